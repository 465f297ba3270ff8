/*
 * Holds typed references to the views of the activity_blurimges layout, among them a Lottie
 * animation view, a RecyclerView for the image list and a child binding for an included toolbar
 * layout. All ten fields are set once through the protected constructor. Instances come only from
 * the inflate and bind factories, which pass R.layout.activity_blurimges to ViewDataBinding so the
 * library builds the matching concrete binding. Overloads without a component use the default
 * DataBindingComponent.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.phone.booster.R;

public abstract class ActivityBlurimgesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmAdview;

  /**
   * Child binding of an included layout, not a View; the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding includeTool;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final RelativeLayout linRoot;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView recyclervImagelist;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView txtNoofphotos;

  /**
   * Positional like the other binding constructors: a subclass must pass views in exactly this
   * order. The two RelativeLayouts (linRoot, rlt), the two LinearLayouts and the two TextViews
   * would swap without any compile error if misordered.
   */
  protected ActivityBlurimgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmAdview, ToolbarBinding includeTool, LinearLayout linBottom,
      LinearLayout linProgress, RelativeLayout linRoot, LottieAnimationView lottieAnimationView,
      RecyclerView recyclervImagelist, RelativeLayout rlt, TextView tvDelete, TextView txtNoofphotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmAdview = frmAdview;
    this.includeTool = includeTool;
    this.linBottom = linBottom;
    this.linProgress = linProgress;
    this.linRoot = linRoot;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclervImagelist = recyclervImagelist;
    this.rlt = rlt;
    this.tvDelete = tvDelete;
    this.txtNoofphotos = txtNoofphotos;
  }

  @NonNull
  public static ActivityBlurimgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlurimgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlurimgesBinding>inflateInternal(inflater, R.layout.activity_blurimges, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlurimgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlurimgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlurimgesBinding>inflateInternal(inflater, R.layout.activity_blurimges, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_blurimges instead of inflating a new one.
   */
  public static ActivityBlurimgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlurimgesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlurimgesBinding)bind(component, view, R.layout.activity_blurimges);
  }
}
