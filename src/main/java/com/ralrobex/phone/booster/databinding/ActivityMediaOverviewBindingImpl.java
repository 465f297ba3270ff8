/*
 * Implements the media overview binding: static tables tell mapBindings which included layouts and
 * which view ids to collect from the inflated tree, and the constructor casts the collected slots
 * into the parent's fields. No variable is stored, so all update work here tracks and forwards to
 * the three included bindings: includeToolbar, includesimilar and includebad. mDirtyFlags is the
 * shared state: each onChange method sets one bit per include, invalidateAll sets the full-rebind
 * bit, and executeBindings clears the flags and then runs each include's pending bindings.
 * Lifecycle owners and pending-state queries are passed down to all three includes in the same
 * way.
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

public class ActivityMediaOverviewBindingImpl extends ActivityMediaOverviewBinding {

    /**
     * Maps the binding index of a container to the layouts included inside it and the indexes
     * their bindings receive; 31 is the size of the bindings array, indexes 0 to 30.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(31);
        // The container at index 1, read as linroot, holds toolbar2, whose binding is stored at
        // index 4 and becomes includeToolbar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar2"},
            new int[] {4},
            new int[] {R.layout.toolbar2});
        // The container at index 2, read as linSimilar, holds a layour_images include at index 5,
        // assigned to includesimilar; container 3, linBlur, holds the other at index 6, assigned
        // to includebad.
        sIncludes.setIncludes(2, 
            new String[] {"layour_images"},
            new int[] {5},
            new int[] {R.layout.layour_images});
        sIncludes.setIncludes(3, 
            new String[] {"layour_images"},
            new int[] {6},
            new int[] {R.layout.layour_images});
        // Views found by id are given fixed slots 7 to 30, and each number must match the index
        // the constructor reads for that field, e.g. R.id.iv1 goes to 26 and is read back as
        // bindings[26].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart1, 7);
        sViewsWithIds.put(R.id.lbl1, 8);
        sViewsWithIds.put(R.id.tvTotalFileSize, 9);
        sViewsWithIds.put(R.id.tvPhotoSize, 10);
        sViewsWithIds.put(R.id.tvVideoSize, 11);
        sViewsWithIds.put(R.id.tvAudioSize, 12);
        sViewsWithIds.put(R.id.linOptimiz, 13);
        sViewsWithIds.put(R.id.tvOptisize, 14);
        sViewsWithIds.put(R.id.tvOptimizSizeMb, 15);
        sViewsWithIds.put(R.id.linOptimizView, 16);
        sViewsWithIds.put(R.id.ivOptiBig, 17);
        sViewsWithIds.put(R.id.ivOptiSmall, 18);
        sViewsWithIds.put(R.id.folder_recyclerview, 19);
        sViewsWithIds.put(R.id.tvshowall, 20);
        sViewsWithIds.put(R.id.tvlargevideo, 21);
        sViewsWithIds.put(R.id.tvlargevideosize, 22);
        sViewsWithIds.put(R.id.relLargeVideo, 23);
        sViewsWithIds.put(R.id.iv2, 24);
        sViewsWithIds.put(R.id.iv3, 25);
        sViewsWithIds.put(R.id.iv1, 26);
        sViewsWithIds.put(R.id.linprogress, 27);
        sViewsWithIds.put(R.id.lottieAnimationView, 28);
        sViewsWithIds.put(R.id.txt_noofphotos, 29);
        sViewsWithIds.put(R.id.frmAdview, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 31-slot array using sIncludes and sViewsWithIds; the
     * private constructor then consumes that array.
     */
    public ActivityMediaOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must come from mapBindings with the same tables; the local field count 3 covers the
     * ids 0 to 2 that onFieldChange handles.
     */
    private ActivityMediaOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.ralrobex.phone.booster.charting.charts.PieChart) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.FrameLayout) bindings[30]
            , (com.ralrobex.phone.booster.databinding.Toolbar2Binding) bindings[4]
            , (com.ralrobex.phone.booster.databinding.LayourImagesBinding) bindings[6]
            , (com.ralrobex.phone.booster.databinding.LayourImagesBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            );
        // Links each include to this binding so that pending work on an include runs as part of
        // this binding's pass.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includebad);
        setContainedBinding(this.includesimilar);
        // Clears the lookup tags on the tagged containers and the root child now that the views
        // are stored in fields.
        this.linBlur.setTag(null);
        this.linSimilar.setTag(null);
        this.linroot.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root view so DataBindingUtil.getBinding(root) can
        // find it later.
        setRootTag(root);
        // Schedules the first binding pass; without it the includes would stay unbound until
        // something else requested a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 sits above the include bits 0x1, 0x2 and 0x4. The
                // field starts at -1L, and executeBindings reads no single bit, so any non-zero
                // value just means a pass is pending.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so its views are rebound in the same pass.
        includeToolbar.invalidateAll();
        includesimilar.invalidateAll();
        includebad.invalidateAll();
        // Schedules the pass instead of running it at once; executePendingBindings forces it
        // sooner.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, and a true result from any
        // include is enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includesimilar.hasPendingBindings()) {
            return true;
        }
        if (includebad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that each include observes LiveData with the same owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includesimilar.setLifecycleOwner(lifecycleOwner);
        includebad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every call returns true without reading variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an include was observed under: 0 for includeToolbar, 1 for
        // includesimilar, 2 for includebad; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.ralrobex.phone.booster.databinding.Toolbar2Binding) object, fieldId);
            case 1 :
                return onChangeIncludesimilar((com.ralrobex.phone.booster.databinding.LayourImagesBinding) object, fieldId);
            case 2 :
                return onChangeIncludebad((com.ralrobex.phone.booster.databinding.LayourImagesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for includeToolbar only when fieldId is BR._all, so flags of 0x8 become 0x9;
     * returning true makes ViewDataBinding request a rebind.
     */
    private boolean onChangeIncludeToolbar(Toolbar2Binding IncludeToolbar, int fieldId) {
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
    /**
     * Sets bit 0x2 for includesimilar. Any fieldId other than BR._all is ignored.
     */
    private boolean onChangeIncludesimilar(LayourImagesBinding Includesimilar, int fieldId) {
        switch (fieldId) {
            // BR._all: the whole included binding changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4 for includebad. Any fieldId other than BR._all is ignored.
     */
    private boolean onChangeIncludebad(LayourImagesBinding Includebad, int fieldId) {
        switch (fieldId) {
            // BR._all: the whole included binding changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each included binding gets its own binding pass inside this one, in the order toolbar,
        // includesimilar, includebad.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includesimilar);
        executeBindingsOn(includebad);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
