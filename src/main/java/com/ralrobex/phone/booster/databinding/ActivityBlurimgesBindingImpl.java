/*
 * Concrete binding for ActivityBlurimgesBinding. The public constructor has mapBindings walk the
 * root view into an 11-slot array, and the private constructor casts those slots into the base
 * class's fields. Dirty state lives in mDirtyFlags and is guarded by synchronizing on this.
 * invalidateAll and toolbar changes set bits, requestRebind schedules executeBindings, and
 * executeBindings clears the bits and rebinds only the included toolbar.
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

/**
 * Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 10 the result and progress views.
 * No variables are declared, so rebinding only forwards to the toolbar.
 */
public class ActivityBlurimgesBindingImpl extends ActivityBlurimgesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots in all; this count must equal the one passed to mapBindings.
        sIncludes = new IncludedLayouts(11);
        // Index 0 makes the root the parent that holds the include. The include tagged "toolbar"
        // fills slot 1 with a binding for R.layout.toolbar rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // View id -> slot. These numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlt, 2);
        sViewsWithIds.put(R.id.linRoot, 3);
        sViewsWithIds.put(R.id.recyclerv_imagelist, 4);
        sViewsWithIds.put(R.id.linBottom, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
        sViewsWithIds.put(R.id.linProgress, 7);
        sViewsWithIds.put(R.id.lottieAnimationView, 8);
        sViewsWithIds.put(R.id.txt_noofphotos, 9);
        sViewsWithIds.put(R.id.frmAdview, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings fills the whole slot array before the private constructor runs, so every cast
     * there reads a view or binding that is already resolved.
     */
    public ActivityBlurimgesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBlurimgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding; arguments follow the base constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (com.ralrobex.phone.booster.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Links the toolbar binding to this one, so a rebind the toolbar requests is passed up and
        // scheduled through this binding.
        setContainedBinding(this.includeTool);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root. setRootTag then stores this
        // binding on the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full rebind with no variable behind it. Plain assignment
                // replaces the all-ones start value with this single bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so hasPendingBindings stays true until both bindings
        // have rebound.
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
        if (includeTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the single one counted by the 1 passed to super, is the toolbar. Any
        // other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTool((com.ralrobex.phone.booster.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTool(ToolbarBinding IncludeTool, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar executes. A change that arrives
            // during execution therefore sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTool
        flag 1 (0x2L): null
    flag mapping end*/
}
