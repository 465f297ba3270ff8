/*
 * Wraps the single photo view of a picked-image cell and supplies the inflate and bind entry
 * points for R.layout.row_selected_image. Each component-free overload passes DataBindingUtil's
 * default component to its deprecated twin. Those twins call inflateInternal or the base bind with
 * this layout id, and the result is cast to this type.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

/**
 * Base for the row_selected_image layout: one picked photo.
 */
public abstract class RowSelectedImageBinding extends ViewDataBinding {
  /**
   * This is the only named view. The root is reached through getRoot().
   */
  @NonNull
  public final ImageView ivPhoto;

  protected RowSelectedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static RowSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the cell is added to root at once, and the call still returns the
    // binding rather than the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSelectedImageBinding>inflateInternal(inflater, R.layout.row_selected_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML size attributes are not applied.
    return ViewDataBinding.<RowSelectedImageBinding>inflateInternal(inflater, R.layout.row_selected_image, null, false, component);
  }

  @NonNull
  public static RowSelectedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_selected_image layout for the cast to hold.
    return (RowSelectedImageBinding)bind(component, view, R.layout.row_selected_image);
  }
}
