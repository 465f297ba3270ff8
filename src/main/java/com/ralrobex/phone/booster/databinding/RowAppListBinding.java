/*
 * Abstract data binding class for the app list row. It exposes six views, including a CheckBox, as
 * public final fields, and offers static inflate and bind methods that take a given or default
 * binding component. Every path calls into ViewDataBinding with the row_app_list layout id. That
 * path produces the generated implementation, which finds the views and hands them to the
 * protected constructor.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

public abstract class RowAppListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appData;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final LinearLayout linRoot;

  /**
   * The two AppCompatTextView parameters share a type, so swapping appData and appName would
   * compile but wire the wrong views.
   */
  protected RowAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appData, ImageView appImage, AppCompatTextView appName, CardView cardView,
      CheckBox ivCheck, LinearLayout linRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appData = appData;
    this.appImage = appImage;
    this.appName = appName;
    this.cardView = cardView;
    this.ivCheck = ivCheck;
    this.linRoot = linRoot;
  }

  @NonNull
  public static RowAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the row its layout params, and with attachToRoot true the row is added to it.
    return ViewDataBinding.<RowAppListBinding>inflateInternal(inflater, R.layout.row_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the view itself.
    return ViewDataBinding.<RowAppListBinding>inflateInternal(inflater, R.layout.row_app_list, null, false, component);
  }

  @NonNull
  public static RowAppListBinding bind(@NonNull View view) {
    // Binds an already inflated row with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAppListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the generated class, and the result is cast to this type.
    return (RowAppListBinding)bind(component, view, R.layout.row_app_list);
  }
}
