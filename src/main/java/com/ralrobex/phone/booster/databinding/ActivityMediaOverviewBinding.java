/*
 * Holds typed references to the views of the activity_media_overview layout: one final field per
 * referenced view or included layout, each set once by the constructor from views the data binding
 * runtime has already found. The static inflate overloads build a new view tree from that layout
 * and return its binding, while bind wraps a tree that is already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() and call the deprecated variants, which
 * hand the layout id to ViewDataBinding so the runtime builds the concrete binding and does the
 * view lookup.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.charting.charts.PieChart;

/**
 * Holds references only: there are no bindable variables and no update logic here; dirty tracking
 * and forwarding to the includes live in ActivityMediaOverviewBindingImpl.
 */
public abstract class ActivityMediaOverviewBinding extends ViewDataBinding {
    /**
     * PieChart is the app's own charting class from its charting.charts package, not a platform
     * widget.
     */
    @NonNull
    public final PieChart chart1;

    @NonNull
    public final RecyclerView folderRecyclerview;

    @NonNull
    public final FrameLayout frmAdview;

    /**
     * The included toolbar2 layout is exposed as its own binding rather than as a plain view, so
     * its views are reached through includeToolbar's fields.
     */
    @NonNull
    public final Toolbar2Binding includeToolbar;

    /**
     * includebad and includesimilar share the LayourImagesBinding type because both come from the
     * same included layout, but they are separate instances with separate views.
     */
    @NonNull
    public final LayourImagesBinding includebad;

    @NonNull
    public final LayourImagesBinding includesimilar;

    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final AppCompatImageView iv2;

    @NonNull
    public final AppCompatImageView iv3;

    @NonNull
    public final AppCompatImageView ivOptiBig;

    @NonNull
    public final AppCompatImageView ivOptiSmall;

    @NonNull
    public final AppCompatTextView lbl1;

    @NonNull
    public final LinearLayout linBlur;

    @NonNull
    public final LinearLayout linOptimiz;

    @NonNull
    public final LinearLayout linOptimizView;

    @NonNull
    public final LinearLayout linSimilar;

    @NonNull
    public final LinearLayout linprogress;

    @NonNull
    public final LinearLayout linroot;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final RelativeLayout relLargeVideo;

    @NonNull
    public final TextView tvAudioSize;

    @NonNull
    public final TextView tvOptimizSizeMb;

    @NonNull
    public final TextView tvOptisize;

    @NonNull
    public final TextView tvPhotoSize;

    @NonNull
    public final AppCompatTextView tvTotalFileSize;

    @NonNull
    public final TextView tvVideoSize;

    @NonNull
    public final TextView tvlargevideo;

    @NonNull
    public final TextView tvlargevideosize;

    @NonNull
    public final TextView tvshowall;

    @NonNull
    public final TextView txtNoofphotos;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks; the media
     * overview implementation passes 3, one for each included binding.
     */
    protected ActivityMediaOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PieChart chart1, RecyclerView folderRecyclerview, FrameLayout frmAdview,
        Toolbar2Binding includeToolbar, LayourImagesBinding includebad,
        LayourImagesBinding includesimilar, AppCompatImageView iv1, AppCompatImageView iv2,
        AppCompatImageView iv3, AppCompatImageView ivOptiBig, AppCompatImageView ivOptiSmall,
        AppCompatTextView lbl1, LinearLayout linBlur, LinearLayout linOptimiz,
        LinearLayout linOptimizView, LinearLayout linSimilar, LinearLayout linprogress,
        LinearLayout linroot, LottieAnimationView lottieAnimationView,
        RelativeLayout relLargeVideo, TextView tvAudioSize, TextView tvOptimizSizeMb,
        TextView tvOptisize, TextView tvPhotoSize, AppCompatTextView tvTotalFileSize,
        TextView tvVideoSize, TextView tvlargevideo, TextView tvlargevideosize, TextView tvshowall,
        TextView txtNoofphotos) {
        // ViewDataBinding records the root view and sets up one slot per observed local field
        // before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart1 = chart1;
        this.folderRecyclerview = folderRecyclerview;
        this.frmAdview = frmAdview;
        this.includeToolbar = includeToolbar;
        this.includebad = includebad;
        this.includesimilar = includesimilar;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivOptiBig = ivOptiBig;
        this.ivOptiSmall = ivOptiSmall;
        this.lbl1 = lbl1;
        this.linBlur = linBlur;
        this.linOptimiz = linOptimiz;
        this.linOptimizView = linOptimizView;
        this.linSimilar = linSimilar;
        this.linprogress = linprogress;
        this.linroot = linroot;
        this.lottieAnimationView = lottieAnimationView;
        this.relLargeVideo = relLargeVideo;
        this.tvAudioSize = tvAudioSize;
        this.tvOptimizSizeMb = tvOptimizSizeMb;
        this.tvOptisize = tvOptisize;
        this.tvPhotoSize = tvPhotoSize;
        this.tvTotalFileSize = tvTotalFileSize;
        this.tvVideoSize = tvVideoSize;
        this.tvlargevideo = tvlargevideo;
        this.tvlargevideosize = tvlargevideosize;
        this.tvshowall = tvshowall;
        this.txtNoofphotos = txtNoofphotos;
    }

    /**
     * Shortest form: it calls the two-argument inflate, which passes a null root and attachToRoot
     * false, with the default component.
     */
    public static ActivityMediaOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false lets the inflated root take layout params from that
     * parent without being added to it yet.
     */
    public static ActivityMediaOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMediaOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_media_overview into root when one is given
        // and returns the binding built for it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityMediaOverviewBinding>inflateInternal(inflater, R.layout.activity_media_overview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMediaOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With root null and attachToRoot false, the returned view tree has no parent and must be
        // added by the caller.
        return ViewDataBinding.<ActivityMediaOverviewBinding>inflateInternal(inflater, R.layout.activity_media_overview, null, false, component);
    }

    /**
     * Wraps a view tree that was inflated elsewhere instead of inflating a new one.
     */
    public static ActivityMediaOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMediaOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind(component, view, layoutId) builds the binding for
        // activity_media_overview; view should come from that layout for the cast to hold.
        return (ActivityMediaOverviewBinding)bind(component, view, R.layout.activity_media_overview);
    }
}
