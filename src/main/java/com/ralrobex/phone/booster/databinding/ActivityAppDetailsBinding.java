/*
 * Gives typed access to the three views of the activity_app_details layout, none of them an
 * included layout, either by inflating that layout or by binding a view already inflated from it.
 * Inflation goes through the library's inflateInternal and binding through its static bind, both
 * keyed by R.layout.activity_app_details. The shorter overloads fill in DataBindingUtil's default
 * component. Fields are final and set only by the protected constructor.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.views.MyTabLayoutView;

/**
 * Views of activity_app_details: the back button, the tab strip of app names and the pager of
 * detail pages.
 */
public abstract class ActivityAppDetailsBinding extends ViewDataBinding {
  /**
   * Holds the custom tab strip found by the id R.id.MyTabLayoutView; the field, its class and that
   * id share one name.
   */
  @NonNull
  public final MyTabLayoutView MyTabLayoutView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ViewPager viewPager1;

  /**
   * The subclass passes these in this order, which is not the id slot order: it gives slot 2, then
   * 1, then 3.
   */
  protected ActivityAppDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTabLayoutView MyTabLayoutView, AppCompatImageView ivBack, ViewPager viewPager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyTabLayoutView = MyTabLayoutView;
    this.ivBack = ivBack;
    this.viewPager1 = viewPager1;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters and the views are not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppDetailsBinding>inflateInternal(inflater, R.layout.activity_app_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppDetailsBinding>inflateInternal(inflater, R.layout.activity_app_details, null, false, component);
  }

  public static ActivityAppDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_app_details layout, or the cast fails.
    return (ActivityAppDetailsBinding)bind(component, view, R.layout.activity_app_details);
  }
}
