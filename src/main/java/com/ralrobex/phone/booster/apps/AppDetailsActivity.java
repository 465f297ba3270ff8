/*
 * Shows a swipeable page of details per app, starting at the index passed in the intent. The
 * KEY_IS_APPINFO extra selects between an AppInfo list, titled by getAPK, and an AppItem list,
 * titled by package name. Each list comes serialized under KEY_APPDATA. The tab strip and
 * ViewPager keep each other in step through two listeners, and a delayed reselect sets the start
 * tab again after layout.
 */
package com.ralrobex.phone.booster.apps;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.adapters.AppInfoDetailsAdapter;
import com.ralrobex.phone.booster.apps.adapters.AppItemDetailsAdapter;
import com.ralrobex.phone.booster.databinding.ActivityAppDetailsBinding;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AppDetailsActivity extends AppCompatActivity {
    ActivityAppDetailsBinding binding;
    Context mContext;

    List<AppItem> appItems = new ArrayList<>();
    List<AppInfo> appInfos = new ArrayList<>();
    AppItemDetailsAdapter appItemAdapter;
    AppInfoDetailsAdapter appInfoDetailsAdapter;
    int index = 0;
    boolean isAppInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.app_bg_light));

        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_details);
        binding.executePendingBindings();
        mContext = this;

        // A missing index defaults to 0, the first app.
        index = getIntent().getIntExtra(Constant.KEY_INDEX, 0);
        isAppInfo = getIntent().getBooleanExtra(Constant.KEY_IS_APPINFO, false);
        List<String> _titals = new ArrayList<>();
        // The extra must hold a list of the type this flag names; the loops call size() on it, so
        // a missing extra stops creation.
        if (isAppInfo) {
            appInfos = (ArrayList<AppInfo>) getIntent().getSerializableExtra(Constant.KEY_APPDATA);

            for (int i = 0; i < appInfos.size(); i++) {
                _titals.add(appInfos.get(i).getAPK());
            }
            appInfoDetailsAdapter = new AppInfoDetailsAdapter(AppDetailsActivity.this, appInfos);
            binding.viewPager1.setAdapter(appInfoDetailsAdapter);
        } else {
            appItems = (ArrayList<AppItem>) getIntent().getSerializableExtra(Constant.KEY_APPDATA);

            for (int i = 0; i < appItems.size(); i++) {
                _titals.add(appItems.get(i).mPackageName);
            }
            appItemAdapter = new AppItemDetailsAdapter(AppDetailsActivity.this, appItems);
            binding.viewPager1.setAdapter(appItemAdapter);
        }
        // The pager is positioned before the tabs get their titles, so it already shows the chosen
        // page when the tab is selected.
        binding.viewPager1.setCurrentItem(index);
        binding.MyTabLayoutView.setTitle(mContext, _titals);
        TabLayout.Tab tab = binding.MyTabLayoutView.getTabAt(index);
        binding.MyTabLayoutView.selectTab(tab, true);
        // Selects the start tab again 100 ms later. If the index has no tab, getTabAt yields null
        // and the exception is caught and printed instead of crashing.
        new Handler().postDelayed(()->{
            try {
                binding.MyTabLayoutView.getTabAt(index).select();
            } catch (Exception e) {
                e.printStackTrace();
            }
        },100);

        // Only selection drives the pager; unselect and reselect are left empty.
        binding.MyTabLayoutView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager1.setCurrentItem(tab.getId());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Swiping the pager selects the tab at the same position, so the strip follows the
            // page.
            public void onPageSelected(int position) {

                TabLayout.Tab tab = binding.MyTabLayoutView.getTabAt(position);
                binding.MyTabLayoutView.selectTab(tab, true);

            }
        });
        // The back icon just finishes the screen; it returns no result.
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
