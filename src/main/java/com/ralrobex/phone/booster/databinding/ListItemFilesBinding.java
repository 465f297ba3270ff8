/*
 * Exposes the five child views of the list_item_files row and the factories that create its
 * binding. Inflate overloads without a component use DataBindingUtil's default and reach
 * inflateInternal with R.layout.list_item_files. Passing a parent with attachToRoot false, the
 * usual pattern for list rows, takes the parent's layout params without adding the row to it. bind
 * wraps a row tree that is already inflated.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

/**
 * Base for the list_item_files layout: one junk file row with its check icon, thumbnail, name, size
 * and date.
 */
public abstract class ListItemFilesBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileDate;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView multiselectCheck;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Parameters are in alphabetical field order. The three TextViews share a type, so passing them
   * in a different order still compiles but shows, say, the size in the date view.
   */
  protected ListItemFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileDate, TextView fileName, TextView fileSize, ImageView multiselectCheck,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDate = fileDate;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.multiselectCheck = multiselectCheck;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ListItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilesBinding>inflateInternal(inflater, R.layout.list_item_files, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params on the row's root in the XML are not applied.
    return ViewDataBinding.<ListItemFilesBinding>inflateInternal(inflater, R.layout.list_item_files, null, false, component);
  }

  @NonNull
  public static ListItemFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_files layout for the cast to hold.
    return (ListItemFilesBinding)bind(component, view, R.layout.list_item_files);
  }
}
