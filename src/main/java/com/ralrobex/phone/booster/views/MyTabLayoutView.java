package com.ralrobex.phone.booster.views;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ralrobex.phone.booster.databinding.TabLayoutItemBinding;

import java.util.List;

/**
 * Tab strip of the app details screen: one tab per package name, showing the app's icon and the
 * title. Each tab's id is its position, which the screen uses as the page number.
 */
public class MyTabLayoutView extends TabLayout {

    public MyTabLayoutView(Context context) {
        super(context);
    }

    public MyTabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(Context context, List<String> titles) {
        setTabMode(MODE_SCROLLABLE);
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < titles.size(); i++) {
            TabLayoutItemBinding item = TabLayoutItemBinding.inflate(LayoutInflater.from(context));
            item.tabLayoutText.setText(titles.get(i));
            try {
                item.tabIcon1.setImageDrawable(packageManager.getApplicationIcon(titles.get(i)));
            } catch (PackageManager.NameNotFoundException e) {
                item.tabIcon1.setVisibility(View.GONE);
            }
            addTab(newTab().setCustomView(item.getRoot()).setId(i));
        }
    }
}
