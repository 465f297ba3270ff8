/*
 * Holds typed references to the fragemnt_applist views and the ways to create them. The inflate
 * overloads resolve the binding component, defaulting to DataBindingUtil's, and end in
 * inflateInternal with R.layout.fragemnt_applist. The bind overloads attach to a view tree that is
 * already inflated. The concrete subclass finds the eight views and passes them to the
 * constructor, which only assigns the final fields, so each field is set once and then never
 * changes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrobex.phone.booster.R;

/**
 * Base for the fragemnt_applist layout: the app list, the overview link and the action button
 * with its two sliding actions (uninstall, hibernate) over a dimming background.
 */
public abstract class FragemntApplistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appplistRecyclerview;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View fabBGLayout;

  @NonNull
  public final LinearLayout fabLayout1;

  @NonNull
  public final LinearLayout fabLayout2;

  @NonNull
  public final TextView tvAppOvervie;

  /**
   * Parameters arrive in alphabetical field order, not layout order. A caller must match this
   * sequence: fab, fab1 and fab2 share a type, so a swap would still compile and bind the wrong
   * button.
   */
  protected FragemntApplistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appplistRecyclerview, FloatingActionButton fab, FloatingActionButton fab1,
      FloatingActionButton fab2, View fabBGLayout, LinearLayout fabLayout1, LinearLayout fabLayout2,
      TextView tvAppOvervie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appplistRecyclerview = appplistRecyclerview;
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fabBGLayout = fabBGLayout;
    this.fabLayout1 = fabLayout1;
    this.fabLayout2 = fabLayout2;
    this.tvAppOvervie = tvAppOvervie;
  }

  @NonNull
  public static FragemntApplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the deprecated four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntApplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragemntApplistBinding>inflateInternal(inflater, R.layout.fragemnt_applist, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntApplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntApplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragemntApplistBinding>inflateInternal(inflater, R.layout.fragemnt_applist, null, false, component);
  }

  @NonNull
  public static FragemntApplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragemntApplistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragemnt_applist layout for the cast to hold.
    return (FragemntApplistBinding)bind(component, view, R.layout.fragemnt_applist);
  }
}
