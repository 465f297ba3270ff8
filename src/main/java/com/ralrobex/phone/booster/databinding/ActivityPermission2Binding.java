/*
 * Exposes the views of activity_permission2 as final fields: two permission cards, the TextView
 * showing each card's number, and the continue control. The inflate overloads create
 * R.layout.activity_permission2 through ViewDataBinding.inflateInternal, while the bind overloads
 * wrap views that already exist. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. The concrete subclass finds
 * the views and fills the fields through the protected constructor.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

/**
 * Views of activity_permission2: one card per permission with its numbered state circle, and the
 * continue button.
 */
public abstract class ActivityPermission2Binding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvSave;

  /**
   * Assigns each view as passed. The subclass gives zero local fields, since nothing in this
   * layout is observed.
   */
  protected ActivityPermission2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2, TextView tvNo1, TextView tvNo2, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermission2Binding>inflateInternal(inflater, R.layout.activity_permission2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermission2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermission2Binding>inflateInternal(inflater, R.layout.activity_permission2, null, false, component);
  }

  public static ActivityPermission2Binding bind(@NonNull View view) {
    // Wraps the existing hierarchy under view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermission2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_permission2 layout, or the cast fails.
    return (ActivityPermission2Binding)bind(component, view, R.layout.activity_permission2);
  }
}
