/*
 * Holds the views of activity_complete and creates the binding. Each inflate overload calls
 * inflateInternal with R.layout.activity_complete, and bind wraps a root that is already inflated.
 * The protected constructor only stores the views a subclass passes in, in field-name order. Calls
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.phone.booster.R;

/**
 * Views of activity_complete, the result screen: title, subtitle, animation, the close button and
 * the ad slot.
 */
public abstract class ActivityCompleteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmAdview;

  @NonNull
  public final LinearLayout linCompleteView;

  @NonNull
  public final LottieAnimationView lottieView1;

  @NonNull
  public final TextView tvAppOvervie;

  @NonNull
  public final TextView tvCleaned;

  @NonNull
  public final TextView tvSubTital;

  /**
   * Only stores references. The subclass passes 0 as _localFieldCount because nothing in this
   * layout is observed.
   */
  protected ActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmAdview, LinearLayout linCompleteView, LottieAnimationView lottieView1,
      TextView tvAppOvervie, TextView tvCleaned, TextView tvSubTital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmAdview = frmAdview;
    this.linCompleteView = linCompleteView;
    this.lottieView1 = lottieView1;
    this.tvAppOvervie = tvAppOvervie;
    this.tvCleaned = tvCleaned;
    this.tvSubTital = tvSubTital;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the layout's root element are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what the one-argument inflate relies on to return a detached view.
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, null, false, component);
  }

  public static ActivityCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_complete layout, or the cast fails.
    return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
  }
}
