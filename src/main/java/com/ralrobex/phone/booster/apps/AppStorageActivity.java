/*
 * Lists the installed apps that have a launcher entry and are not system apps, with their app,
 * data and cache sizes, largest data size first. Each resume starts a getInstalledApps task when
 * none is running. Its onPreExecute shows a progress dialog and clears the lists, doInBackground
 * gathers package names and sizes off the main thread, and onPostExecute sorts the results, binds
 * them to the RecyclerView and closes the dialog. The activity's size fields are scratch values,
 * rewritten for each package in turn and copied into its AppInfo before the loop moves on.
 */
package com.ralrobex.phone.booster.apps;

import android.app.ProgressDialog;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.MyApp;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.adapters.AppStoraegAdapter;
import com.ralrobex.phone.booster.databinding.ActivityDataUsageActivityBinding;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.model.IgnoreItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class AppStorageActivity extends BaseActivity {
    ActivityDataUsageActivityBinding binding;
    int fragmentNo=0;
    /**
     * The list the adapter shows; onPreExecute replaces it with an empty list and onPostExecute
     * fills it, so each load shows only its own results.
     */
    ArrayList<AppInfo> appStorageDataList = new ArrayList<>();
    AppStoraegAdapter appStoraegAdapter;
    /**
     * Filled on the background thread, then sorted and copied into appStorageDataList on the main
     * thread.
     */
    ArrayList<AppInfo> appList = new ArrayList<>();
    /**
     * Package names that have a launcher activity; only membership is tested, so a name added
     * twice changes nothing.
     */
    ArrayList<String> pkAppsList = new ArrayList<>();
    /**
     * Scratch sizes in bytes for the package being measured, shared by both size paths and the
     * stats callback.
     */
    long cacheSize = 0;
    long dataSize = 0;
    long apkSize = 0;
    long totalsize = 0;
    /**
     * Counts packages not in the ignore list, because ignored ones leave the loop iteration
     * through continue before the increment.
     */
    Integer actualApps = 0;
    /**
     * The current load, checked by onResume to avoid a second run and by onDestroy to close its
     * dialog.
     */
    getInstalledApps task;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_usage_activity);

        binding.executePendingBindings();
        setToolbarData(getResources().getString(R.string.tital_storage),binding.includeToolbar.ivBack, binding.includeToolbar.tvTital);


    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the list is rebuilt each time the screen comes back to the
        // foreground; a load still running then is left to finish instead of adding a second one.
        if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
            task = new getInstalledApps();
            task.execute();
        }
    }

    @Override
    protected void onDestroy() {
        // A load still running when the screen goes away takes its dialog down with the screen.
        if (task != null) {
            task.dialog.dismiss();
        }
        super.onDestroy();
    }
    public class getInstalledApps extends AsyncTask<Integer, Void, Void> {

        /**
         * execute() runs onPreExecute before it returns, so the dialog exists by the time
         * onDestroy can reach it.
         */
        private ProgressDialog dialog;


        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            Log.e("Async", "onStart: " );
            dialog = new ProgressDialog(AppStorageActivity.this);
            // The dialog cannot be cancelled; onPostExecute dismisses it, or onDestroy if the screen
            // goes first.
            dialog.setCancelable(false);
            dialog.setMessage("Please Wait...");
            dialog.show();
            appStorageDataList = new ArrayList<>();
            appList = new ArrayList<>();

        }


        @Override
        protected Void doInBackground(Integer... params) {
            PackageManager pm = getPackageManager();
            Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only activities answering the MAIN action with the LAUNCHER category match, so
            // packages without a home-screen entry are never measured.
            List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(launchIntent, 0);

            for (int i = 0; i < resolveInfos.size(); i++) {

                Log.e("TAG", "doInBackground:22 " +resolveInfos.get(i).activityInfo.packageName);
                pkAppsList.add(resolveInfos.get(i).activityInfo.packageName);

            }


            // Every installed package is visited, but sizes are read only for those that pass both
            // the ignore check and the launcher check below.
            final List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_META_DATA);
            for (final PackageInfo packageInfo : packages) {

                Log.e("TAG", "doInBackground: "+packageInfo.packageName );
                // Ignored packages are dropped before any size lookup.
                if (inIgnoreList(MyApp.ignoreItems,packageInfo.packageName)){
                    continue;
                }else {

                    if (pkAppsList.contains(packageInfo.packageName)) {
                        try {


                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            {

                                StorageStatsManager storageStatsManager = (StorageStatsManager) getSystemService(STORAGE_STATS_SERVICE);
                                try {
                                    ApplicationInfo ai = getPackageManager().getApplicationInfo(packageInfo.packageName, 0);


                                    // Sizes come from the app's uid on the storage volume named by
                                    // its storageUuid.
                                    StorageStats storageStats = storageStatsManager.queryStatsForUid(ai.storageUuid, ai.uid);
                                    cacheSize =  storageStats.getCacheBytes();
                                    dataSize = storageStats.getDataBytes() ;
                                    apkSize = storageStats.getAppBytes() ;
                                    // For example, 2 MB cache + 10 MB data + 30 MB code gives a
                                    // total of 42 MB.
                                    totalsize = cacheSize + dataSize + apkSize;

                                } catch (Exception e) {
                                    // No stats for this package: its sizes read as 0, not as the
                                    // previous package's.
                                    cacheSize = dataSize = apkSize = totalsize = 0;
                                }


                            }else {
                                // Older releases only expose sizes through the hidden getPackageSizeInfo API,
                                // which answers on another thread: the sizes are read once it has.
                                Method getPackageSizeInfo = pm.getClass().getMethod(
                                        "getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                                // One count, released by the callback, so the reads below wait for
                                // exactly one answer.
                                CountDownLatch sizesRead = new CountDownLatch(1);
                                getPackageSizeInfo.invoke(pm, packageInfo.packageName ,
                                        new IPackageStatsObserver.Stub() {
                                            @Override
                                            public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {


                                                // Internal and external figures are added together,
                                                // so the older path reports one combined size for
                                                // each kind.
                                                cacheSize = pStats.cacheSize + pStats.externalCacheSize;
                                                dataSize = pStats.dataSize + pStats.externalDataSize;
                                                apkSize = pStats.codeSize + pStats.externalCodeSize;
                                                totalsize = cacheSize + dataSize + apkSize;
                                                sizesRead.countDown();
                                            }
                                        });
                                // Blocks this background thread, not the UI, until the callback
                                // has written the fields.
                                sizesRead.await();

                            }

                            // System apps are measured but never listed; only packages without
                            // FLAG_SYSTEM go into appList.
                            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                                try {
                                    AppInfo appInfo = new AppInfo(pm.getApplicationLabel(packageInfo.applicationInfo).toString(), packageInfo.packageName, packageInfo.versionName, packageInfo.applicationInfo.sourceDir, packageInfo.applicationInfo.dataDir, false);
                                    // The scratch fields are copied here, before the next package
                                    // overwrites them.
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




                        } catch (Exception e) {
                            // If the lookup or the reflective call fails, the package is left out
                            // of the list and the loop goes on.
                            e.printStackTrace();

                        }

                    }


                } actualApps++;
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            Log.e("Async", "onPostExecute: "+appList.size() );

            // Descending by data size: with data sizes 5, 20 and 1 MB the order becomes 20, 5, 1,
            // because the arguments to Long.compare are swapped.
            Collections.sort(appList, (item1, item2) -> {

                long dataSize1 = item1.getDataSize();
                long dataSize2 = item2.getDataSize();
                return Long.compare(dataSize2, dataSize1);

            });
            appStorageDataList.addAll(appList);
            // A new adapter and layout manager are set on every load, replacing those from any
            // earlier run.
            appStoraegAdapter = new  AppStoraegAdapter (getApplicationContext(), appStorageDataList);
            binding.recyclerAppList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerAppList.setAdapter(appStoraegAdapter);
            // The dialog closes only after the list is bound.
            dialog.dismiss();



        }
    }

    /**
     * Linear scan that returns true on the first package-name match; an empty list yields false.
     */
    private boolean inIgnoreList(List<IgnoreItem> ignoreItems, String pkg) {

        for (IgnoreItem item : ignoreItems){
            if (item.mPackageName.equals(pkg)){
                return true;
            }
        }
        return false;
    }

}
