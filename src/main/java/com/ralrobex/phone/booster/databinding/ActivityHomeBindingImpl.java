/*
 * Builds the home binding by letting mapBindings collect the inflated activity_home hierarchy into
 * a 12-entry array, then casting each entry into the base constructor. The layout declares no
 * variables and includes no other layouts, so setVariable, onFieldChange and executeBindings only
 * keep the dirty flags. mDirtyFlags, guarded by synchronized(this), records whether a rebind is
 * pending. invalidateAll sets it and requestRebind schedules executeBindings, which clears it
 * again.
 */
package com.ralrobex.phone.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrobex.phone.booster.R;

/**
 * Binding for activity_home. The root is linRoot (slot 0), and slots 1 to 11 are the views found
 * by id.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Nothing is included in this layout, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View id -> slot. These numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lincircle, 1);
        sViewsWithIds.put(R.id.circleProgressView, 2);
        sViewsWithIds.put(R.id.tvUsedSpace, 3);
        sViewsWithIds.put(R.id.tvFreeSpace, 4);
        sViewsWithIds.put(R.id.tvQuickCleanSpace, 5);
        sViewsWithIds.put(R.id.frmApps, 6);
        sViewsWithIds.put(R.id.frmBoost, 7);
        sViewsWithIds.put(R.id.ivBoost, 8);
        sViewsWithIds.put(R.id.frmMedia, 9);
        sViewsWithIds.put(R.id.frmJunk, 10);
        sViewsWithIds.put(R.id.frmAdview, 11);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root in slot 0 plus the eleven ids put into sViewsWithIds. An
        // id mapped to a slot of 12 or more would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrobex.phone.booster.views.CircularProgressView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root view, so looking up that view's binding returns this object.
        this.linRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single pending bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; no view values are written, because no expressions are
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
