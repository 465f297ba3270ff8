/*
 * Declares the typed view holder for the activity_apps layout: one public final field per view
 * reached by id, plus child bindings for seven included layouts, all filled once through the
 * protected constructor. Callers get an instance only through the static inflate or bind
 * factories. These hand R.layout.activity_apps to ViewDataBinding, and the data binding library
 * then builds the concrete subclass that maps the inflated hierarchy onto these fields. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent(), and the
 * ones without a parent inflate detached.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.charting.charts.PieChart;
import com.ralrobex.phone.booster.views.CircularProgressView;
import com.ralrobex.phone.booster.views.CustomTextview;

public abstract class ActivityAppsBinding extends ViewDataBinding {
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Child binding for an included layout rather than a View, so its views are reached through this
   * object. The same LayourImagesBinding type backs includeData, includeLeast, includeMost,
   * includeStorage and includeUnused, so each of these fields addresses its own copy of one
   * included layout.
   */
  @NonNull
  public final LayourImagesBinding includeBattery;

  @NonNull
  public final LayourImagesBinding includeData;

  /**
   * Typed as a plain LinearLayout, not a child binding, so it is a view found by id and has no
   * binding of its own to invalidate or observe; the same holds for includeGrowing2 and
   * includeGrowing3.
   */
  @NonNull
  public final LinearLayout includeGrowing1;

  @NonNull
  public final LinearLayout includeGrowing2;

  @NonNull
  public final LinearLayout includeGrowing3;

  @NonNull
  public final LayourImagesBinding includeLeast;

  @NonNull
  public final LayourImagesBinding includeMost;

  @NonNull
  public final LayourImagesBinding includeStorage;

  /**
   * Child binding of a different included layout type, Toolbar2Binding, held the same way as the
   * image-layout includes.
   */
  @NonNull
  public final Toolbar2Binding includeToolbar;

  @NonNull
  public final LayourImagesBinding includeUnused;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivg1;

  @NonNull
  public final AppCompatImageView ivg2;

  @NonNull
  public final AppCompatImageView ivg3;

  @NonNull
  public final AppCompatImageView ivs1;

  @NonNull
  public final AppCompatImageView ivs2;

  @NonNull
  public final AppCompatImageView ivs3;

  @NonNull
  public final LinearLayout linAnimation;

  @NonNull
  public final LinearLayout linAppdataLayout;

  @NonNull
  public final LinearLayout linBattery;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linInstallLayout;

  @NonNull
  public final LinearLayout linLeast;

  @NonNull
  public final LinearLayout linMost;

  @NonNull
  public final LinearLayout linStorage1;

  @NonNull
  public final LinearLayout linStorageLayout;

  @NonNull
  public final LinearLayout linSystemLayout;

  @NonNull
  public final LinearLayout linUnused;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final CircularProgressView progressCircular;

  @NonNull
  public final TextView tvAppDataCount;

  @NonNull
  public final CustomTextview tvAppName;

  @NonNull
  public final CustomTextview tvMemoryApps;

  @NonNull
  public final CustomTextview tvMemoryCleared;

  @NonNull
  public final AppCompatTextView tvMemoryPer;

  @NonNull
  public final CustomTextview tvPhoneBoost;

  @NonNull
  public final CustomTextview tvQuickBoost;

  @NonNull
  public final TextView tvStoragePer;

  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final TextView tvSystemApp;

  @NonNull
  public final TextView tvinstallApp;

  @NonNull
  public final TextView txtTotal;

  /**
   * Stores every view and child binding as handed in. The arguments are positional, so a subclass
   * must pass them in exactly this order: fields sharing a type, such as the many LinearLayouts,
   * would still compile if swapped but would point at the wrong views. _localFieldCount tells
   * ViewDataBinding how many observable local fields the subclass tracks.
   */
  protected ActivityAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chart1, LinearLayout dataLayout, LayourImagesBinding includeBattery,
      LayourImagesBinding includeData, LinearLayout includeGrowing1, LinearLayout includeGrowing2,
      LinearLayout includeGrowing3, LayourImagesBinding includeLeast, LayourImagesBinding includeMost,
      LayourImagesBinding includeStorage, Toolbar2Binding includeToolbar,
      LayourImagesBinding includeUnused, ImageView ivAppIcon, AppCompatImageView ivg1,
      AppCompatImageView ivg2, AppCompatImageView ivg3, AppCompatImageView ivs1,
      AppCompatImageView ivs2, AppCompatImageView ivs3, LinearLayout linAnimation,
      LinearLayout linAppdataLayout, LinearLayout linBattery, LinearLayout linData,
      LinearLayout linInstallLayout, LinearLayout linLeast, LinearLayout linMost,
      LinearLayout linStorage1, LinearLayout linStorageLayout, LinearLayout linSystemLayout,
      LinearLayout linUnused, RelativeLayout loadingLayout, CircularProgressView progressCircular,
      TextView tvAppDataCount, CustomTextview tvAppName, CustomTextview tvMemoryApps,
      CustomTextview tvMemoryCleared, AppCompatTextView tvMemoryPer, CustomTextview tvPhoneBoost,
      CustomTextview tvQuickBoost, TextView tvStoragePer, TextView tvStorageSize, TextView tvSystemApp,
      TextView tvinstallApp, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.dataLayout = dataLayout;
    this.includeBattery = includeBattery;
    this.includeData = includeData;
    this.includeGrowing1 = includeGrowing1;
    this.includeGrowing2 = includeGrowing2;
    this.includeGrowing3 = includeGrowing3;
    this.includeLeast = includeLeast;
    this.includeMost = includeMost;
    this.includeStorage = includeStorage;
    this.includeToolbar = includeToolbar;
    this.includeUnused = includeUnused;
    this.ivAppIcon = ivAppIcon;
    this.ivg1 = ivg1;
    this.ivg2 = ivg2;
    this.ivg3 = ivg3;
    this.ivs1 = ivs1;
    this.ivs2 = ivs2;
    this.ivs3 = ivs3;
    this.linAnimation = linAnimation;
    this.linAppdataLayout = linAppdataLayout;
    this.linBattery = linBattery;
    this.linData = linData;
    this.linInstallLayout = linInstallLayout;
    this.linLeast = linLeast;
    this.linMost = linMost;
    this.linStorage1 = linStorage1;
    this.linStorageLayout = linStorageLayout;
    this.linSystemLayout = linSystemLayout;
    this.linUnused = linUnused;
    this.loadingLayout = loadingLayout;
    this.progressCircular = progressCircular;
    this.tvAppDataCount = tvAppDataCount;
    this.tvAppName = tvAppName;
    this.tvMemoryApps = tvMemoryApps;
    this.tvMemoryCleared = tvMemoryCleared;
    this.tvMemoryPer = tvMemoryPer;
    this.tvPhoneBoost = tvPhoneBoost;
    this.tvQuickBoost = tvQuickBoost;
    this.tvStoragePer = tvStoragePer;
    this.tvStorageSize = tvStorageSize;
    this.tvSystemApp = tvSystemApp;
    this.tvinstallApp = tvinstallApp;
    this.txtTotal = txtTotal;
  }

  /**
   * Inflates activity_apps under the given parent using the default DataBindingComponent;
   * attachToRoot follows the usual LayoutInflater rule of adding the new root to the parent or
   * not.
   */
  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root, cast to
    // this type.
    return ViewDataBinding.<ActivityAppsBinding>inflateInternal(inflater, R.layout.activity_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the same result as the parentless overload above;
    // layout params on the layout's root element are not resolved against any parent.
    return ViewDataBinding.<ActivityAppsBinding>inflateInternal(inflater, R.layout.activity_apps, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_apps instead of inflating a new one,
   * using the default component.
   */
  public static ActivityAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so ViewDataBinding builds the binding registered
    // for activity_apps, which is why the cast to this type holds.
    return (ActivityAppsBinding)bind(component, view, R.layout.activity_apps);
  }
}
