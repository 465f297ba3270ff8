/*
 * Abstract data binding class for the app data usage row. It exposes the row's five views as
 * public final fields and offers static inflate and bind entry points. Each entry point uses
 * either the default binding component or one the caller gives. All of them go through
 * ViewDataBinding with the row_app_data_usaged layout id, which yields the generated
 * implementation that fills these fields.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

public abstract class RowAppDataUsagedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appData;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linRoot;

  /**
   * The generated subclass passes views it already found in the inflated tree; the local field
   * count tells the base class how many observable fields to track.
   */
  protected RowAppDataUsagedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appData, ImageView appImage, AppCompatTextView appName, CardView cardView,
      LinearLayout linRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appData = appData;
    this.appImage = appImage;
    this.appName = appName;
    this.cardView = cardView;
    this.linRoot = linRoot;
  }

  @NonNull
  public static RowAppDataUsagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppDataUsagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the row, and with attachToRoot true the row is also added to
    // it.
    return ViewDataBinding.<RowAppDataUsagedBinding>inflateInternal(inflater, R.layout.row_app_data_usaged, root, attachToRoot, component);
  }

  @NonNull
  public static RowAppDataUsagedBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppDataUsagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view itself.
    return ViewDataBinding.<RowAppDataUsagedBinding>inflateInternal(inflater, R.layout.row_app_data_usaged, null, false, component);
  }

  @NonNull
  public static RowAppDataUsagedBinding bind(@NonNull View view) {
    // Binds a tree the caller already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAppDataUsagedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding class wraps the view; the result is cast to
    // this type.
    return (RowAppDataUsagedBinding)bind(component, view, R.layout.row_app_data_usaged);
  }
}
