/*
 * Exposes the five named views of a selectable photo cell and creates its binding, either by
 * inflating R.layout.row_imagelist or by wrapping an existing view of that layout. The
 * component-free overloads defer to the deprecated ones with DataBindingUtil's default component,
 * so all inflation passes through inflateInternal. The root LinearLayout has no field here and is
 * reached through getRoot(). Only views with ids, such as the linImg container inside it, are
 * exposed.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

/**
 * Base for the row_imagelist layout: a photo cell whose relativelayoutBg shade and ivCheck box show
 * that it is selected.
 */
public abstract class RowImagelistBinding extends ViewDataBinding {
  /**
   * This is a CheckBox, so unlike a plain image it holds a checked state of its own.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linImg;

  @NonNull
  public final RelativeLayout relativelayoutBg;

  @NonNull
  public final TextView tvSize;

  protected RowImagelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivCheck, ImageView ivPhoto, LinearLayout linImg, RelativeLayout relativelayoutBg,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivPhoto = ivPhoto;
    this.linImg = linImg;
    this.relativelayoutBg = relativelayoutBg;
    this.tvSize = tvSize;
  }

  @NonNull
  public static RowImagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the cell is added to root at once. Pass false when a container such
    // as a RecyclerView adds its children itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImagelistBinding>inflateInternal(inflater, R.layout.row_imagelist, root, attachToRoot, component);
  }

  /**
   * Same as the deprecated two-argument form with the default component. The result has no parent.
   */
  @NonNull
  public static RowImagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImagelistBinding>inflateInternal(inflater, R.layout.row_imagelist, null, false, component);
  }

  @NonNull
  public static RowImagelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImagelistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_imagelist layout for the cast to hold.
    return (RowImagelistBinding)bind(component, view, R.layout.row_imagelist);
  }
}
