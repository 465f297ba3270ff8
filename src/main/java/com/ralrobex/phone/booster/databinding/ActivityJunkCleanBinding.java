/*
 * Gives typed access to the named views of the activity_junk_clean layout, so screen code uses
 * fields instead of looking views up by id. An instance comes from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view tree already inflated from it. Every
 * overload reaches the ViewDataBinding base class, with DataBindingUtil's default component unless
 * one is passed. The protected constructor takes all 47 references by position and stores each in
 * a final field, so its parameter order is a contract with the subclass that calls it. The views
 * fall into six groups named cache, obsolete, temp, log, thumbnail and empty files. Each group has
 * a container layout, an arrow, a size label, a RotateLoading spinner, an empty-state image and a
 * RecyclerView, alongside the total labels, the delete layout and the included toolbar binding.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.views.RotateLoading;
import com.daasuu.cat.CountAnimationTextView;

/**
 * Abstract, so it holds only the fields and factories while the concrete subclass locates the
 * views and runs the binding logic; the factories return whatever instance the base class builds
 * for this layout id, typed as this class.
 */
public abstract class ActivityJunkCleanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cacheAppsList;

  @NonNull
  public final ImageView cacheArrow;

  @NonNull
  public final LinearLayout cacheLayout;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final ImageView cacheSizeEmptyView;

  @NonNull
  public final RotateLoading cacheSizeProgress;

  /**
   * Typed as CountAnimationTextView from the com.daasuu.cat library, unlike the other labels,
   * which are plain TextViews.
   */
  @NonNull
  public final CountAnimationTextView cleanSize;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final ImageView emptyFileArrow;

  @NonNull
  public final ImageView emptyFilesEmptyView;

  @NonNull
  public final LinearLayout emptyFilesLayout;

  @NonNull
  public final RecyclerView emptyFilesList;

  @NonNull
  public final RotateLoading emptyFilesProgress;

  @NonNull
  public final TextView emptyFilesSize;

  /**
   * A nested binding for the included toolbar2 layout, not a view; its own views are reached
   * through this object's fields, and the subclass keeps its rebinding and lifecycle owner in step
   * with this binding.
   */
  @NonNull
  public final Toolbar2Binding includeToolbar;

  @NonNull
  public final TextView junkTotalSize;

  @NonNull
  public final TextView junkTotalUnit;

  @NonNull
  public final LinearLayout linView1;

  /**
   * The field name is the camelCase form of the view id load_animation, so renaming that id
   * renames this field.
   */
  @NonNull
  public final LottieAnimationView loadAnimation;

  @NonNull
  public final ImageView logFilesArrow;

  @NonNull
  public final ImageView logFilesEmptyView;

  @NonNull
  public final LinearLayout logFilesLayout;

  @NonNull
  public final RecyclerView logFilesList;

  @NonNull
  public final RotateLoading logFilesProgress;

  @NonNull
  public final TextView logFilesSize;

  @NonNull
  public final ImageView obsoleteApkEmptyView;

  @NonNull
  public final RotateLoading obsoleteApkProgress;

  @NonNull
  public final TextView obsoleteApkSize;

  @NonNull
  public final RecyclerView obsoleteAppsList;

  @NonNull
  public final ImageView obsoleteArrow;

  @NonNull
  public final LinearLayout obsoleteFilesLayout;

  @NonNull
  public final ImageView tempFilesArrow;

  @NonNull
  public final ImageView tempFilesEmptyView;

  @NonNull
  public final LinearLayout tempFilesLayout;

  @NonNull
  public final RecyclerView tempFilesList;

  @NonNull
  public final RotateLoading tempFilesProgress;

  @NonNull
  public final TextView tempFilesSize;

  @NonNull
  public final ImageView thumbnailFileArrow;

  @NonNull
  public final ImageView thumbnailFilesEmptyView;

  @NonNull
  public final RecyclerView thumbnailFilesList;

  @NonNull
  public final RotateLoading thumbnailFilesProgress;

  @NonNull
  public final TextView thumbnailFilesSize;

  /**
   * The name matches the view id thumnbnailsLayout exactly; the subclass looks the view up by that
   * id, so the field and the id change together.
   */
  @NonNull
  public final LinearLayout thumnbnailsLayout;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvScanFilename;

  @NonNull
  public final TextView unit;

  /**
   * The subclass supplies these arguments from its bindings array in exactly this order, so adding
   * or reordering a parameter needs the same change there; _localFieldCount tells the base class
   * how many observable slots to track, and the subclass passes 1.
   */
  protected ActivityJunkCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cacheAppsList, ImageView cacheArrow, LinearLayout cacheLayout, TextView cacheSize,
      ImageView cacheSizeEmptyView, RotateLoading cacheSizeProgress, CountAnimationTextView cleanSize,
      ImageView close, RelativeLayout deleteLayout, ImageView emptyFileArrow,
      ImageView emptyFilesEmptyView, LinearLayout emptyFilesLayout, RecyclerView emptyFilesList,
      RotateLoading emptyFilesProgress, TextView emptyFilesSize, Toolbar2Binding includeToolbar,
      TextView junkTotalSize, TextView junkTotalUnit, LinearLayout linView1,
      LottieAnimationView loadAnimation, ImageView logFilesArrow, ImageView logFilesEmptyView,
      LinearLayout logFilesLayout, RecyclerView logFilesList, RotateLoading logFilesProgress,
      TextView logFilesSize, ImageView obsoleteApkEmptyView, RotateLoading obsoleteApkProgress,
      TextView obsoleteApkSize, RecyclerView obsoleteAppsList, ImageView obsoleteArrow,
      LinearLayout obsoleteFilesLayout, ImageView tempFilesArrow, ImageView tempFilesEmptyView,
      LinearLayout tempFilesLayout, RecyclerView tempFilesList, RotateLoading tempFilesProgress,
      TextView tempFilesSize, ImageView thumbnailFileArrow, ImageView thumbnailFilesEmptyView,
      RecyclerView thumbnailFilesList, RotateLoading thumbnailFilesProgress,
      TextView thumbnailFilesSize, LinearLayout thumnbnailsLayout, TextView tvClean,
      TextView tvScanFilename, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheAppsList = cacheAppsList;
    this.cacheArrow = cacheArrow;
    this.cacheLayout = cacheLayout;
    this.cacheSize = cacheSize;
    this.cacheSizeEmptyView = cacheSizeEmptyView;
    this.cacheSizeProgress = cacheSizeProgress;
    this.cleanSize = cleanSize;
    this.close = close;
    this.deleteLayout = deleteLayout;
    this.emptyFileArrow = emptyFileArrow;
    this.emptyFilesEmptyView = emptyFilesEmptyView;
    this.emptyFilesLayout = emptyFilesLayout;
    this.emptyFilesList = emptyFilesList;
    this.emptyFilesProgress = emptyFilesProgress;
    this.emptyFilesSize = emptyFilesSize;
    this.includeToolbar = includeToolbar;
    this.junkTotalSize = junkTotalSize;
    this.junkTotalUnit = junkTotalUnit;
    this.linView1 = linView1;
    this.loadAnimation = loadAnimation;
    this.logFilesArrow = logFilesArrow;
    this.logFilesEmptyView = logFilesEmptyView;
    this.logFilesLayout = logFilesLayout;
    this.logFilesList = logFilesList;
    this.logFilesProgress = logFilesProgress;
    this.logFilesSize = logFilesSize;
    this.obsoleteApkEmptyView = obsoleteApkEmptyView;
    this.obsoleteApkProgress = obsoleteApkProgress;
    this.obsoleteApkSize = obsoleteApkSize;
    this.obsoleteAppsList = obsoleteAppsList;
    this.obsoleteArrow = obsoleteArrow;
    this.obsoleteFilesLayout = obsoleteFilesLayout;
    this.tempFilesArrow = tempFilesArrow;
    this.tempFilesEmptyView = tempFilesEmptyView;
    this.tempFilesLayout = tempFilesLayout;
    this.tempFilesList = tempFilesList;
    this.tempFilesProgress = tempFilesProgress;
    this.tempFilesSize = tempFilesSize;
    this.thumbnailFileArrow = thumbnailFileArrow;
    this.thumbnailFilesEmptyView = thumbnailFilesEmptyView;
    this.thumbnailFilesList = thumbnailFilesList;
    this.thumbnailFilesProgress = thumbnailFilesProgress;
    this.thumbnailFilesSize = thumbnailFilesSize;
    this.thumnbnailsLayout = thumnbnailsLayout;
    this.tvClean = tvClean;
    this.tvScanFilename = tvScanFilename;
    this.unit = unit;
  }

  /**
   * Delegates to the four-argument overload with the default component; with attachToRoot false,
   * root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityJunkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_junk_clean, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJunkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_junk_clean and binds the result in one step, returning the
    // binding rather than the view; the caller reaches the root view through getRoot.
    return ViewDataBinding.<ActivityJunkCleanBinding>inflateInternal(inflater, R.layout.activity_junk_clean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is attached nowhere; the caller attaches it, for example
   * through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_junk_clean, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJunkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJunkCleanBinding>inflateInternal(inflater, R.layout.activity_junk_clean, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_junk_clean, using the default component, instead
   * of inflating a new tree.
   */
  public static ActivityJunkCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityJunkCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns a binding built for the activity_junk_clean layout
    // id.
    return (ActivityJunkCleanBinding)bind(component, view, R.layout.activity_junk_clean);
  }
}
