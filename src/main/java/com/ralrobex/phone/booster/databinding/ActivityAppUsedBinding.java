/*
 * Gives typed access to the views of activity_app_used, made by inflating that layout or by
 * binding a view already inflated from it. Each inflate overload ends in the library's
 * inflateInternal and each bind overload in its static bind, both given
 * R.layout.activity_app_used. The overloads without a component pass DataBindingUtil's default
 * one. The toolbar is a binding of the included toolbar2 layout and the rest are views.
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
 * Views of activity_app_used: toolbar2, the three period tabs, the indicator under them and the
 * pager of usage lists.
 */
public abstract class ActivityAppUsedBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar2 layout, not a view; the subclass forwards invalidation and
   * the lifecycle owner to it.
   */
  @NonNull
  public final Toolbar2Binding includeToolbar;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TabLayout tablayout1;

  @NonNull
  public final ViewPager viewPager1;

  /**
   * Arguments arrive from subclass slots 1, 3, 2 and 4 in that order, not in slot order.
   */
  protected ActivityAppUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar2Binding includeToolbar, View tabIndicator, TabLayout tablayout1,
      ViewPager viewPager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tabIndicator = tabIndicator;
    this.tablayout1 = tablayout1;
    this.viewPager1 = viewPager1;
  }

  @NonNull
  public static ActivityAppUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppUsedBinding>inflateInternal(inflater, R.layout.activity_app_used, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppUsedBinding>inflateInternal(inflater, R.layout.activity_app_used, null, false, component);
  }

  public static ActivityAppUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_app_used layout, or the cast fails.
    return (ActivityAppUsedBinding)bind(component, view, R.layout.activity_app_used);
  }
}
