/*
 * Holds the icon, name, size and root views of one folder row, and provides the inflate and bind
 * entry points for R.layout.row_main_folder_list. The short overloads add DataBindingUtil's
 * default component and defer to the deprecated ones, which call inflateInternal or the base bind
 * with this layout's id. Its fields match RowFolderListBinding's one for one, but the types are
 * separate, so code written for one row type cannot take the other.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

/**
 * Base for the row_main_folder_list layout: one folder row of the media overview.
 */
public abstract class RowMainFolderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  /**
   * relRoot is the row's root view itself, filled from slot 0 of the bindings array.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvname;

  /**
   * RowMainFolderListBindingImpl passes 0 for _localFieldCount, so nothing is observed.
   */
  protected RowMainFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, RelativeLayout relRoot, TextView tvSize, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.relRoot = relRoot;
    this.tvSize = tvSize;
    this.tvname = tvname;
  }

  @NonNull
  public static RowMainFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false, so the root's XML layout params are resolved
    // against that parent without adding the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMainFolderListBinding>inflateInternal(inflater, R.layout.row_main_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowMainFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMainFolderListBinding>inflateInternal(inflater, R.layout.row_main_folder_list, null, false, component);
  }

  @NonNull
  public static RowMainFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMainFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_main_folder_list layout for the cast to hold.
    return (RowMainFolderListBinding)bind(component, view, R.layout.row_main_folder_list);
  }
}
