/*
 * Holds typed references for the activity_optimiz_file_list layout: an included toolbar binding, a
 * RecyclerView and a confirm TextView. The inflate overloads build a new tree from that layout,
 * and bind wraps one that already exists. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which hand the layout id to
 * the data binding runtime.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;

public abstract class ActivityOptimizFileListBinding extends ViewDataBinding {
    /**
     * includeTool is the binding of the included toolbar layout, so the toolbar's views are
     * reached through its fields rather than here.
     */
    @NonNull
    public final ToolbarBinding includeTool;

    @NonNull
    public final RecyclerView recyclervImagelist;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Only stores views the runtime has already resolved; the implementation passes a local field
     * count of 1, for includeTool.
     */
    protected ActivityOptimizFileListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding includeTool, RecyclerView recyclervImagelist,
        TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTool = includeTool;
        this.recyclervImagelist = recyclervImagelist;
        this.tvConfirm = tvConfirm;
    }

    public static ActivityOptimizFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params, and the view is added to it only when attachToRoot is true.
     */
    public static ActivityOptimizFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOptimizFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOptimizFileListBinding>inflateInternal(inflater, R.layout.activity_optimiz_file_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOptimizFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and no attaching, so the returned view tree has no parent.
        return ViewDataBinding.<ActivityOptimizFileListBinding>inflateInternal(inflater, R.layout.activity_optimiz_file_list, null, false, component);
    }

    public static ActivityOptimizFileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOptimizFileListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view should come from activity_optimiz_file_list for the cast to hold.
        return (ActivityOptimizFileListBinding)bind(component, view, R.layout.activity_optimiz_file_list);
    }
}
