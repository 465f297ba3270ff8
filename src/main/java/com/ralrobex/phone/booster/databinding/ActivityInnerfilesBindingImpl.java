/*
 * Builds the innerfiles binding from a 9-entry array that mapBindings fills, with slot 1 holding a
 * ToolbarBinding made for the included toolbar layout. The toolbar binding is registered as
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on includeTool, so the toolbar's state follows this binding. mDirtyFlags is guarded by
 * synchronized(this): bit 0 marks a whole-binding change reported by includeTool, and bit 1 marks
 * a full invalidation. executeBindings clears both bits and then runs the toolbar's bindings.
 */
package com.ralrobex.phone.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralrobex.phone.booster.BR;
import com.ralrobex.phone.booster.R;

/**
 * Slot 0 is the root RelativeLayout, slot 1 the included toolbar, and slots 2 to 8 the grid and
 * the action button views.
 */
public class ActivityInnerfilesBindingImpl extends ActivityInnerfilesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots in all; this count must equal the one passed to mapBindings.
        sIncludes = new IncludedLayouts(9);
        // The root in slot 0 includes the layout tagged toolbar into slot 1, using
        // R.layout.toolbar, so mapBindings creates a ToolbarBinding for that slot.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // View id -> slot. These numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerv_imagelist, 2);
        sViewsWithIds.put(R.id.fabBGLayout, 3);
        sViewsWithIds.put(R.id.fabLayout1, 4);
        sViewsWithIds.put(R.id.fab1, 5);
        sViewsWithIds.put(R.id.fabLayout2, 6);
        sViewsWithIds.put(R.id.fab2, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityInnerfilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the highest slot, 8, plus one, and matches the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInnerfilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding; arguments follow the base constructor's order.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralrobex.phone.booster.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the container of includeTool, so rebind requests from the toolbar
        // binding go through this one.
        setContainedBinding(this.includeTool);
        // The root RelativeLayout has no field in the base class, so it is held here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation. includeTool is invalidated too, so the toolbar
                // rebinds in the same pass.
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
        // Bindings also count as pending when only the toolbar has changes that have not been
        // applied.
        if (includeTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's bindings observe the same lifecycle.
        includeTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTool, as the flag mapping below records; any other id is
        // ignored.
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
                    // Bit 0 records the toolbar change. The true return tells the caller that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during the pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Applies the included toolbar's own bindings as part of this pass.
        executeBindingsOn(includeTool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTool
        flag 1 (0x2L): null
    flag mapping end*/
}
