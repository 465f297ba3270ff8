/*
 * Concrete binding for the app details row. The static table numbers fourteen view ids,
 * mapBindings collects them plus the root into a 15-slot array, and the constructor passes them to
 * the abstract parent in its parameter order. The layout binds no variables, so the single dirty
 * bit only says a rebind was requested, and executeBindings clears it without writing to any view.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

public class RowAppDetailsBindingImpl extends RowAppDetailsBinding {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root, so the ids use 1 to 14; mapBindings is asked for 15 slots to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvPackageName, 2);
        sViewsWithIds.put(R.id.tvAppVersion, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
        sViewsWithIds.put(R.id.progressBar_multi, 5);
        sViewsWithIds.put(R.id.tvAppSize, 6);
        sViewsWithIds.put(R.id.tvData, 7);
        sViewsWithIds.put(R.id.tvCache, 8);
        sViewsWithIds.put(R.id.tvShowInfo, 9);
        sViewsWithIds.put(R.id.linLastViewLayout, 10);
        sViewsWithIds.put(R.id.tvLastOpen, 11);
        sViewsWithIds.put(R.id.tvLastUsed, 12);
        sViewsWithIds.put(R.id.tvUninstall, 13);
        sViewsWithIds.put(R.id.tvOpenApp, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowAppDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RowAppDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not index order. For example, linLastViewLayout at
        // index 10 goes first, progressBar_multi at index 5 is second and is cast to AProgressBar,
        // and tvName at index 1 is ninth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (com.ralrobex.phone.booster.views.AProgressBar) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups on it find this object.
        setRootTag(root);
        // Resets the all-ones initial flags to the single bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set on
        // another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; the call reports success for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, since no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so this always declines a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
