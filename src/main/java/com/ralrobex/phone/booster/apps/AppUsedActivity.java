/*
 * Shows app usage over three time ranges, the last 24 hours, 7 days and 4 weeks, as tabs over a
 * ViewPager, under a toolbar titled least used, most used or unused. The fragmentNo extra picks
 * that title and also the page the pager opens on. Tab taps move the pager, pager swipes move the
 * tabs, and a hand-drawn indicator view follows the scroll.
 */
package com.ralrobex.phone.booster.apps;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.adapters.PagerAdapter;
import com.ralrobex.phone.booster.apps.fragments.Last24HrsUse;
import com.ralrobex.phone.booster.apps.fragments.Last4WeeksUse;
import com.ralrobex.phone.booster.apps.fragments.Last7DaysUse;
import com.ralrobex.phone.booster.databinding.ActivityAppUsedBinding;
import com.google.android.material.tabs.TabLayout;

public class AppUsedActivity extends BaseActivity {
    /**
     * Static, so it keeps the last value read from an intent, and the posted runnable reads it to
     * place the indicator.
     */
    public static int fragmentNo=0;
    ActivityAppUsedBinding binding;
    PagerAdapter pagerAdapter;
    private int indicatorWidth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_app_used);
        binding.executePendingBindings();
        fragmentNo=getIntent().getIntExtra("fragmentNo",0);
        // 0 gives the least-used title, 1 the most-used title, and any other value the unused
        // title.
        if (fragmentNo==0){
            setToolbarData(getResources().getString(R.string.tital_leastused),binding.includeToolbar.ivBack, binding.includeToolbar.tvTital);
        }else if (fragmentNo==1){
            setToolbarData(getResources().getString(R.string.tital_mostused),binding.includeToolbar.ivBack, binding.includeToolbar.tvTital);
        }else {
            setToolbarData(getResources().getString(R.string.tital_unused),binding.includeToolbar.ivBack, binding.includeToolbar.tvTital);
        }

        Init();
    }

    private void Init() {
        binding.tablayout1.addTab(binding.tablayout1.newTab().setText("LAST 24 HRS"));
        binding.tablayout1.addTab(binding.tablayout1.newTab().setText("LAST 7 DAYS"));
        binding.tablayout1.addTab(binding.tablayout1.newTab().setText("LAST 4 WEEKS"));


        pagerAdapter = new PagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(new Last24HrsUse(),"Tital");
        pagerAdapter.addFragment(new Last7DaysUse(),"Tital");
        pagerAdapter.addFragment(new Last4WeeksUse(),"Tital");
        binding.viewPager1.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every fragment alive while swiping.
        binding.viewPager1.setOffscreenPageLimit(3);
        binding.viewPager1.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tablayout1));
        // The same value that chose the title chooses the starting page.
        binding.viewPager1.setCurrentItem(fragmentNo);


        binding.tablayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {

                binding.viewPager1.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
            }
        });

        // Posted so the width is read after layout. A 1080 px tab bar with 3 tabs gives an
        // indicator 360 px wide, and fragmentNo 1 puts it 360 px from the left.
        binding.tablayout1.post(new Runnable() {
            @Override
            public void run() {
                indicatorWidth = binding.tablayout1.getWidth() /
                        binding.tablayout1.getTabCount();


                LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams)
                        binding.tabIndicator.getLayoutParams();
                indicatorParams.width = indicatorWidth;


                indicatorParams.leftMargin = indicatorWidth * fragmentNo;







                binding.tabIndicator.setLayoutParams(indicatorParams);
            }
        });

        binding.viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {

                LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams)
                        binding.tabIndicator.getLayoutParams();


                // Follows the finger: position 0 with an offset of 0.5 and 360 px tabs gives a
                // margin of 180 px. Until the posted runnable has run, indicatorWidth is 0 and the
                // margin stays 0.
                indicatorParams.leftMargin = (int) (indicatorWidth * (position + positionOffset));


                binding.tabIndicator.setLayoutParams(indicatorParams);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });










    }
}
