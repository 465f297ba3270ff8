/*
 * Exposes the views of activity_pop_up as final fields: the label TextView, the switchAnimation
 * image and topLayout. The inflate overloads create R.layout.activity_pop_up through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap views already inflated. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

/**
 * Views of activity_pop_up, the hint shown over a settings screen. topLayout is the top view
 * itself.
 */
public abstract class ActivityPopUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView enbaleLable;

  @NonNull
  public final ImageView switchAnimation;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Keeps each view exactly as the subclass found it.
   */
  protected ActivityPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enbaleLable, ImageView switchAnimation, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enbaleLable = enbaleLable;
    this.switchAnimation = switchAnimation;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false lets root supply only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopUpBinding>inflateInternal(inflater, R.layout.activity_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPopUpBinding>inflateInternal(inflater, R.layout.activity_pop_up, null, false, component);
  }

  public static ActivityPopUpBinding bind(@NonNull View view) {
    // Wraps the views already under view rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_pop_up layout, or the cast fails.
    return (ActivityPopUpBinding)bind(component, view, R.layout.activity_pop_up);
  }
}
