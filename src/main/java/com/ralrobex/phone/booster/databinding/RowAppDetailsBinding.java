/*
 * Abstract data binding class for the app details row. It exposes fourteen views: one
 * LinearLayout, a custom AProgressBar and twelve TextViews. The static inflate and bind methods
 * resolve a binding component and route through ViewDataBinding with the row_app_details layout
 * id. That path creates the generated implementation, which finds the views and passes them to the
 * protected constructor.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.views.AProgressBar;

public abstract class RowAppDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linLastViewLayout;

  @NonNull
  public final AProgressBar progressBarMulti;

  @NonNull
  public final TextView tvAppSize;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLastOpen;

  @NonNull
  public final TextView tvLastUsed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenApp;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvShowInfo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUninstall;

  /**
   * Parameter order matters. All twelve TextViews share one type, so swapping two arguments still
   * compiles but wires a field to the wrong view.
   */
  protected RowAppDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linLastViewLayout, AProgressBar progressBarMulti, TextView tvAppSize,
      TextView tvAppVersion, TextView tvCache, TextView tvData, TextView tvLastOpen,
      TextView tvLastUsed, TextView tvName, TextView tvOpenApp, TextView tvPackageName,
      TextView tvShowInfo, TextView tvTotal, TextView tvUninstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linLastViewLayout = linLastViewLayout;
    this.progressBarMulti = progressBarMulti;
    this.tvAppSize = tvAppSize;
    this.tvAppVersion = tvAppVersion;
    this.tvCache = tvCache;
    this.tvData = tvData;
    this.tvLastOpen = tvLastOpen;
    this.tvLastUsed = tvLastUsed;
    this.tvName = tvName;
    this.tvOpenApp = tvOpenApp;
    this.tvPackageName = tvPackageName;
    this.tvShowInfo = tvShowInfo;
    this.tvTotal = tvTotal;
    this.tvUninstall = tvUninstall;
  }

  @NonNull
  public static RowAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for the row's layout params, and the row is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<RowAppDetailsBinding>inflateInternal(inflater, R.layout.row_app_details, root, attachToRoot, component);
  }

  @NonNull
  public static RowAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent; the caller must add the root view itself.
    return ViewDataBinding.<RowAppDetailsBinding>inflateInternal(inflater, R.layout.row_app_details, null, false, component);
  }

  @NonNull
  public static RowAppDetailsBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAppDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the generated class that wraps the view; the result is cast to this
    // type.
    return (RowAppDetailsBinding)bind(component, view, R.layout.row_app_details);
  }
}
