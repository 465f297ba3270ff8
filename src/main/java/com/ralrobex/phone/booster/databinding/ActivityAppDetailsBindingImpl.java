/*
 * Fills the ActivityAppDetailsBinding fields from the inflated view tree and runs the rebind cycle
 * for a layout with nothing to bind. The public constructor has the library's mapBindings walk the
 * tree into a four-slot array, using sViewsWithIds to place each id. The private constructor casts
 * those slots into the base fields, clears the root's tag, tags the root with this binding and
 * schedules a first pass. With no variables and no included bindings, a pass only clears
 * mDirtyFlags.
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
 * Binding for activity_app_details, which declares no variables. Slot 0 is the root and slots 1
 * to 3 are the views found by id.
 */
public class ActivityAppDetailsBindingImpl extends ActivityAppDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View id -> slot. These numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.MyTabLayoutView, 2);
        sViewsWithIds.put(R.id.viewPager1, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAppDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, in line with onFieldChange returning false for everything.
        super(bindingComponent, root, 0
            , (com.ralrobex.phone.booster.views.MyTabLayoutView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so a first pass is scheduled.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
