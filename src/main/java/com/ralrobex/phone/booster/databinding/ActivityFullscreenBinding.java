/*
 * Holds the views of activity_fullscreen and creates the binding. Each inflate overload calls
 * inflateInternal with R.layout.activity_fullscreen, and bind wraps a root that is already
 * inflated. A subclass passes the pager, the thumbnail list, the toolbar binding and two labels
 * through the protected constructor, which stores them in final fields. Calls without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.phone.booster.R;

/**
 * Views of activity_fullscreen: the toolbar, the image pager, the "i/n" index and file name, and
 * the thumbnail strip.
 */
public abstract class ActivityFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fullscreenPager;

  @NonNull
  public final RecyclerView imagethumbRecyclerview;

  /**
   * Binding of the included toolbar layout, not a plain view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding includeTool;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the field names' alphabetical order, not their order in the layout, so the
   * subclass must pass its slots in this order.
   */
  protected ActivityFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fullscreenPager, RecyclerView imagethumbRecyclerview, ToolbarBinding includeTool,
      TextView tvIndex, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenPager = fullscreenPager;
    this.imagethumbRecyclerview = imagethumbRecyclerview;
    this.includeTool = includeTool;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityFullscreenBinding>inflateInternal(inflater, R.layout.activity_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back detached, and the layout params of its root element are
    // not resolved against a container.
    return ViewDataBinding.<ActivityFullscreenBinding>inflateInternal(inflater, R.layout.activity_fullscreen, null, false, component);
  }

  public static ActivityFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_fullscreen layout, or the cast fails.
    return (ActivityFullscreenBinding)bind(component, view, R.layout.activity_fullscreen);
  }
}
