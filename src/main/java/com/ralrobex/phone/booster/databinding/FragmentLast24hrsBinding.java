/*
 * Exposes the single RecyclerView of the fragment_last24hrs layout, along with the inflate and
 * bind factories for it. Each inflate overload without a component argument substitutes
 * DataBindingUtil's default and calls the deprecated overload, which inflates
 * R.layout.fragment_last24hrs through inflateInternal. bind attaches to a tree that is already
 * inflated and casts the result.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;

/**
 * Base for the fragment_last24hrs layout, shared by the 24 hour, 7 day and 4 week usage pages.
 */
public abstract class FragmentLast24hrsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the concrete binding; it is the only view held besides the
   * root.
   */
  @NonNull
  public final RecyclerView recyclerApplist;

  protected FragmentLast24hrsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerApplist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerApplist = recyclerApplist;
  }

  @NonNull
  public static FragmentLast24hrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLast24hrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only
    // for layout params.
    return ViewDataBinding.<FragmentLast24hrsBinding>inflateInternal(inflater, R.layout.fragment_last24hrs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLast24hrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLast24hrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLast24hrsBinding>inflateInternal(inflater, R.layout.fragment_last24hrs, null, false, component);
  }

  @NonNull
  public static FragmentLast24hrsBinding bind(@NonNull View view) {
    // Takes an existing view, so no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLast24hrsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_last24hrs layout for the cast to hold.
    return (FragmentLast24hrsBinding)bind(component, view, R.layout.fragment_last24hrs);
  }
}
