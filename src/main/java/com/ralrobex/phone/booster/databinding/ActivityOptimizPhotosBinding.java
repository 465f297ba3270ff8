/*
 * Holds typed references for the activity_optimiz_photos layout: thirteen final fields, among them
 * an included toolbar binding, two Lottie animation views, a vertical stepper form and several
 * text views, each set once by the constructor. The static inflate overloads create a new view
 * tree from that layout, and bind wraps a tree that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which give
 * R.layout.activity_optimiz_photos to ViewDataBinding so the runtime builds the concrete binding.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.views.verticalstepperform.VerticalStepperFormView;

/**
 * Sets no text, visibility or data on any field; it only holds references for the code that uses
 * this binding.
 */
public abstract class ActivityOptimizPhotosBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frmAdview;

    /**
     * includeTool uses ToolbarBinding, the same type as the file list screen, while the media
     * overview binding uses Toolbar2Binding.
     */
    @NonNull
    public final ToolbarBinding includeTool;

    @NonNull
    public final LinearLayout linCompleteView;

    @NonNull
    public final LinearLayout linProgress;

    @NonNull
    public final LinearLayout linStepView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final LottieAnimationView lottieView1;

    /**
     * VerticalStepperFormView is the app's own view class from its views.verticalstepperform
     * package.
     */
    @NonNull
    public final VerticalStepperFormView stepperForm;

    @NonNull
    public final TextView tvCleaned;

    @NonNull
    public final TextView tvFilename;

    @NonNull
    public final TextView tvMediaOvervie;

    @NonNull
    public final TextView tvOptimizSizeMb;

    @NonNull
    public final TextView tvOptisize;

    /**
     * Stores the views the runtime hands in; _localFieldCount is the number of observed local
     * fields the implementation tracks.
     */
    protected ActivityOptimizPhotosBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frmAdview, ToolbarBinding includeTool,
        LinearLayout linCompleteView, LinearLayout linProgress, LinearLayout linStepView,
        LottieAnimationView lottieAnimationView, LottieAnimationView lottieView1,
        VerticalStepperFormView stepperForm, TextView tvCleaned, TextView tvFilename,
        TextView tvMediaOvervie, TextView tvOptimizSizeMb, TextView tvOptisize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frmAdview = frmAdview;
        this.includeTool = includeTool;
        this.linCompleteView = linCompleteView;
        this.linProgress = linProgress;
        this.linStepView = linStepView;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieView1 = lottieView1;
        this.stepperForm = stepperForm;
        this.tvCleaned = tvCleaned;
        this.tvFilename = tvFilename;
        this.tvMediaOvervie = tvMediaOvervie;
        this.tvOptimizSizeMb = tvOptimizSizeMb;
        this.tvOptisize = tvOptisize;
    }

    /**
     * Shortest form: inflates with no parent, no attaching and the default component.
     */
    public static ActivityOptimizPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent lets the root take layout params from it; attachToRoot decides whether the root is
     * also added to it.
     */
    public static ActivityOptimizPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOptimizPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root when one is given and returns the binding
        // built for it.
        return ViewDataBinding.<ActivityOptimizPhotosBinding>inflateInternal(inflater, R.layout.activity_optimiz_photos, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOptimizPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With root null and attachToRoot false, the caller must add the returned tree to a parent
        // itself.
        return ViewDataBinding.<ActivityOptimizPhotosBinding>inflateInternal(inflater, R.layout.activity_optimiz_photos, null, false, component);
    }

    /**
     * Wraps a tree already inflated from activity_optimiz_photos instead of inflating a new one.
     */
    public static ActivityOptimizPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOptimizPhotosBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOptimizPhotosBinding)bind(component, view, R.layout.activity_optimiz_photos);
    }
}
