/*
 * Holds the views of activity_boost and creates the binding. Every inflate overload ends in
 * inflateInternal with R.layout.activity_boost, and bind wraps a root that is already inflated. A
 * subclass supplies each view and the toolbar binding through the protected constructor, which
 * only stores them in final fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.views.RotateLoading;

/**
 * Views of activity_boost: the loading view shown while the used apps load, and the list with
 * its hibernate button.
 */
public abstract class ActivityBoostBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar2Binding includeToolbar;

  @NonNull
  public final LinearLayout linDataView;

  @NonNull
  public final LinearLayout linLoding;

  /**
   * The spinner inside linLoding. RotateLoading comes from this app's views package, not from the
   * platform.
   */
  @NonNull
  public final RotateLoading lodingView1;

  @NonNull
  public final RecyclerView recyclerAppList;

  @NonNull
  public final TextView tvStopApps;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 1
   * for its toolbar. The remaining parameters follow the field names' alphabetical order, so the
   * subclass's slots must be passed in that order.
   */
  protected ActivityBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar2Binding includeToolbar, LinearLayout linDataView, LinearLayout linLoding,
      RotateLoading lodingView1, RecyclerView recyclerAppList, TextView tvStopApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.linDataView = linDataView;
    this.linLoding = linLoding;
    this.lodingView1 = lodingView1;
    this.recyclerAppList = recyclerAppList;
    this.tvStopApps = tvStopApps;
  }

  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the new
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoostBinding>inflateInternal(inflater, R.layout.activity_boost, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the layout's root element are not resolved against a
    // container, and the view comes back unattached.
    return ViewDataBinding.<ActivityBoostBinding>inflateInternal(inflater, R.layout.activity_boost, null, false, component);
  }

  public static ActivityBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_boost layout, or the cast fails.
    return (ActivityBoostBinding)bind(component, view, R.layout.activity_boost);
  }
}
