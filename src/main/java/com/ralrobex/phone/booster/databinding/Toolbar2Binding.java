/*
 * Declares typed fields for the toolbar2 layout as an abstract data-binding class: the back image
 * ivBack, the Toolbar itself and the title text view tvTital. Its static inflate and bind methods
 * do no lookups of their own. They pass R.layout.toolbar2 to ViewDataBinding, which returns an
 * instance of a concrete subclass such as Toolbar2BindingImpl with these fields filled. Overloads
 * without a component argument use the component from DataBindingUtil.getDefaultComponent.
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

public abstract class Toolbar2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTital;

  /**
   * Protected, so a subclass supplies views it has already found. _localFieldCount is passed
   * through to the base class unchanged.
   */
  protected Toolbar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, Toolbar toolbar, AppCompatTextView tvTital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTital = tvTital;
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default component, so this overload and the four-argument one behave
    // alike.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.toolbar2 under parent and binds the result. attachToParent
    // decides whether the view is added to parent.
    return ViewDataBinding.<Toolbar2Binding>inflateInternal(inflater, R.layout.toolbar2, parent, attachToParent, component);
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the toolbar's root layout parameters are not resolved against any container,
    // and the view is left unattached.
    return ViewDataBinding.<Toolbar2Binding>inflateInternal(inflater, R.layout.toolbar2, null, false, component);
  }

  @NonNull
  public static Toolbar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Toolbar2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind maps an already inflated view to a binding for R.layout.toolbar2 using
    // the given component. The result is cast to this type.
    return (Toolbar2Binding)bind(component, view, R.layout.toolbar2);
  }
}
