/*
 * Builds the permission2 binding by letting mapBindings gather the inflated layout into a 6-entry
 * array, with the root in slot 0 and the five id views in slots 1 to 5. Each entry is cast into
 * the base constructor in that constructor's parameter order. No variables, observed fields or
 * included layouts exist, so the remaining methods only manage mDirtyFlags. That flag is guarded
 * by synchronized(this); invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
 */
package com.ralrobex.phone.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrobex.phone.booster.R;

/**
 * Binding for activity_permission2. Slot 0 is the root and slots 1 to 5 are the views found by id.
 */
public class ActivityPermission2BindingImpl extends ActivityPermission2Binding {

    /**
     * The layout includes nothing, so null is passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View id -> slot. These numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card1, 1);
        sViewsWithIds.put(R.id.tvNo1, 2);
        sViewsWithIds.put(R.id.card2, 3);
        sViewsWithIds.put(R.id.tvNo2, 4);
        sViewsWithIds.put(R.id.tvSave, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPermission2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPermission2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root LinearLayout has no base-class field, so it is held here. Its tag is cleared
        // after mapping, and setRootTag then records this binding on the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting flags into the single pending bit and schedules the first
        // pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit; there are no bound expressions to write into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
