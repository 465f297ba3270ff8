/*
 * Holds the six views of the row_app_usage layout, including its root linRoot, and offers the
 * factories that build the binding. The inflate overloads without a component supply
 * DataBindingUtil's default and reach inflateInternal with R.layout.row_app_usage. The bind
 * overloads wrap a view tree already inflated from that layout. The constructor takes the views in
 * alphabetical order and keeps each in a final field.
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

/**
 * Base for the row_app_usage layout: the card of the data usage row with a usage time and a launch
 * count in place of the data text.
 */
public abstract class RowAppUsageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appImage;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView appTime;

  @NonNull
  public final AppCompatTextView appUsage;

  @NonNull
  public final CardView cardView;

  /**
   * The row's root view; the concrete binding passes slot 0 here rather than holding the root
   * itself.
   */
  @NonNull
  public final LinearLayout linRoot;

  /**
   * appTime comes before appUsage by name, even though the concrete binding maps app_usage to slot
   * 4 and app_time to slot 5. The two text views must not be swapped when calling.
   */
  protected RowAppUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appImage, AppCompatTextView appName, AppCompatTextView appTime,
      AppCompatTextView appUsage, CardView cardView, LinearLayout linRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImage = appImage;
    this.appName = appName;
    this.appTime = appTime;
    this.appUsage = appUsage;
    this.cardView = cardView;
    this.linRoot = linRoot;
  }

  @NonNull
  public static RowAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a RecyclerView row gets its layout params from root but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAppUsageBinding>inflateInternal(inflater, R.layout.row_app_usage, root, attachToRoot, component);
  }

  @NonNull
  public static RowAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAppUsageBinding>inflateInternal(inflater, R.layout.row_app_usage, null, false, component);
  }

  @NonNull
  public static RowAppUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAppUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_app_usage layout for the cast to hold.
    return (RowAppUsageBinding)bind(component, view, R.layout.row_app_usage);
  }
}
