/*
 * Exposes the icon and label views of the layour_images layout and the factories that produce the
 * binding. Inflate overloads lacking a component fill in DataBindingUtil's default and delegate to
 * the deprecated ones, which call inflateInternal with R.layout.layour_images. The bind overloads
 * instead wrap an existing tree for that layout. The constructor stores the two views passed in by
 * the concrete subclass.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

/**
 * Base for the layour_images layout: an icon over a label, included as a tile by the apps and media
 * overview screens.
 */
public abstract class LayourImagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * The icon comes before the label; both are AppCompat types, so the subclass casts its mapped
   * views to them.
   */
  protected LayourImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayourImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayourImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayourImagesBinding>inflateInternal(inflater, R.layout.layour_images, root, attachToRoot, component);
  }

  @NonNull
  public static LayourImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component, which then inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayourImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<LayourImagesBinding>inflateInternal(inflater, R.layout.layour_images, null, false, component);
  }

  @NonNull
  public static LayourImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayourImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layour_images layout for the cast to hold.
    return (LayourImagesBinding)bind(component, view, R.layout.layour_images);
  }
}
