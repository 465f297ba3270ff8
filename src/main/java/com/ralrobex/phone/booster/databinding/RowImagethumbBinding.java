/*
 * Holds the two views of a thumbnail cell, the photo and the frame around it, and creates that
 * binding from R.layout.row_imagethumb or from an existing view of it. The no-component overloads
 * delegate to the deprecated ones with DataBindingUtil's default component, and both inflate paths
 * end in inflateInternal.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

/**
 * Base for the row_imagethumb layout: a thumbnail framed by relativelayoutBg when it is the one
 * shown.
 */
public abstract class RowImagethumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * This is a view inside the root, mapped to its own id. The root itself is held only by
   * RowImagethumbBindingImpl.
   */
  @NonNull
  public final RelativeLayout relativelayoutBg;

  protected RowImagethumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, RelativeLayout relativelayoutBg) {
    // RowImagethumbBindingImpl passes 0 for _localFieldCount, so the base class watches no
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.relativelayoutBg = relativelayoutBg;
  }

  @NonNull
  public static RowImagethumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImagethumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImagethumbBinding>inflateInternal(inflater, R.layout.row_imagethumb, root, attachToRoot, component);
  }

  @NonNull
  public static RowImagethumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImagethumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML width and height are dropped until a parent adds the
    // view with its own params.
    return ViewDataBinding.<RowImagethumbBinding>inflateInternal(inflater, R.layout.row_imagethumb, null, false, component);
  }

  @NonNull
  public static RowImagethumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImagethumbBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_imagethumb layout for the cast to hold.
    return (RowImagethumbBinding)bind(component, view, R.layout.row_imagethumb);
  }
}
