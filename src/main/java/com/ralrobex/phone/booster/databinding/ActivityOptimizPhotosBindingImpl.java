/*
 * Builds the optimize-photos binding from a 14-entry array that mapBindings fills, with slot 1
 * holding a ToolbarBinding for the included toolbar and the other slots holding the stepper,
 * Lottie, progress and completion views. Each array entry is cast and passed to the
 * ActivityOptimizPhotosBinding constructor in that constructor's parameter order, not in slot
 * order. The toolbar binding is contained, so invalidation, the pending check, the lifecycle owner
 * and execution all reach includeTool as well. mDirtyFlags, guarded by synchronized(this), uses
 * bit 0 for a whole-binding toolbar change and bit 1 for a full invalidation.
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
 * Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 13 the stepper, progress and
 * completion views.
 */
public class ActivityOptimizPhotosBindingImpl extends ActivityOptimizPhotosBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in all; this count must equal the one passed to mapBindings.
        sIncludes = new IncludedLayouts(14);
        // The root in slot 0 includes the layout tagged toolbar into slot 1 with R.layout.toolbar,
        // so mapBindings creates the nested binding there.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // View id -> slot. These numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linStepView, 2);
        sViewsWithIds.put(R.id.stepperForm, 3);
        sViewsWithIds.put(R.id.linProgress, 4);
        sViewsWithIds.put(R.id.lottieAnimationView, 5);
        sViewsWithIds.put(R.id.tvFilename, 6);
        sViewsWithIds.put(R.id.linCompleteView, 7);
        sViewsWithIds.put(R.id.lottieView1, 8);
        sViewsWithIds.put(R.id.tvCleaned, 9);
        sViewsWithIds.put(R.id.tvOptisize, 10);
        sViewsWithIds.put(R.id.tvOptimizSizeMb, 11);
        sViewsWithIds.put(R.id.tvMediaOvervie, 12);
        sViewsWithIds.put(R.id.frmAdview, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOptimizPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13 for frmAdview, plus one, and must match the IncludedLayouts
        // size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOptimizPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding; arguments follow the base constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (com.ralrobex.phone.booster.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.ralrobex.phone.booster.views.verticalstepperform.VerticalStepperFormView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the container of includeTool, so the toolbar's rebind requests are
        // routed through this one.
        setContainedBinding(this.includeTool);
        // The root LinearLayout has no base-class field, so it is kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation. Invalidating includeTool as well makes the
                // toolbar rebind in the same pass.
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
        // Bindings count as pending even when only the toolbar has unapplied changes.
        if (includeTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the toolbar binding follow the same lifecycle owner.
        includeTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTool, per the flag mapping below; other ids return false and
        // cause no rebind.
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
                    // Sets bit 0 for the toolbar change. Returning true asks the caller to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar is executed, so a change that lands during this
            // pass leaves a new bit set.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's bindings within this binding's pass.
        executeBindingsOn(includeTool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTool
        flag 1 (0x2L): null
    flag mapping end*/
}
