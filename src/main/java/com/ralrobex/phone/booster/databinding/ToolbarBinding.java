/*
 * Declares typed fields for the toolbar layout as an abstract data-binding class: ivBack,
 * ivChangeImg, the Toolbar and the title text view tvTital. Its static inflate and bind methods
 * only forward R.layout.toolbar and a component to ViewDataBinding, which builds the concrete
 * subclass and fills these fields. Compared with Toolbar2Binding, it adds the ivChangeImg field
 * and uses a different layout id.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChangeImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTital;

  /**
   * The constructor's parameter order is ivBack, ivChangeImg, toolbar, tvTital. A subclass must
   * pass its views in exactly this order, because each one is stored in the field at the same
   * position.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivChangeImg, Toolbar toolbar,
      AppCompatTextView tvTital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChangeImg = ivChangeImg;
    this.toolbar = toolbar;
    this.tvTital = tvTital;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.toolbar and returns its binding. The view is added to
    // parent only when attachToParent is true.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, parent, attachToParent, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated toolbar is returned unattached.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for R.layout.toolbar with the given component. The
    // cast narrows the result to this class.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
