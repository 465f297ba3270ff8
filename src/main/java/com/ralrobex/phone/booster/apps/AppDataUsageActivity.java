/*
 * Lists apps by data usage, or under a "growing" title when the launching intent asks for it.
 * Every onResume starts an AsyncTask unless one is still running. The task shows a blocking
 * progress dialog, fetches items from the DataManager singleton in the background, and then
 * rebuilds the list and adapter on the main thread. The task field connects onResume, onDestroy
 * and the dialog the task owns.
 */
package com.ralrobex.phone.booster.apps;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.adapters.AppDataUsagesAdapter;
import com.ralrobex.phone.booster.apps.data.DataManager;
import com.ralrobex.phone.booster.databinding.ActivityDataUsageActivityBinding;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class AppDataUsageActivity extends BaseActivity {
    ActivityDataUsageActivityBinding binding;
    AppDataUsagesAdapter appDataUsagesAdapter;
    /**
     * Replaced with a new list on every completed load, not appended to, so repeat resumes never
     * duplicate rows.
     */
    public ArrayList<AppItem> appDataUseList = new ArrayList<>();
    getInstalledApps task;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.app_bg_light));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_usage_activity);
        binding.executePendingBindings();
        // The extra defaults to false, so an intent without it gets the data-usage title.
        if (getIntent().getBooleanExtra(Constant.KEY_IS_GROWINGAPP,false)) {
            setToolbarData(getResources().getString(R.string.tital_growing),binding.includeToolbar.ivBack,binding.includeToolbar.tvTital);
        } else {
            setToolbarData(getResources().getString(R.string.tital_data),binding.includeToolbar.ivBack, binding.includeToolbar.tvTital);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list refreshes after returning from another screen; each
        // load shows its own dialog. A load still running then is left to finish instead.
        if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
            task = new getInstalledApps();
            task.execute();
        }
    }

    @Override
    protected void onDestroy() {
        // A load still running when the screen goes away takes its dialog down with the screen.
        if (task != null) {
            // Calling dismiss on a dialog that a finished load already dismissed does nothing, so
            // this runs whatever state the task is in.
            task.dialog.dismiss();
        }
        super.onDestroy();
    }

    public class getInstalledApps extends AsyncTask<Integer, Void, List<AppItem>> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("Async", "onStart: " );
            dialog = new ProgressDialog(AppDataUsageActivity.this);
            // Not cancelable, so the screen stays blocked until onPostExecute (or onDestroy)
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setMessage("Please Wait...");
            dialog.show();
        }

        @Override
        protected List<AppItem> doInBackground(Integer... mode) {
            // The execute() arguments are ignored; the query always passes the application context
            // and the fixed argument 2 to getUsedApps.
            return DataManager.getInstance().getUsedApps(getApplicationContext(), 2);
        }

        @Override
        protected void onPostExecute(List<AppItem> data) {
            super.onPostExecute(data);
            // data must be non-null here, because its size is logged and it is copied with addAll.
            Log.e("Async", "onPostExecute: " +data.size());
            appDataUseList=new ArrayList<>();
            appDataUseList.addAll(data);
            // A fresh adapter and layout manager are attached on each load instead of the old
            // adapter being updated.
            appDataUsagesAdapter = new AppDataUsagesAdapter(getApplicationContext(),appDataUseList);
            binding.recyclerAppList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            binding.recyclerAppList.setAdapter(appDataUsagesAdapter);
            dialog.dismiss();
        }
    }

}
