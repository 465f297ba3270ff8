/*
 * Shows a vertical list of per-app battery usage under a toolbar titled with the battery string.
 * It reuses the data-usage layout and binding. onCreate inflates the view and sets the toolbar,
 * then Init attaches the adapter.
 */
package com.ralrobex.phone.booster.apps;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.adapters.AppBatteryUsagesAdapter;
import com.ralrobex.phone.booster.databinding.ActivityDataUsageActivityBinding;

public class AppBatteryUsageActivity extends BaseActivity {
    ActivityDataUsageActivityBinding binding;
    AppBatteryUsagesAdapter appBatteryUsagesAdapter;
    int fragmentNo = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_usage_activity);
        binding.executePendingBindings();

        setToolbarData(getResources().getString(R.string.tital_battery),binding.includeToolbar.ivBack,binding.includeToolbar.tvTital);

        Init();

    }

    /**
     * The adapter gets only the application context and no list, unlike the data-usage screen,
     * which passes its loaded items in.
     */
    private void Init(){


        appBatteryUsagesAdapter = new AppBatteryUsagesAdapter(getApplicationContext());
        // A vertical, non-reversed LinearLayoutManager must be set, or the RecyclerView lays out
        // nothing.
        binding.recyclerAppList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.recyclerAppList.setAdapter(appBatteryUsagesAdapter);

    }
}
