/*
 * Gives typed access to the views of the activity_home layout, with one final field per view that
 * has an id, each set once by the constructor. The inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a hierarchy that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. The concrete subclass finds the views and hands them to the protected
 * constructor, so the fields are ready as soon as inflate or bind returns.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.views.CircularProgressView;

/**
 * Views of activity_home: the storage ring, the four feature tiles and the ad slot. linRoot is the
 * top view itself.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView circleProgressView;

  @NonNull
  public final FrameLayout frmAdview;

  @NonNull
  public final FrameLayout frmApps;

  @NonNull
  public final FrameLayout frmBoost;

  @NonNull
  public final FrameLayout frmJunk;

  @NonNull
  public final FrameLayout frmMedia;

  @NonNull
  public final ImageView ivBoost;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout lincircle;

  @NonNull
  public final TextView tvFreeSpace;

  @NonNull
  public final TextView tvQuickCleanSpace;

  @NonNull
  public final TextView tvUsedSpace;

  /**
   * Stores each view exactly as given. _localFieldCount tells the base class how many observable
   * local fields to track; the home subclass passes zero because this layout observes nothing.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView circleProgressView, FrameLayout frmAdview, FrameLayout frmApps,
      FrameLayout frmBoost, FrameLayout frmJunk, FrameLayout frmMedia, ImageView ivBoost,
      LinearLayout linRoot, LinearLayout lincircle, TextView tvFreeSpace,
      TextView tvQuickCleanSpace, TextView tvUsedSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressView = circleProgressView;
    this.frmAdview = frmAdview;
    this.frmApps = frmApps;
    this.frmBoost = frmBoost;
    this.frmJunk = frmJunk;
    this.frmMedia = frmMedia;
    this.ivBoost = ivBoost;
    this.linRoot = linRoot;
    this.lincircle = lincircle;
    this.tvFreeSpace = tvFreeSpace;
    this.tvQuickCleanSpace = tvQuickCleanSpace;
    this.tvUsedSpace = tvUsedSpace;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Creates no views; it maps the hierarchy that already exists under view onto the fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_home layout, or the cast fails.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
