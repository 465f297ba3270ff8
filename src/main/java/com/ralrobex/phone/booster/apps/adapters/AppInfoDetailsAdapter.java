/*
 * Builds one ViewPager page per AppInfo. Each page shows the app's name, app, data, cache and
 * total sizes, a three-part bar of their shares, and its version and package name. It also has
 * buttons to open the system app settings, to uninstall, and to launch the app. instantiateItem
 * inflates row_app_details, fills it from appItems at the given position, adds it to the
 * container, and returns the view itself as the page key. isViewFromObject compares that key by
 * identity, and destroyItem removes it. MyAsyncTask fetches a per-app timeline through DataManager
 * and logs each entry with getDate.
 */
package com.ralrobex.phone.booster.apps.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.apps.data.DataManager;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.Utils;
import com.ralrobex.phone.booster.views.AProgressBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppInfoDetailsAdapter extends PagerAdapter {
    // Context
    Context context;
    /**
     * Held by reference, so getCount and every page read the caller's list directly by position.
     */
    List<AppInfo> appItems;
    LayoutInflater layoutInflater;

    // Constructor
    public AppInfoDetailsAdapter(Context context, List<AppInfo> appsList) {
        this.context = context;
        this.appItems = appsList;
        // The inflater is fetched once here and reused for every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return appItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.row_app_details, container, false);

        // Looked up so it can be hidden below. INVISIBLE, unlike GONE, keeps the space it takes in
        // the page.
        LinearLayout linLastViewLayout = itemView.findViewById(R.id.linLastViewLayout);

        TextView tvName = itemView.findViewById(R.id.tvName);
        TextView tvAppSize = itemView.findViewById(R.id.tvAppSize);
        TextView tvData = itemView.findViewById(R.id.tvData);
        TextView tvCache = itemView.findViewById(R.id.tvCache);
        TextView tvTotal = itemView.findViewById(R.id.tvTotal);
        TextView tvShowInfo = itemView.findViewById(R.id.tvShowInfo);
        TextView tvLastOpen = itemView.findViewById(R.id.tvLastOpen);
        TextView tvLastUsed = itemView.findViewById(R.id.tvLastUsed);
        TextView tvUninstall = itemView.findViewById(R.id.tvUninstall);
        TextView tvOpenApp = itemView.findViewById(R.id.tvOpenApp);
        TextView tvAppVersion = itemView.findViewById(R.id.tvAppVersion);
        TextView tvPackageName = itemView.findViewById(R.id.tvPackageName);

        // Multi progress bar
        AProgressBar multiProgressBar = itemView.findViewById(R.id.progressBar_multi);

        // Change last view
        linLastViewLayout.setVisibility(View.INVISIBLE);


        // The "" prefix turns each value into a String before setText.
        tvName.setText("" + appItems.get(position).getName());
        tvAppSize.setText("" + Utils.humanReadableByteCount(appItems.get(position).getAppSize(), false));
        tvData.setText("" + Utils.humanReadableByteCount(appItems.get(position).getDataSize(), false));
        tvCache.setText("" + Utils.humanReadableByteCount(appItems.get(position).getCacheSize(), false));

        String totalSizeText = Utils.humanReadableByteCount(appItems.get(position).getTotalSize(), false);

        SpannableString spannableString = new SpannableString(totalSizeText);
        // Enlarges all but the last two characters to twice the size. For a text like "1.5 GB",
        // "1.5 " is enlarged and the unit keeps its normal size. This needs a text at least two
        // characters long.
        spannableString.setSpan(new RelativeSizeSpan(2f), 0, totalSizeText.length() - 2, 0);
        tvTotal.setText(spannableString);


        long cacheSize = appItems.get(position).getCacheSize();
        long appSize = appItems.get(position).getAppSize();
        long dataSize = appItems.get(position).getDataSize();
        long totalSize = appItems.get(position).getTotalSize();
        // Logs the four raw sizes at error level under the tag TAG.
        Log.e("TAG", "instantiateItem: " + totalSize + " >> " + appSize + " ?? " + dataSize + " 222222 " + cacheSize);


        // The division is done on longs, so each percent is truncated before becoming a float. For
        // example, 333 * 100 / 1000 = 33 gives 33.0. A totalSize of 0 (sizes not read) gives an
        // empty bar.
        float appPercent = (totalSize == 0 ? 0 : appSize * 100 / totalSize);
        float dataPercent = (totalSize == 0 ? 0 : dataSize * 100 / totalSize);
        float cachePercent = (totalSize == 0 ? 0 : cacheSize * 100 / totalSize);

        // hide to option to uninstall
        if (appItems.get(position).isSystem()) {
            tvUninstall.setVisibility(View.GONE);
        } else {
            tvUninstall.setVisibility(View.VISIBLE);
        }

        // Values and colours go in the same order (app, data, cache). With a maximum of 100, each
        // value reads as a percent of the bar.
        multiProgressBar.setProgressValues(appPercent, dataPercent, cachePercent);
        multiProgressBar.setProgressColors(
                ContextCompat.getColor(context, R.color.progerss_color1),
                ContextCompat.getColor(context, R.color.progerss_color2),
                ContextCompat.getColor(context, R.color.progerss_color3)
        );

        multiProgressBar.setMaxValue(100);

        multiProgressBar.withAnimation(1000);

        PackageInfo pInfo = null;
        // The version shows as name(code), for example 2.1(21). If the package is not installed,
        // the lookup throws, both views keep their layout text, and the stack trace is printed.
        try {
            pInfo = context.getPackageManager().getPackageInfo(appItems.get(position).getAPK(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
            tvAppVersion.setText("" + version + "(" + verCode + ")");
            tvPackageName.setText("" + appItems.get(position).getAPK());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Collects the three shares in the same order as the bar.
        ArrayList<Float> list = new ArrayList<Float>() {{
        }};
        list.add(appPercent);
        list.add(dataPercent);
        list.add(cachePercent);


        // Clears the shared Constant.isHiberNet flag, then opens the system details screen for
        // this package through a package: URI.
        tvShowInfo.setOnClickListener(view -> {
            Constant.isHiberNet = false;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + appItems.get(position).getAPK()));
            context.startActivity(intent);
        });
        // ACTION_DELETE with a package: URI asks the system to uninstall the app, and the system
        // shows its own confirmation first. System apps never reach this, because the button is
        // hidden for them.
        tvUninstall.setOnClickListener(view -> {
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE);
            uninstallIntent.setData(Uri.parse("package:" + appItems.get(position).getAPK()));
            uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(uninstallIntent);
        });
        // Reads the package name at tap time from the same position the page was built for.
        tvOpenApp.setOnClickListener(view -> {
            launchApp(appItems.get(position).getAPK());
        });

        container.addView(itemView);
        return itemView;
    }

    /**
     * Starts the package's launcher activity. A null from getLaunchIntentForPackage, as for a
     * package that has no launcher entry or is not installed, is turned into
     * NameNotFoundException. Both cases then end in the same log line instead of a crash.
     */
    protected void launchApp(String packageID) {
        PackageManager pkgMgr = context.getPackageManager();
        try {
            Intent mainIntent = pkgMgr.getLaunchIntentForPackage(packageID);
            if (mainIntent == null) {
                throw new PackageManager.NameNotFoundException();
            } else {
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(mainIntent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Launch", String.valueOf(e.getMessage()));
        }
    }


    /**
     * execute must get two Integer arguments. Both are logged, but only the second is passed to
     * getTargetAppTimeline.
     */
    class MyAsyncTask extends AsyncTask<Integer, Void, List<AppItem>> {
        String packageName;

        public MyAsyncTask(String packageName) {
            this.packageName = packageName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<AppItem> doInBackground(Integer... integers) {
            Log.e("TAG", "doInBackground: " + integers[0] + ">> " + integers[1]);
            // Runs off the main thread. The list it returns goes to onPostExecute on the main
            // thread.
            return DataManager.getInstance().getTargetAppTimeline(context, packageName, integers[1]);
        }

        @Override
        protected void onPostExecute(List<AppItem> appItems) {
            Log.e("TAG", "onPostExecute: " + appItems.get(0).mPackageName + appItems.size());
            for (int i = 0; i < appItems.size(); i++) {
                Log.e("TAG", "onPostExecute: " + getDate(appItems.get(i).mEventTime) + " >> " + AppUtil.formatMilliSeconds(appItems.get(i).mUsageTime));
            }
        }
    }

    /**
     * The key is the root view returned by instantiateItem. The cast requires the root of
     * row_app_details to be a LinearLayout.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    /**
     * instantiateItem returns the page view as its own key, so an identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    /**
     * Formats epoch milliseconds as day, short month name, year, hour and minute, using the
     * default time zone and locale. A new formatter is made on each call, so none is shared
     * between threads.
     */
    private String getDate(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat(" dd MMM yyyy  HH mm ");
        Date date = new Date(milliSeconds);
        return formatter.format(date);
    }
}
