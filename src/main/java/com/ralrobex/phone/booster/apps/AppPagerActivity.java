/*
 * Shows three tabbed lists of apps: installed, system and app data. Each list arrives as a
 * serializable extra and is sorted by data size, largest first, before paging. The starting page
 * comes from KEY_APPTYPE. A separate indicator view is sized to one tab width after layout and
 * then slides with the pager's scroll offset. The public static completion flags are reset on
 * every creation.
 */
package com.ralrobex.phone.booster.apps;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.fragments.AppListFragment;
import com.ralrobex.phone.booster.databinding.ActivityAppPagerBinding;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;

public class AppPagerActivity extends BaseActivity {
    MyPagerAdapter myPagerAdapter;
    /**
     * The flags are static, so they outlive this instance, and onCreate resets them to false and
     * true each time the screen is created.
     */
    public static boolean isComplated;
    public static boolean isComplatedHiberNate = true;
    ArrayList<AppInfo> installApp = new ArrayList<>();
    ArrayList<AppInfo> systemApp = new ArrayList<>();
    ArrayList<AppInfo> appCaseApp = new ArrayList<>();
    ActivityAppPagerBinding binding;
    int pageIndex = 0;
    Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.app_bg_light));

        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_pager);
        binding.executePendingBindings();
        isComplated = false;
        isComplatedHiberNate = true;
        mContext = this;
        // getExtras() must be non-null. KEY_APPTYPE is the starting page, 0, 1 or 2, which matches
        // the adapter's three positions.
        pageIndex = getIntent().getExtras().getInt(Constant.KEY_APPTYPE);
        installApp = (ArrayList<AppInfo>) getIntent().getExtras().getSerializable(Constant.KEY_APP_INSTALL);
        systemApp = (ArrayList<AppInfo>) getIntent().getExtras().getSerializable(Constant.KEY_APP_SYSTEM);
        appCaseApp = (ArrayList<AppInfo>) getIntent().getExtras().getSerializable(Constant.KEY_APP_CASE_DATA);
        setToolbarData(getResources().getString(R.string.apps_overview),binding.includeToolbar.ivBack, binding.includeToolbar.tvTital);

        Init();

    }

    private void Init() {

        // The arguments are swapped in Long.compare, giving descending order; sizes 5, 20, 10
        // become 20, 10, 5. Each list must be non-null to be sorted.
        Collections.sort(installApp, (apks, apks2) -> Long.compare(apks2.getDataSize(), apks.getDataSize()));
        Collections.sort(systemApp, (apks, apks2) -> Long.compare(apks2.getDataSize(), apks.getDataSize()));
        Collections.sort(appCaseApp, (apks, apks2) -> Long.compare(apks2.getDataSize(), apks.getDataSize()));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager1.setAdapter(myPagerAdapter);
        binding.viewPager1.setCurrentItem(pageIndex);
        // With only three pages, a limit of 3 keeps every fragment alive, so switching tabs never
        // rebuilds a list.
        binding.viewPager1.setOffscreenPageLimit(3);
        binding.tablayout1.setupWithViewPager(binding.viewPager1);
        // Posted so the tab layout is measured first; a width of 1080 px over 3 tabs gives a 360
        // px indicator (integer division drops any remainder).
        binding.tablayout1.post(new Runnable() {
            @Override
            public void run() {
                indicatorWidth = binding.tablayout1.getWidth() / binding.tablayout1.getTabCount();

                LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) binding.tabIndicator.getLayoutParams();
                indicatorParams.width = indicatorWidth;
                binding.tabIndicator.setLayoutParams(indicatorParams);
            }
        });
        binding.viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            // The margin follows the drag: halfway from page 0 to page 1 with 360 px tabs gives (0
            // + 0.5) * 360 = 180 px.
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tabIndicator.getLayoutParams();
                params.leftMargin = (int) ((position + positionOffset) * indicatorWidth);
                binding.tabIndicator.setLayoutParams(params);
            }

            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * Stays 0 until the posted runnable runs, so a scroll before layout leaves the indicator at
     * margin 0.
     */
    private int indicatorWidth;

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must match the three cases in getItem; a larger count would reach the null default.
         */
        private int NUM_ITEMS = 3;

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns a new fragment to display in the Page
            switch (position) {
                case 0:
                    // Each page index is paired with its own sorted list and a fixed page label.
                    return AppListFragment.newInstance(0, "Page # 1", installApp);
                case 1:
                    return AppListFragment.newInstance(1, "Page # 2", systemApp);
                case 2:
                    return AppListFragment.newInstance(2, "Page # 3", appCaseApp);
                default:
                    // Not reached while getCount returns 3, because positions run only from 0 to
                    // 2.
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return position == 0 ? "INSTALLED" : position == 1 ? "SYSTEM" : "APP DATA";
        }
    }
}
