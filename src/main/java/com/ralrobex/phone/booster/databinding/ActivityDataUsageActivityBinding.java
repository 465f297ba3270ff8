/*
 * Holds the views of activity_data_usage_activity and creates the binding. inflate calls
 * inflateInternal with that layout id, and bind wraps a root that is already inflated. The
 * protected constructor stores the included toolbar binding and the list that a subclass finds.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;

/**
 * Views of activity_data_usage_activity, shared by the data, storage and battery usage screens:
 * toolbar2 and the app list.
 */
public abstract class ActivityDataUsageActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar2Binding includeToolbar;

  @NonNull
  public final RecyclerView recyclerAppList;

  /**
   * _localFieldCount sizes the base class's observer table, and the subclass passes 1 for the
   * toolbar. Both references are kept final and non-null.
   */
  protected ActivityDataUsageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar2Binding includeToolbar, RecyclerView recyclerAppList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerAppList = recyclerAppList;
  }

  @NonNull
  public static ActivityDataUsageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataUsageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDataUsageActivityBinding>inflateInternal(inflater, R.layout.activity_data_usage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataUsageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataUsageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view, and its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityDataUsageActivityBinding>inflateInternal(inflater, R.layout.activity_data_usage_activity, null, false, component);
  }

  public static ActivityDataUsageActivityBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form does the lookup and cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataUsageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_data_usage_activity layout, or the cast fails.
    return (ActivityDataUsageActivityBinding)bind(component, view, R.layout.activity_data_usage_activity);
  }
}
