/*
 * Lets the user tick apps in a checklist, then opens the system app-details screen of each ticked
 * app one after another so it can be force-stopped. Init shows a loading view, fills
 * BoostAppsAdapter from DataManager.getUsedApps in a background task, and wires the button. Check
 * changes in the adapter call onItemCheckChangeEvents, which refreshes the button. Tapping the
 * button appends the picks to sekectedBoostApps, and HibernateApp walks that list from index count
 * with a repeating Handler post. On models whose name lacks "mi", the walk needs
 * Utils.isAccessibilitySettingsOn to be true; otherwise a dialog leads to PermissionActivity,
 * whose OK result (request 200) runs HibernateApp again.
 */
package com.ralrobex.phone.booster.boost;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.AppPagerActivity;
import com.ralrobex.phone.booster.apps.PermissionActivity;
import com.ralrobex.phone.booster.apps.data.DataManager;
import com.ralrobex.phone.booster.databinding.ActivityBoostBinding;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.PreferenceHelper;
import com.ralrobex.phone.booster.utils.Utils;
import com.ralrobex.phone.booster.views.CustomTextview;

import io.blushine.android.ui.showcase.MaterialShowcaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BoostActivity extends BaseActivity implements BoostAppsAdapter.OnItemCheckChangeInterface {
    ActivityBoostBinding binding;
    BoostAppsAdapter boostAppsAdapter;
    Dialog dialog;
    /**
     * Every app queued for opening, in order; entries below index count have already been opened
     * and are kept.
     */
    ArrayList<AppItem> sekectedBoostApps = new ArrayList<>();
    Context mContext;
    /**
     * Index of the next queued app to open; it is only ever incremented, so it also counts the
     * screens opened during this activity's life.
     */
    int count = 0;
    List<AppItem> appItems = new ArrayList<>();
    /**
     * Sent as the second argument of the background load.
     */
    private int mDay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boost);
        binding.executePendingBindings();
        mContext = this;
        setToolbarData(getResources().getString(R.string.hibernate), binding.includeToolbar.ivBack, binding.includeToolbar.tvTital);
        Init();
    }

    private void Init() {
        boostAppsAdapter = new BoostAppsAdapter(mContext, this);
        binding.recyclerAppList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerAppList.setAdapter(boostAppsAdapter);
        binding.linDataView.setVisibility(View.GONE);
        // The list stays hidden behind the loading animation until onPostExecute swaps the two
        // views.
        binding.linLoding.setVisibility(View.VISIBLE);
        binding.lodingView1.start();
        // Nothing is ticked yet, so the button starts in its "Select apps" state.
        updateButton();

        binding.tvStopApps.setOnClickListener(view -> {
            // A tap with nothing ticked does nothing.
            if (boostAppsAdapter.getSelectedItems().size() > 0) {
                // Apps left unopened by an earlier run (permission not given) are not queued again.
                sekectedBoostApps.subList(count, sekectedBoostApps.size()).clear();
                // Example: three apps opened earlier give count 3; ticking two more makes the
                // queue size 5, and the walk opens indices 3 and 4. If the earlier run stopped at
                // the permission dialog, count is 0, so the three unopened apps are dropped first.
                sekectedBoostApps.addAll(boostAppsAdapter.getSelectedItems());
                AppPagerActivity.isComplatedHiberNate = false;
                HibernateApp();
                // The adapter gets a new empty selection list; the queue already holds its own
                // references, so it is unaffected, and the redraw unticks every row.
                boostAppsAdapter.setClearSelectedItems();
                boostAppsAdapter.notifyDataSetChanged();
                updateButton();
            }
        });

        int sort = PreferenceHelper.getInstance().getInt("sort_list");
        // THREAD_POOL_EXECUTOR lets this load run in parallel instead of waiting behind other
        // AsyncTasks on the serial default executor.
        new MyDataAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sort, mDay);
    }

    private void showFabPrompt() {
        // The flag is written right after the first show, so the walkthrough appears at most once
        // for the stored preferences.
        if (!PreferenceHelper.getInstance().getBoolean("IS_ShowIntro")) {
            new MaterialShowcaseView.Builder(this)
                    .setTarget(binding.tvStopApps)
                    .setTitleText("Make Hibernate Apps")
                    .setContentText("- Force stop the selected app and kill background process.")
                    .setDismissText("got it")
                    .setDelay(500)
                    .show();
            PreferenceHelper.getInstance().putBoolean("IS_ShowIntro", true);
        }
    }

    public void HibernateApp() {
        // With an empty queue nothing happens, not even the permission check.
        if (sekectedBoostApps.size() > 0) {
            // Static flag shared with other screens; it is set before either branch, including the
            // one that only shows the permission dialog.
            Constant.isHiberNet = true;
            // Model names containing "mi" skip the accessibility check, and this branch also shows
            // a hint toast with each screen.
            if (Build.MODEL.toLowerCase(Locale.ROOT).contains("mi") || Build.MODEL.toLowerCase(Locale.ROOT).contains("redmi")) {
                AppPagerActivity.isComplatedHiberNate = false;

                // Opens the details screen of each selected app in turn, every 500 ms
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Runs on the main thread; each pass opens one app and reposts itself, so
                        // the chain ends on the first pass that finds count equal to the queue
                        // size.
                        if (sekectedBoostApps.size() > count) {
                            Intent appDetailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            appDetailsIntent.setData(Uri.parse("package:" + sekectedBoostApps.get(count).mPackageName));
                            startActivity(appDetailsIntent);
                            Toast.makeText(mContext, "Tap Force stop to hibernate", Toast.LENGTH_SHORT).show();
                            count++;
                            // With three queued apps, the screens open about 0.5, 1.0 and 1.5
                            // seconds after the tap.
                            handler.postDelayed(this, 500);
                        }
                    }
                }, 500);
            } else {
                if (Utils.isAccessibilitySettingsOn(mContext)) {
                    AppPagerActivity.isComplatedHiberNate = false;

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sekectedBoostApps.size() > count) {

                                Intent appDetailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                appDetailsIntent.setData(Uri.parse("package:" + sekectedBoostApps.get(count).mPackageName));
                                startActivity(appDetailsIntent);
                                count++;
                                handler.postDelayed(this, 500);

                            }
                            if (sekectedBoostApps.size() == count) {

                            }
                        }
                    }, 500);

                } else {
                    // count is left unchanged, so a retry through onActivityResult starts from the
                    // first unopened app.
                    showPermissionDialog();
                }

            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onItemCheckChangeEvents(int position) {
        updateButton();
    }

    /**
     * Runs at start, after each check change and after a hibernate run, so the label and
     * background follow whether any row is ticked.
     */
    public void updateButton() {
        if (boostAppsAdapter.getSelectedItems().size() > 0) {
            binding.tvStopApps.setText("Make Hibernate");
            binding.tvStopApps.setBackground(getResources().getDrawable(R.drawable.buton_uninstall));
        } else {
            binding.tvStopApps.setText("Select apps to hibernate");
            binding.tvStopApps.setBackground(getResources().getDrawable(R.drawable.buton_show_all));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used in showPermissionDialog; any other result, including
        // backing out, leaves the queue waiting for the next tap.
        if (resultCode == RESULT_OK && requestCode == 200) {
            HibernateApp();
        }
    }

    public void showPermissionDialog() {

        dialog = new Dialog(BoostActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permissions);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur flag so the screen behind the dialog is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        // Utils.getWidth(85) sets the width, and the height follows the content.
        dialog.getWindow().setLayout(Utils.getWidth(85), ViewGroup.LayoutParams.WRAP_CONTENT);
        final RelativeLayout rlt_notnow = dialog.findViewById(R.id.rlt_notnow);
        final RelativeLayout rlt_grant = dialog.findViewById(R.id.rlt_grant);
        final CustomTextview txt_text = dialog.findViewById(R.id.txt_text);
        rlt_notnow.setOnClickListener(v -> dialog.dismiss());
        rlt_grant.setOnClickListener(v -> {
            dialog.dismiss();
            // Started for a result so onActivityResult can resume the walk.
            startActivityForResult(new Intent(getApplicationContext(), PermissionActivity.class), 200);
        });
        dialog.show();
    }

    class MyDataAsyncTask extends AsyncTask<Integer, Void, List<AppItem>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<AppItem> doInBackground(Integer... ints) {
            Log.e("TAG", "doInBackground: " + ints[0] + ">> " + ints[1]);
            // getUsedApps gets the fixed value 2; the task arguments appear only in the log line
            // above.
            return DataManager.getInstance().getUsedApps(getApplicationContext(), 2);

        }

        @Override
        protected void onPostExecute(List<AppItem> appItems) {
            Log.e("TAG", "onPostExecute:+++appItems " + BoostActivity.this.appItems.size());
            // A fresh list replaces the old one; the adapter then copies it into its own lists.
            BoostActivity.this.appItems = new ArrayList<>();
            BoostActivity.this.appItems.addAll(appItems);
            binding.linDataView.setVisibility(View.VISIBLE);
            binding.linLoding.setVisibility(View.GONE);
            boostAppsAdapter.AddAllData(BoostActivity.this.appItems);
            // The intro prompt is shown only after loading ends and the list is visible.
            showFabPrompt();
        }
    }

}
