/*
 * Exposes the views of the activity_innerfiles layout as final fields. includeTool is a
 * ToolbarBinding of its own for the included toolbar, not a plain view. The inflate overloads
 * create R.layout.activity_innerfiles through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a hierarchy that is already inflated. Overloads without a component delegate to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(). The subclass locates the views
 * and passes them to the protected constructor.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrobex.phone.booster.R;

/**
 * Views of activity_innerfiles: the toolbar, the file grid, and the action button with its two
 * items (delete, optimize) and the shade behind them.
 */
public abstract class ActivityInnerfilesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final View fabBGLayout;

  @NonNull
  public final LinearLayout fabLayout1;

  @NonNull
  public final LinearLayout fabLayout2;

  /**
   * This is a nested binding, so the toolbar's own views are reached through this object and not
   * through fields of this class.
   */
  @NonNull
  public final ToolbarBinding includeTool;

  @NonNull
  public final RecyclerView recyclervImagelist;

  /**
   * Keeps each reference as passed. The subclass passes a local field count of one, which covers
   * includeTool.
   */
  protected ActivityInnerfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, FloatingActionButton fab1, FloatingActionButton fab2,
      View fabBGLayout, LinearLayout fabLayout1, LinearLayout fabLayout2,
      ToolbarBinding includeTool, RecyclerView recyclervImagelist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fabBGLayout = fabBGLayout;
    this.fabLayout1 = fabLayout1;
    this.fabLayout2 = fabLayout2;
    this.includeTool = includeTool;
    this.recyclervImagelist = recyclervImagelist;
  }

  @NonNull
  public static ActivityInnerfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root only to resolve layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInnerfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInnerfilesBinding>inflateInternal(inflater, R.layout.activity_innerfiles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInnerfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, leaving the top view without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInnerfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInnerfilesBinding>inflateInternal(inflater, R.layout.activity_innerfiles, null, false, component);
  }

  public static ActivityInnerfilesBinding bind(@NonNull View view) {
    // Maps the views that already exist under view instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInnerfilesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_innerfiles layout, or the cast fails.
    return (ActivityInnerfilesBinding)bind(component, view, R.layout.activity_innerfiles);
  }
}
