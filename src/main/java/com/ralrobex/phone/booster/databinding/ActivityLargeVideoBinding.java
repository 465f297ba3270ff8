/*
 * Gives typed access to the activity_large_video layout: the included toolbar binding, the bottom
 * LinearLayout, the RecyclerView and the delete label. The inflate overloads and bind all reach
 * the ViewDataBinding base class, using the default component unless one is supplied. The
 * constructor stores its four positional arguments in final fields in parameter order, which the
 * subclass must match.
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

import com.ralrobex.phone.booster.R;

public abstract class ActivityLargeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeTool;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * Named after the view id recyclerv_videolist in camelCase, so it changes only when that id
   * does.
   */
  @NonNull
  public final RecyclerView recyclervVideolist;

  @NonNull
  public final TextView tvDelete;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the toolbar.
   */
  protected ActivityLargeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includeTool, LinearLayout linBottom, RecyclerView recyclervVideolist,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTool = includeTool;
    this.linBottom = linBottom;
    this.recyclervVideolist = recyclervVideolist;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityLargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_large_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLargeVideoBinding>inflateInternal(inflater, R.layout.activity_large_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_large_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached; the caller
    // attaches it, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityLargeVideoBinding>inflateInternal(inflater, R.layout.activity_large_video, null, false, component);
  }

  public static ActivityLargeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLargeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns a binding built for activity_large_video.
    return (ActivityLargeVideoBinding)bind(component, view, R.layout.activity_large_video);
  }
}
