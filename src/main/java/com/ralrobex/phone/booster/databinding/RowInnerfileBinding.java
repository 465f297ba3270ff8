/*
 * Exposes the preview, play mark, check icon, container and size label of a file cell, and builds
 * that binding from R.layout.row_innerfile or from an existing view of it. Every inflate overload
 * reaches inflateInternal, with the short forms filling in DataBindingUtil's default component.
 * bind covers a view that was inflated elsewhere. All five fields are final, so showing a
 * different file means updating these views rather than replacing them in the binding.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

/**
 * Base for the row_innerfile layout: a file cell with its preview, a play mark for videos, a check
 * icon and the size.
 */
public abstract class RowInnerfileBinding extends ViewDataBinding {
  /**
   * This is an ImageView, not a CheckBox as in RowImagelistBinding, so it keeps no checked state
   * of its own.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout linImg;

  @NonNull
  public final TextView tvSize;

  /**
   * RowInnerfileBindingImpl fills these parameters from slots 4, 2, 3, 1 and 5 of its bindings
   * array, in that order.
   */
  protected RowInnerfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivPhoto, ImageView ivPlay, LinearLayout linImg,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.linImg = linImg;
    this.tvSize = tvSize;
  }

  @NonNull
  public static RowInnerfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInnerfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInnerfileBinding>inflateInternal(inflater, R.layout.row_innerfile, root, attachToRoot, component);
  }

  @NonNull
  public static RowInnerfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInnerfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root's layout width and height from XML are not kept.
    return ViewDataBinding.<RowInnerfileBinding>inflateInternal(inflater, R.layout.row_innerfile, null, false, component);
  }

  @NonNull
  public static RowInnerfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowInnerfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_innerfile layout for the cast to hold.
    return (RowInnerfileBinding)bind(component, view, R.layout.row_innerfile);
  }
}
