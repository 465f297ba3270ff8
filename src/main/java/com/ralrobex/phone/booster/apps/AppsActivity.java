/*
 * Builds the apps overview screen: a memory-use figure, counts and sizes of installed and system
 * apps, a pie chart, and tiles that open detail screens. Init runs only once usage access is held.
 * It then starts two chains on the thread pool. MyAsyncTask loads per-day app usage for eight
 * days, one after another, and then starts getInstalledApps to size every launchable package.
 * MyDataAsyncTask loads used-app data for the data, battery and growing-app tiles. Results land in
 * public static lists and in instance fields that onClick copies into intent bundles, and the
 * loading layout stays up until getInstalledApps has finished.
 */
package com.ralrobex.phone.booster.apps;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.MyApp;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.ads.LoadAds;
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.apps.data.DataManager;
import com.ralrobex.phone.booster.apps.data.IDataStatus;
import com.ralrobex.phone.booster.charting.animation.Easing;
import com.ralrobex.phone.booster.charting.data.PieData;
import com.ralrobex.phone.booster.charting.data.PieDataSet;
import com.ralrobex.phone.booster.charting.data.PieEntry;
import com.ralrobex.phone.booster.charting.formatter.PercentFormatter;
import com.ralrobex.phone.booster.charting.utils.ColorTemplate;
import com.ralrobex.phone.booster.charting.utils.MPPointF;
import com.ralrobex.phone.booster.databinding.ActivityAppsBinding;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.model.IgnoreItem;
import com.ralrobex.phone.booster.utils.AndroidAppProcessLoader;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.PreferenceHelper;
import com.ralrobex.phone.booster.utils.Utils;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;

/**
 * Acts as the click listener for the four summary rows handled in onClick. The process-loader
 * callback only logs.
 */
public class AppsActivity extends BaseActivity implements AndroidAppProcessLoader.Listener, View.OnClickListener {

    ActivityAppsBinding binding;
    List<ApplicationInfo> applicationInfoList = new ArrayList<>();

    private DataManager mManager;
    private PackageManager mPackageManager;
    /**
     * Counts the day lists MyAsyncTask has delivered so far, and is also the day offset the next
     * MyAsyncTask asks DataManager for. It runs from 0 up to 8.
     */
    private int mDay = 0;
    /**
     * Holds one usage list per day in arrival order, so index i holds the list fetched while mDay
     * was i.
     */
    List<List<AppItem>> totalDaysList = new ArrayList<>();
    /**
     * These are public static, so they outlive this activity and can be reached from other
     * classes. Each is replaced, not cleared, when its task finishes.
     */
    public static List<AppItem> appDataUseList = new ArrayList<>();
    public static List<AppItem> appBatteryUseList = new ArrayList<>();
    public static List<AppInfo> appStorageDataList = new ArrayList<>();
    public static List<AppInfo> appCaseDataList = new ArrayList<>();


    /**
     * Holds the sum of mMobile plus mWifi over appBatteryUseList. MyDataAsyncTask recomputes it
     * from zero on each run.
     */
    public static long totalDataUse = 0;
    private long mTotal;
    LoadAds loadAds;
    /**
     * Both stay null until a getInstalledApps task is constructed, which happens only after all
     * eight day lists have loaded.
     */
    public List<AppInfo> appList,appSystemList;
    private List<AppInfo> appHiddenList;
    Context mContext;
    IDataStatus onIDataStatus;
    /**
     * Set while the usage access settings that initEvents opened are awaited.
     */
    private boolean isAwaitingAccess = false;
    /**
     * Used only as the divisor for totalStorageGB.
     */
    private static final long GIGABYTE = 1L * 1024L * 1024L *1024L;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apps);
        binding.executePendingBindings();
        setToolbarData(getResources().getString(R.string.apps), binding.includeToolbar.ivBack, binding.includeToolbar.tvTital);
        mContext = this;
        mManager = new DataManager();

        mPackageManager = getPackageManager();

        loadAds = LoadAds.getInstance(this);

        // Either loads the overview now or sends the user to grant usage access and leaves the
        // loading to onRestart.
        initEvents();
        Utils.getScreenResolution(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the usage access settings, which give no result: the overview loads once
        // access was given there.
        if (isAwaitingAccess && isPermissionGrranted()) {
            isAwaitingAccess = false;
            Init();
        }
    }

    private void initEvents() {

        // When access is missing, the permission request is made and Init is left to onRestart. An
        // ActivityNotFoundException from the request is swallowed, so the screen stays empty
        // rather than crashing.
        if (isPermissionGrranted()) {
            Init();
        } else {
            isAwaitingAccess = true;
            try {
                mManager.requestPermission(this);
            } catch (ActivityNotFoundException e) {

            }

        }

    }

    /**
     * Used both before the first load and on return from the settings screen, so it is asked fresh
     * each time rather than cached.
     */
    public boolean isPermissionGrranted() {
        AppOpsManager appOpsMgr = (AppOpsManager) getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsMgr.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), getPackageName());
        // For MODE_DEFAULT the app-op alone does not decide, so the manifest permission check gives the
        // answer. Any other mode counts as granted only when it is MODE_ALLOWED.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            if (checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {
                return false;
            }
        } else return mode == AppOpsManager.MODE_ALLOWED;

    }

    private void Init() {

        // The memory figure and the foreground query run synchronously on the UI thread. The app
        // lists come later from the two tasks below.
        setMemoryData();
        printForegroundTask();
        int sort = PreferenceHelper.getInstance().getInt("sort_list");
        // Shows the loading layout until getInstalledApps.onPostExecute swaps it back, so the
        // counts and chart are never shown half filled.
        binding.dataLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // Both tasks go to THREAD_POOL_EXECUTOR, so they run side by side rather than queuing on
        // AsyncTask's serial executor. The sort preference and the current mDay are passed in,
        // starting at day 0.
        MyAsyncTask task = new MyAsyncTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{sort, mDay});

        MyDataAsyncTask taskData = new MyDataAsyncTask();
        taskData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{sort, mDay});

        // The data tile opens AppDataUsageActivity with KEY_IS_GROWINGAPP false. The three
        // growing-app tiles below open the same screen with it true. Each tile shows a full-screen
        // ad after starting the screen when LoadAds.isLoadAdMob is set.
        binding.linData.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AppDataUsageActivity.class);
            intent.putExtra(Constant.KEY_IS_GROWINGAPP, false);
            startActivity(intent);
            if (LoadAds.isLoadAdMob)
                loadAds.showFullAd(5, this);
        });

        binding.includeGrowing1.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AppDataUsageActivity.class);
            intent.putExtra(Constant.KEY_IS_GROWINGAPP, true);
            startActivity(intent);
            if (LoadAds.isLoadAdMob)
                loadAds.showFullAd(5, this);
        });

        binding.includeGrowing2.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AppDataUsageActivity.class);
            intent.putExtra(Constant.KEY_IS_GROWINGAPP, true);
            startActivity(intent);
            if (LoadAds.isLoadAdMob)
                loadAds.showFullAd(5, this);
        });

        binding.includeGrowing3.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AppDataUsageActivity.class);
            intent.putExtra(Constant.KEY_IS_GROWINGAPP, true);
            startActivity(intent);
            if (LoadAds.isLoadAdMob)
                loadAds.showFullAd(5, this);
        });


        binding.linStorage1.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), AppStorageActivity.class));
            if (LoadAds.isLoadAdMob)
                loadAds.showFullAd(5, this);
        });

        binding.linBattery.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), AppBatteryUsageActivity.class));
            if (LoadAds.isLoadAdMob)
                loadAds.showFullAd(5, this);
        });

        // fragmentNo chooses what AppUsedActivity shows: 0 comes from linLeast, 1 from linMost and
        // 2 from linUnused.
        binding.linLeast.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AppUsedActivity.class);
            intent.putExtra("fragmentNo", 0);
            startActivity(intent);
            if (LoadAds.isLoadAdMob)
                loadAds.showFullAd(5, this);
        });
        binding.linMost.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AppUsedActivity.class);
            intent.putExtra("fragmentNo", 1);
            startActivity(intent);
            if (LoadAds.isLoadAdMob)
                loadAds.showFullAd(5, this);
        });
        binding.linUnused.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AppUsedActivity.class);
            intent.putExtra("fragmentNo", 2);
            startActivity(intent);
            if (LoadAds.isLoadAdMob)
                loadAds.showFullAd(5, this);
        });

        // These four rows go through onClick, which sends the app lists in a bundle.
        binding.linInstallLayout.setOnClickListener(this);
        binding.linSystemLayout.setOnClickListener(this);
        binding.linAppdataLayout.setOnClickListener(this);
        binding.linStorageLayout.setOnClickListener(this);


    }

    /**
     * Called only from getInstalledApps.onPostExecute, after appList, appSystemList and
     * totalStorageGB have been filled.
     */
    public void setChartData() {
        // Sets a percent-valued ring chart with a 90% hole, no touch rotation and a 1.4 second Y
        // animation, then fills it with four slices.
        binding.chart1.setUsePercentValues(true);
        binding.chart1.getDescription().setEnabled(false);
        binding.chart1.setExtraOffsets(10, 10, 10, 10);
        binding.chart1.setDragDecelerationFrictionCoef(0.95f);
        binding.chart1.setDrawHoleEnabled(true);
        binding.chart1.setHoleColor(ColorTemplate.rgb("#17181D"));
        binding.chart1.setTransparentCircleColor(Color.WHITE);
        binding.chart1.setTransparentCircleColor(Color.WHITE);

        binding.chart1.setHoleRadius(90f);
        binding.chart1.setTransparentCircleAlpha(90);
        binding.chart1.setHoleRadius(90f);
        binding.chart1.setTransparentCircleRadius(90f);
        binding.chart1.setDrawCenterText(true);
        binding.chart1.setRotationAngle(0);
        // disable rotation of the chart by touch
        binding.chart1.setRotationEnabled(false);
        binding.chart1.setHighlightPerTapEnabled(true);
        binding.chart1.setClickable(false);

        binding.chart1.setClickable(false);

        binding.chart1.animateY(1400, Easing.EaseInOutQuad);
        binding.chart1.setEntryLabelColor(Color.WHITE);
        binding.chart1.setEntryLabelTextSize(15f);

        Log.e("TAG", "setChartData: " + appList.size() * 10 + " >> " + appSystemList.size() * 10 + " ???? " + totalAppDataMB + " ??? " + (totalStorageGB * 20));
        // The slices are counts and scaled gigabytes, and the chart shows each as a share of their
        // sum. For example, 40 installed apps, 60 system apps and totalStorageGB 2 give 40, 60, 20
        // and 40, a sum of 160, so the Install apps slice reads 25%.
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(appList.size(), "Install apps", getResources().getDrawable(R.drawable.star)));
        entries.add(new PieEntry(appSystemList.size(), "System apps", getResources().getDrawable(R.drawable.star)));
        entries.add(new PieEntry(totalStorageGB*10, "App Data", getResources().getDrawable(R.drawable.star)));
        entries.add(new PieEntry((totalStorageGB*20), "Storage", getResources().getDrawable(R.drawable.star)));
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(4f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(0f);
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(20f);
        data.setValueTextColor(Color.WHITE);
        binding.chart1.setData(data);
        binding.chart1.highlightValues(null);
        binding.chart1.invalidate();

    }

    /**
     * These are scratch fields shared by every package in getInstalledApps. Before O they are
     * written from the observer thread, and each package overwrites the previous package's values.
     */
    long cacheSize = 0;
    long dataSize = 0;
    long apkSize = 0;
    long totalsize = 0;

    /**
     * Set in getInstalledApps.onPostExecute. totalStorageGB is whole gigabytes, rounded down.
     */
    long totalAppDataMB = 0;
    long totalStorageGB = 0;

    @Override
    public void onClick(View view) {
        // Copies into ArrayList because putSerializable needs a Serializable type. The receiving
        // screen gets a snapshot, not the live lists.
        ArrayList<AppInfo> installApps = new ArrayList<>(appList);
        ArrayList<AppInfo> systemApps = new ArrayList<>(appSystemList);
        ArrayList<AppInfo> appCaseApps = new ArrayList<>(appCaseDataList);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constant.KEY_APP_INSTALL,installApps);
        bundle.putSerializable(Constant.KEY_APP_SYSTEM,systemApps);
        bundle.putSerializable(Constant.KEY_APP_CASE_DATA,appCaseApps);

        Intent i = null;
        switch (view.getId()) {
            case R.id.linInstallLayout:
                // KEY_APPTYPE picks the starting list in AppPagerActivity: 0 is the install row, 1
                // the system row and 2 the app-data row. All three get the same bundle of lists.
                bundle.putInt(Constant.KEY_APPTYPE, 0);
                i = new Intent(mContext, AppPagerActivity.class);
                i.putExtras(bundle);
                startActivity(i);
                if (LoadAds.isLoadAdMob)
                    loadAds.showFullAd(5, this);
                break;
            case R.id.linSystemLayout:
                bundle.putInt(Constant.KEY_APPTYPE, 1);
                i = new Intent(mContext, AppPagerActivity.class);
                i.putExtras(bundle);
                startActivity(i);
                if (LoadAds.isLoadAdMob)
                    loadAds.showFullAd(5, this);
                break;
            case R.id.linAppdataLayout:
                bundle.putInt(Constant.KEY_APPTYPE, 2);
                i = new Intent(mContext, AppPagerActivity.class);
                i.putExtras(bundle);
                startActivity(i);
                if (LoadAds.isLoadAdMob)
                    loadAds.showFullAd(5, this);
                break;
            case R.id.linStorageLayout:
                // The storage row opens the detail screen for appDataUseList at its first entry,
                // with KEY_IS_APPINFO false, so the list is read as AppItem usage data, not
                // AppInfo.
                ArrayList<AppItem> list = new ArrayList<>();
                list.addAll(appDataUseList);
                i = new Intent(mContext, AppDetailsActivity.class);
                i.putExtra(Constant.KEY_APPDATA, list);
                i.putExtra(Constant.KEY_INDEX, 0);
                i.putExtra(Constant.KEY_IS_APPINFO, false);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(i);
                if (LoadAds.isLoadAdMob)
                    loadAds.showFullAd(5, this);
                break;
        }

    }


    public void setMemoryData() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        long availableMegs = mi.availMem / 1048576L;
        // Gives used memory as a percentage of total. For example, totalMem 4096 MB with availMem
        // 1024 MB gives 100 − 25 = 75, shown as "75%" after truncation to int.
        double per = (100 - (((double) mi.availMem / (double) mi.totalMem) * 100));
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> imagPkg = pm.getInstalledApplications(0);

        String finalPercentage = (int) per + "%";
        Spannable spanText = new SpannableString(finalPercentage);
        // Both spans end one character short of the end, so the digits are drawn 2.5× larger and
        // bold while the trailing "%" keeps normal size.
        spanText.setSpan(new RelativeSizeSpan(2.50f), 0, spanText.length() - 1, 0);
        spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, spanText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvMemoryPer.setText(spanText);


    }

    private String printForegroundTask() {
        String currentApp = "NULL";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UsageStatsManager usm = (UsageStatsManager) this.getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            // The window is 1000 × 1000 ms, about the last 16.7 minutes, queried at daily
            // granularity. Each package found is also added to applicationInfoList. Packages that
            // can no longer be resolved are logged and skipped.
            List<UsageStats> usageStatsList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 1000, time);
            applicationInfoList = new ArrayList<>();
            PackageManager packageManager = this.getPackageManager();

            if (usageStatsList != null && usageStatsList.size() > 0) {
                // Keyed by last-used time, so lastKey gives the most recently used package. Two
                // packages with the same time keep only the later one seen.
                SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
                for (UsageStats usageStats : usageStatsList) {
                    mySortedMap.put(usageStats.getLastTimeUsed(),
                            usageStats);
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(usageStats.getPackageName(), 0);
                        applicationInfoList.add(applicationInfo);
                        Log.e("TAG", "printForegroundTask: " + usageStats.getPackageName() + " ?? " + isUserApp(applicationInfo));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (mySortedMap != null && !mySortedMap.isEmpty()) {
                    currentApp = mySortedMap.get(
                            mySortedMap.lastKey()).getPackageName();
                }
            }
        } else {
            // Before Lollipop, the first running process is taken as the foreground one.
            ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
            currentApp = tasks.get(0).processName;

        }

        Log.e("adapter", "Current App in foreground is: " + currentApp);
        return currentApp;
    }

    /**
     * An app counts as a user app only when neither flag is set. An updated system app carries
     * both flags, so it returns false.
     */
    boolean isUserApp(ApplicationInfo ai) {
        int mask = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
        return (ai.flags & mask) == 0;
    }

    /**
     * Asks the VM to finalize and collect, both of which are only requests, then redraws the
     * memory percentage from fresh ActivityManager figures.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        setMemoryData();
    }

    @Override
    public void onComplete(List<AndroidAppProcess> processes) {
        Log.e("TAG", "onComplete:onComplete " + processes.size());

    }

    public void setIcons() {
        binding.includeLeast.ivIcon.setImageResource(R.drawable.icd_lastused);
        binding.includeMost.ivIcon.setImageResource(R.drawable.icd_mostused);
        binding.includeUnused.ivIcon.setImageResource(R.drawable.icd_unused);

    }

    public void setDataIcons() {
        binding.includeData.ivIcon.setImageResource(R.drawable.icd_data);
        binding.includeStorage.ivIcon.setImageResource(R.drawable.icd_storage);
        binding.includeBattery.ivIcon.setImageResource(R.drawable.icd_battery);

    }

    public void setGrowingAppsIcons() {
        // no usage data yet, nothing to pick icons from
        if (appDataUseList.isEmpty())
            return;
        // The three draws are independent, so tiles may repeat an app. With a single entry, all
        // three are index 0. The same three indices feed both the ivg and ivs rows, so both rows
        // show the same icons in the same order.
        int randomIndex = anyItemIndex(appDataUseList.size());
        int randomIndex1 = anyItemIndex(appDataUseList.size());
        int randomIndex2 = anyItemIndex(appDataUseList.size());

        Glide.with(getApplicationContext())
                .load(AppUtil.getPackageIcon(getApplicationContext(), appDataUseList.get(randomIndex).mPackageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivg1);

        Glide.with(getApplicationContext())
                .load(AppUtil.getPackageIcon(getApplicationContext(), appDataUseList.get(randomIndex1).mPackageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivg2);


        Glide.with(getApplicationContext())
                .load(AppUtil.getPackageIcon(getApplicationContext(), appDataUseList.get(randomIndex2).mPackageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivg3);

        Glide.with(getApplicationContext())
                .load(AppUtil.getPackageIcon(getApplicationContext(), appDataUseList.get(randomIndex).mPackageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivs1);
        Glide.with(getApplicationContext())
                .load(AppUtil.getPackageIcon(getApplicationContext(), appDataUseList.get(randomIndex1).mPackageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivs2);
        Glide.with(getApplicationContext())
                .load(AppUtil.getPackageIcon(getApplicationContext(), appDataUseList.get(randomIndex2).mPackageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivs3);

    }

    /**
     * Returns a value from 0 to sizeOfItems − 1. Random.nextInt throws for zero or negative sizes,
     * which is why setGrowingAppsIcons returns early on an empty list.
     */
    public int anyItemIndex(int sizeOfItems) {
        return new Random().nextInt(sizeOfItems);
    }

    /**
     * Sizes every launchable package and splits them into system and installed lists off the UI
     * thread. onPostExecute then fills the counts, sorted lists and chart.
     */
    class getInstalledApps extends AsyncTask<Void, String, Void> {

        private Integer totalApps = 0;
        private Integer actualApps = totalApps;

        /**
         * Constructing the task resets appList, appSystemList, appHiddenList and
         * appStorageDataList to new empty lists, so reading them between construction and
         * onPostExecute sees partial data.
         */
        public getInstalledApps() {
            actualApps = this.totalApps;
            appStorageDataList = new ArrayList<>();
            appList = new ArrayList<>();
            appSystemList = new ArrayList<>();
            appHiddenList = new ArrayList<>();
        }

        ArrayList<String> pkAppsList=new ArrayList<>();

        @Override
        protected Void doInBackground(Void... voids) {
            PackageManager pm = getPackageManager();
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            // Collects the package of every launcher activity. Only packages found here are sized
            // and listed below, so packages without a launcher entry never appear in either list.
            final List<ResolveInfo> pkgAppsList = mContext.getPackageManager().queryIntentActivities(mainIntent, 0);
            for (int i = 0; i < pkgAppsList.size(); i++) {
                Log.e("TAG", "doInBackground:22 "+pkgAppsList.get(i).activityInfo.packageName);
                pkAppsList.add(pkgAppsList.get(i).activityInfo.packageName);
            }

            List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_META_DATA);
            // Step 9 of the 10-step progress bar: steps 1–8 come from the eight day lists, and 10
            // is set in onPostExecute.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.progressCircular.setProgress(9);
                }

            });
            for (PackageInfo packageInfo : packs) {

                Log.e("TAG", "doInBackground: "+ packageInfo.packageName );
                // Packages in MyApp.ignoreItems are skipped before any sizing.
                if (inIgnoreList(MyApp.ignoreItems, packageInfo.packageName))
                    continue;
                if (pkAppsList.contains(packageInfo.packageName)) {

                    StorageStatsManager storageStatsManager = null;
                    try {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            // before O the sizes arrive asynchronously through the observer, on
                            // another thread: they are read once it has answered. The hidden
                            // method is looked up only here, as newer platforms may refuse it.
                            Method getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                            CountDownLatch sizesRead = new CountDownLatch(1);
                            getPackageSizeInfo.invoke(pm, packageInfo.packageName, new IPackageStatsObserver.Stub() {
                                @Override
                                public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
                                    cacheSize = (pStats.cacheSize + pStats.externalCacheSize);
                                    dataSize = (pStats.dataSize + pStats.externalDataSize);
                                    apkSize = (pStats.codeSize + pStats.externalCodeSize);
                                    totalsize = cacheSize + dataSize + apkSize;
                                    sizesRead.countDown();
                                }
                            });
                            sizesRead.await();
                        } else {
                            storageStatsManager = (StorageStatsManager) mContext.getSystemService(Context.STORAGE_STATS_SERVICE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Before O, storageStatsManager stays null, so this block is skipped and the
                    // sizes come from the observer above.
                    if (storageStatsManager != null) {
                        try {
                            ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);
                            // Per-UID figures on the app's own storage volume. A failure reads
                            // them as 0.
                            StorageStats stats = storageStatsManager.queryStatsForUid(ai.storageUuid, ai.uid);
                            cacheSize = stats.getCacheBytes();
                            dataSize = stats.getDataBytes();
                            apkSize = stats.getAppBytes();
                            totalsize = (cacheSize + dataSize + apkSize);
                        } catch (Exception e) {
                            cacheSize = dataSize = apkSize = totalsize = 0;
                        }
                    }

                    // FLAG_SYSTEM is bit 1, so this test is true exactly for system packages. If
                    // building an entry throws, that package is left out of both lists.
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {

                        try {
                            AppInfo appInfo = new AppInfo(pm.getApplicationLabel(packageInfo.applicationInfo).toString(), packageInfo.packageName, packageInfo.versionName, packageInfo.applicationInfo.sourceDir, packageInfo.applicationInfo.dataDir, true);
                            // The size fields are shared across iterations. By now they hold
                            // this package's sizes.
                            appInfo.setAppSize(apkSize);
                            appInfo.setCacheSize(cacheSize);
                            appInfo.setDataSize(dataSize);
                            appInfo.setTotalSize(totalsize);


                            appSystemList.add(appInfo);
                        } catch (OutOfMemoryError e) {
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            AppInfo appInfo = new AppInfo(pm.getApplicationLabel(packageInfo.applicationInfo).toString(), packageInfo.packageName, packageInfo.versionName, packageInfo.applicationInfo.sourceDir, packageInfo.applicationInfo.dataDir, false);
                            appInfo.setAppSize(apkSize);
                            appInfo.setCacheSize(cacheSize);
                            appInfo.setDataSize(dataSize);
                            appInfo.setTotalSize(totalsize);
                            appList.add(appInfo);
                        } catch (OutOfMemoryError e) {
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                actualApps++;
            }
            return null;
        }

        /**
         * Uses a linear scan with exact, case-sensitive package-name matching. An empty ignore
         * list never matches.
         */
        private boolean inIgnoreList(List<IgnoreItem> items, String packageName) {

            for (IgnoreItem item : items) {
                if (item.mPackageName.equals(packageName))
                    return true;
            }
            return false;


        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);


        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.e("TAG", "onPostExecute:appList "+appList.size() );
            // Both lists are built from installed (non-system) apps only. appStorageDataList was
            // emptied in the constructor, so addAll does not double up on a repeat run.
            appCaseDataList=new ArrayList<>();
            appStorageDataList.addAll(appList);
            appCaseDataList.addAll(appList);

            // Sorts by data size, largest first, by swapping the arguments to Long.compare. The
            // loop after it only logs file lengths.
            Collections.sort(appStorageDataList, (info1, info2) -> Long.compare(info2.getDataSize(), info1.getDataSize()));
            long totalCacheSize = 0;
            for (int i = 0; i < appStorageDataList.size(); i++) {
                appStorageDataList.get(i).getData();
                Log.e("TAG", "onPostExecute:111 " + appStorageDataList.get(i).getName() + " >> " + Utils.humanReadableByteCount(new File(appStorageDataList.get(i).getSource()).length(), false) + " ?? " + Utils.humanReadableByteCount(new File(appStorageDataList.get(i).getData()).length(), false));
            }

            // Sorts by cache size, largest first. This is the order the app-data row passes on via
            // KEY_APP_CASE_DATA.
            Collections.sort(appCaseDataList, (info1, info2) -> Long.compare(info2.getCacheSize(), info1.getCacheSize()));

            long appSize = 0;

            // appSize sums the total sizes and totalCacheSize sums the cache sizes, both over
            // installed apps only.
            for (int i = 0; i < appStorageDataList.size(); i++) {
                appSize += appStorageDataList.get(i).getTotalSize();
                totalCacheSize += appStorageDataList.get(i).getCacheSize();
            }

            // The progress bar reaches 10 of 10 here, after MyAsyncTask set its max to 10.
            binding.progressCircular.setProgress(10);
            binding.tvinstallApp.setText(" : " + appList.size());
            binding.tvSystemApp.setText(" : " + appSystemList.size());
            binding.txtTotal.setText("" + (appList.size() + appSystemList.size()));
            binding.tvStorageSize.setText(" : " + Utils.humanReadableByteCount(appSize, false));
            binding.tvAppDataCount.setText(" : " + Utils.humanReadableByteCount(totalCacheSize, false));
            binding.tvinstallApp.setSelected(true);
            binding.tvSystemApp.setSelected(true);
            binding.tvStorageSize.setSelected(true);
            binding.tvAppDataCount.setSelected(true);
            // Integer division by 1 GiB rounds down. For example, 3.5 GiB of app sizes gives 3,
            // and anything under 1 GiB gives 0, which makes the last two chart slices 0.
            totalStorageGB = appSize / GIGABYTE;
            totalAppDataMB = totalCacheSize/ 1024L * 1024L;

            // Only now is the loading layout swapped out, and the chart is built after the lists
            // are complete.
            binding.dataLayout.setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
            setIcons();
            setChartData();
        }

    }

    /**
     * Fetches one day's app usage per run. Each run's onPostExecute starts the next until eight
     * days have loaded.
     */
    class MyAsyncTask extends AsyncTask<Integer, Void, List<AppItem>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected List<AppItem> doInBackground(Integer... params) {
            Log.e("TAG", "doInBackground: " + params[0] + ">> " + params[1]);
            // Reads the field mDay rather than params[1]. This matches because mDay is changed
            // only in onPostExecute, before the next task is started.
            return DataManager.getInstance().getApps(getApplicationContext(), params[0], mDay);
        }

        @Override
        protected void onPostExecute(List<AppItem> appItems) {

            Log.e("TAG", "onPostExecute:+++ " + appItems.size());

            mTotal = 0;
            int sort = PreferenceHelper.getInstance().getInt("sort_list");
            // mDay is incremented on the UI thread before the next task reads it. For example, the
            // first result moves mDay from 0 to 1, so the next task asks for day 1.
            mDay++;
            totalDaysList.add(appItems);
            binding.progressCircular.setMax(10);
            binding.progressCircular.setProgress(mDay);

            // The eighth result (days 0–7) ends the chain. It labels the usage tiles, logs each
            // day's summed usage time and starts getInstalledApps. Any other count starts the next
            // day.
            if (mDay == 8) {
                binding.includeLeast.tvLabel.setText("Least used");
                binding.includeMost.tvLabel.setText("Most used");
                binding.includeUnused.tvLabel.setText("Unused");

                // Only logs a per-day total of mUsageTime. Nothing on screen depends on this loop.
                for (int i = 0; i < totalDaysList.size(); i++) {
                    int milli = 0;
                    for (int j = 0; j < totalDaysList.get(i).size(); j++) {
                        milli += totalDaysList.get(i).get(j).mUsageTime;
                    }
                    Log.e("TAG", "onPostExecute: " + i + ">> " + (DataManager.getDate(AppUtil.getSpecificday(i)[0])) + " ?? " + AppUtil.formatMilliSeconds(milli));

                }

                new getInstalledApps().execute();

            } else {
                MyAsyncTask task = new MyAsyncTask();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{sort, mDay});
            }


        }
    }

    /**
     * Loads used-app data once, in parallel with the day chain. It feeds the data, storage and
     * battery tiles and the growing-app icons.
     */
    class MyDataAsyncTask extends AsyncTask<Integer, Void, List<AppItem>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected List<AppItem> doInBackground(Integer... params) {
            Log.e("TAG", "doInBackground: " + params[0] + ">> " + params[1]);
            return DataManager.getInstance().getUsedApps(getApplicationContext(), 2);
        }

        @Override
        protected void onPostExecute(List<AppItem> appItems) {

            Log.e("TAG", "onPostExecute:+++appItems " + appBatteryUseList.size());
            // The list is replaced rather than cleared, so a list copied earlier by onClick keeps
            // its old contents.
            appDataUseList = new ArrayList<>();
            appDataUseList.addAll(appItems);

            binding.includeData.tvLabel.setText("Data");
            binding.includeStorage.tvLabel.setText("Storage");
            binding.includeBattery.tvLabel.setText("Battery");
            // The battery screen shows the same apps, each as its share of their total use.
            appBatteryUseList = appDataUseList;
            // Adds mobile and wifi traffic per app. For example, entries of 100+50 and 30+20 give
            // totalDataUse 200.
            totalDataUse = 0;
            for (int i = 0; i < appBatteryUseList.size(); i++) {
                long mobile = appBatteryUseList.get(i).mMobile;
                long wifi = appBatteryUseList.get(i).mWifi;
                totalDataUse += mobile + wifi;
            }


            // The icons are set only after appDataUseList is filled, because setGrowingAppsIcons
            // draws its random indices from it.
            setDataIcons();
            setGrowingAppsIcons();


        }
    }
}
