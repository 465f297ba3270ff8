/*
 * Implements the file list binding: mapBindings fills a four-slot array (root, toolbar include,
 * list, confirm text) from the static tables, and the constructor casts those slots into the
 * parent's fields. Only the included toolbar is tracked: a change to it sets bit 0x1 of
 * mDirtyFlags, invalidateAll sets 0x2, and executeBindings clears the flags and then runs the
 * toolbar's pending bindings.
 */
package com.ralrobex.phone.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralrobex.phone.booster.BR;
import com.ralrobex.phone.booster.R;

public class ActivityOptimizFileListBindingImpl extends ActivityOptimizFileListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // The root container at index 0 holds the toolbar include, whose binding is stored at
        // index 1 and becomes includeTool.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // recyclerv_imagelist and tvConfirm are found by id and placed at 2 and 3, the indexes the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerv_imagelist, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOptimizFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 is the single observed include, handled as id 0 in onFieldChange.
     */
    private ActivityOptimizFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralrobex.phone.booster.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Links includeTool to this binding so that its pending work runs inside this binding's
        // pass.
        setContainedBinding(this.includeTool);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root container once it is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the include bit 0x1; any non-zero value marks a pass as pending.
                mDirtyFlags = 0x2L;
        }
        includeTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first, then the toolbar's, so either kind of pending work
        // returns true.
        if (includeTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar include observes with the same owner.
        includeTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTool((com.ralrobex.phone.booster.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for BR._all, e.g. flags of 0x2 after invalidateAll become 0x3, and true makes
     * the base class request a rebind.
     */
    private boolean onChangeIncludeTool(ToolbarBinding IncludeTool, int fieldId) {
        switch (fieldId) {
            // BR._all: the whole included binding changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change during the pass schedules a new one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTool);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
