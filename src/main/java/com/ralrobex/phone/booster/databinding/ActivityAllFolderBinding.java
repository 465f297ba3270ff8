/*
 * Gives typed access to the views of the activity_all_folder layout, made either by inflating the
 * layout or by binding a view already inflated from it. The inflate overloads end in the library's
 * inflateInternal and the bind overloads in its static bind, each given the layout id. The shorter
 * overloads supply DataBindingUtil's default component. A subclass finds the views and hands them
 * to the protected constructor, so each field is set once.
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
 * Views of activity_all_folder: the included toolbar and the grid of all media folders.
 */
public abstract class ActivityAllFolderBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar layout rather than a view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding includeTool;

  @NonNull
  public final RecyclerView recyclerAllfolder;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; subclasses must pass
   * the views in this parameter order.
   */
  protected ActivityAllFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeTool, RecyclerView recyclerAllfolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTool = includeTool;
    this.recyclerAllfolder = recyclerAllfolder;
  }

  @NonNull
  public static ActivityAllFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the inflated views are
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllFolderBinding>inflateInternal(inflater, R.layout.activity_all_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllFolderBinding>inflateInternal(inflater, R.layout.activity_all_folder, null, false, component);
  }

  public static ActivityAllFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_all_folder layout, or the cast fails.
    return (ActivityAllFolderBinding)bind(component, view, R.layout.activity_all_folder);
  }
}
