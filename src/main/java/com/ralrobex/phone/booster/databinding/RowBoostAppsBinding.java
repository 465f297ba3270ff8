/*
 * Gives typed access to the six views of one boost-apps row and creates the binding that holds
 * them. Every inflate overload ends in inflateInternal with R.layout.row_boost_apps, and the short
 * overloads only add DataBindingUtil's default component. bind wraps a view that was already
 * inflated from that layout. The view fields are final and set once in the constructor, so a
 * binding always points at the view tree it was made from.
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

/**
 * Base for the row_boost_apps layout: the same views as the app list row, with ivCheck marking the
 * apps to boost.
 */
public abstract class RowBoostAppsBinding extends ViewDataBinding {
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
   * Subclasses pass the views in field-name order, not layout order. _localFieldCount sizes the
   * base class's table of observed fields, and RowBoostAppsBindingImpl passes 0.
   */
  protected RowBoostAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RowBoostAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBoostAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the row still gets layout params built from root but is left for
    // the caller, such as a RecyclerView adapter, to add.
    return ViewDataBinding.<RowBoostAppsBinding>inflateInternal(inflater, R.layout.row_boost_apps, root, attachToRoot, component);
  }

  @NonNull
  public static RowBoostAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBoostAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_width and layout_height are not applied, so a parent
    // that adds the row later uses its own default params.
    return ViewDataBinding.<RowBoostAppsBinding>inflateInternal(inflater, R.layout.row_boost_apps, null, false, component);
  }

  @NonNull
  public static RowBoostAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBoostAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_boost_apps layout for the cast to hold.
    return (RowBoostAppsBinding)bind(component, view, R.layout.row_boost_apps);
  }
}
