/*
 * Gives typed access to the views of activity_app_pager, made either by inflating the layout or by
 * binding a view already inflated from it. The inflate overloads call the library's
 * inflateInternal and the bind overloads its static bind, each with the layout id. The shorter
 * ones add DataBindingUtil's default component. The toolbar arrives as a binding of the included
 * toolbar2 layout, the other three as views.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrobex.phone.booster.R;

/**
 * Views of activity_app_pager: toolbar2, the tabs of the three app lists, the sliding indicator
 * under them and the pager.
 */
public abstract class ActivityAppPagerBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar2 layout; the subclass registers it as a contained binding, so
   * its rebinds run inside this binding's pass.
   */
  @NonNull
  public final Toolbar2Binding includeToolbar;

  /**
   * Kept as a plain View; the subclass reads it from slot 3.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TabLayout tablayout1;

  @NonNull
  public final ViewPager viewPager1;

  /**
   * Parameter order is not slot order: the subclass passes slots 1, 3, 2 and 4 in that order.
   */
  protected ActivityAppPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar2Binding includeToolbar, View tabIndicator, TabLayout tablayout1,
      ViewPager viewPager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tabIndicator = tabIndicator;
    this.tablayout1 = tablayout1;
    this.viewPager1 = viewPager1;
  }

  @NonNull
  public static ActivityAppPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the views unattached, with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppPagerBinding>inflateInternal(inflater, R.layout.activity_app_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppPagerBinding>inflateInternal(inflater, R.layout.activity_app_pager, null, false, component);
  }

  public static ActivityAppPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_app_pager layout, or the cast fails.
    return (ActivityAppPagerBinding)bind(component, view, R.layout.activity_app_pager);
  }
}
