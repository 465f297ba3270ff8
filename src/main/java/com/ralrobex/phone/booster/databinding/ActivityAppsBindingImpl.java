/*
 * Builds the concrete activity_apps binding. The static tables tell mapBindings which of 45 slots
 * each view occupies and where the seven included layouts sit, and the private constructor casts
 * those slots into the parent's fields and registers the includes as child bindings.
 * executeBindings writes nothing to this layout's own views, so the dirty-flag bitmask only
 * records that a rebind is due. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to all seven child bindings. Change notices from a child arrive
 * through onFieldChange under local field ids 0 to 6 and set the matching flag bit.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.BR;
import com.ralrobex.phone.booster.R;

public class ActivityAppsBindingImpl extends ActivityAppsBinding {

    /**
     * Records which slots host an include. setIncludes(i, names, childSlots, layouts) says the
     * view in slot i contains the named layout, whose binding goes into the given child slot.
     * Example: slot 1 (dataLayout) holds toolbar2, bound into slot 8 (includeToolbar); slots 2 to
     * 7 (linData, linStorage1, linBattery, linLeast, linMost, linUnused) each hold one
     * layour_images, bound into slots 9 to 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 44 for views located by id only; for example, mapBindings puts
     * the view with R.id.chart1 into slot 15. Together with slot 0 for the root and slots 1 to 14
     * for the include hosts and their bindings, this covers all 45 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor, or the higher slot indexes would not fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar2"},
            new int[] {8},
            new int[] {R.layout.toolbar2});
        sIncludes.setIncludes(2, 
            new String[] {"layour_images"},
            new int[] {9},
            new int[] {R.layout.layour_images});
        sIncludes.setIncludes(3, 
            new String[] {"layour_images"},
            new int[] {10},
            new int[] {R.layout.layour_images});
        sIncludes.setIncludes(4, 
            new String[] {"layour_images"},
            new int[] {11},
            new int[] {R.layout.layour_images});
        sIncludes.setIncludes(5, 
            new String[] {"layour_images"},
            new int[] {12},
            new int[] {R.layout.layour_images});
        sIncludes.setIncludes(6, 
            new String[] {"layour_images"},
            new int[] {13},
            new int[] {R.layout.layour_images});
        sIncludes.setIncludes(7, 
            new String[] {"layour_images"},
            new int[] {14},
            new int[] {R.layout.layour_images});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart1, 15);
        sViewsWithIds.put(R.id.txtTotal, 16);
        sViewsWithIds.put(R.id.tvStoragePer, 17);
        sViewsWithIds.put(R.id.linInstallLayout, 18);
        sViewsWithIds.put(R.id.tvinstallApp, 19);
        sViewsWithIds.put(R.id.linSystemLayout, 20);
        sViewsWithIds.put(R.id.tvSystemApp, 21);
        sViewsWithIds.put(R.id.linAppdataLayout, 22);
        sViewsWithIds.put(R.id.tvAppDataCount, 23);
        sViewsWithIds.put(R.id.linStorageLayout, 24);
        sViewsWithIds.put(R.id.tvStorageSize, 25);
        sViewsWithIds.put(R.id.includeGrowing1, 26);
        sViewsWithIds.put(R.id.ivg1, 27);
        sViewsWithIds.put(R.id.ivs1, 28);
        sViewsWithIds.put(R.id.includeGrowing2, 29);
        sViewsWithIds.put(R.id.ivg2, 30);
        sViewsWithIds.put(R.id.ivs2, 31);
        sViewsWithIds.put(R.id.includeGrowing3, 32);
        sViewsWithIds.put(R.id.ivg3, 33);
        sViewsWithIds.put(R.id.ivs3, 34);
        sViewsWithIds.put(R.id.tvMemoryApps, 35);
        sViewsWithIds.put(R.id.tvMemoryPer, 36);
        sViewsWithIds.put(R.id.linAnimation, 37);
        sViewsWithIds.put(R.id.ivAppIcon, 38);
        sViewsWithIds.put(R.id.tvAppName, 39);
        sViewsWithIds.put(R.id.tvMemoryCleared, 40);
        sViewsWithIds.put(R.id.tvQuickBoost, 41);
        sViewsWithIds.put(R.id.tvPhoneBoost, 42);
        sViewsWithIds.put(R.id.loadingLayout, 43);
        sViewsWithIds.put(R.id.progressCircular, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy once and returns a 45-entry array filled according to
     * sIncludes and sViewsWithIds. A slot whose view is not found stays null, and the casts in the
     * private constructor then leave the matching field null.
     */
    public ActivityAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed positionally to the parent constructor, so each index must sit at the
        // parameter of the field it belongs to. For example, includeBattery takes slot 11 because
        // linBattery, slot 4, hosts the include bound into slot 11. The 7 is the number of local
        // fields, one per child binding, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.ralrobex.phone.booster.charting.charts.PieChart) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ralrobex.phone.booster.databinding.LayourImagesBinding) bindings[11]
            , (com.ralrobex.phone.booster.databinding.LayourImagesBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (com.ralrobex.phone.booster.databinding.LayourImagesBinding) bindings[12]
            , (com.ralrobex.phone.booster.databinding.LayourImagesBinding) bindings[13]
            , (com.ralrobex.phone.booster.databinding.LayourImagesBinding) bindings[10]
            , (com.ralrobex.phone.booster.databinding.Toolbar2Binding) bindings[8]
            , (com.ralrobex.phone.booster.databinding.LayourImagesBinding) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.ralrobex.phone.booster.views.CircularProgressView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (com.ralrobex.phone.booster.views.CustomTextview) bindings[39]
            , (com.ralrobex.phone.booster.views.CustomTextview) bindings[35]
            , (com.ralrobex.phone.booster.views.CustomTextview) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.ralrobex.phone.booster.views.CustomTextview) bindings[42]
            , (com.ralrobex.phone.booster.views.CustomTextview) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that mapBindings used to locate this include host, leaving the view's tag
        // free for application use.
        this.dataLayout.setTag(null);
        // Links each child binding to this one as its container, so the child's work can be driven
        // from this binding's invalidate and execute passes.
        setContainedBinding(this.includeBattery);
        setContainedBinding(this.includeData);
        setContainedBinding(this.includeLeast);
        setContainedBinding(this.includeMost);
        setContainedBinding(this.includeStorage);
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeUnused);
        // Same tag clearing for the six other include hosts, slots 2 to 7.
        this.linBattery.setTag(null);
        this.linData.setTag(null);
        this.linLeast.setTag(null);
        this.linMost.setTag(null);
        this.linStorage1.setTag(null);
        this.linUnused.setTag(null);
        // Slot 0 is the layout's root FrameLayout; it has no public field, only this private
        // reference.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and requests the first bind; it runs last so all fields and child
        // links are already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeToolbar.invalidateAll();
        includeData.invalidateAll();
        includeStorage.invalidateAll();
        includeBattery.invalidateAll();
        includeLeast.invalidateAll();
        includeMost.invalidateAll();
        includeUnused.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeData.hasPendingBindings()) {
            return true;
        }
        if (includeStorage.hasPendingBindings()) {
            return true;
        }
        if (includeBattery.hasPendingBindings()) {
            return true;
        }
        if (includeLeast.hasPendingBindings()) {
            return true;
        }
        if (includeMost.hasPendingBindings()) {
            return true;
        }
        if (includeUnused.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeData.setLifecycleOwner(lifecycleOwner);
        includeStorage.setLifecycleOwner(lifecycleOwner);
        includeBattery.setLifecycleOwner(lifecycleOwner);
        includeLeast.setLifecycleOwner(lifecycleOwner);
        includeMost.setLifecycleOwner(lifecycleOwner);
        includeUnused.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.ralrobex.phone.booster.databinding.Toolbar2Binding) object, fieldId);
            case 1 :
                return onChangeIncludeLeast((com.ralrobex.phone.booster.databinding.LayourImagesBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStorage((com.ralrobex.phone.booster.databinding.LayourImagesBinding) object, fieldId);
            case 3 :
                return onChangeIncludeBattery((com.ralrobex.phone.booster.databinding.LayourImagesBinding) object, fieldId);
            case 4 :
                return onChangeIncludeMost((com.ralrobex.phone.booster.databinding.LayourImagesBinding) object, fieldId);
            case 5 :
                return onChangeIncludeData((com.ralrobex.phone.booster.databinding.LayourImagesBinding) object, fieldId);
            case 6 :
                return onChangeIncludeUnused((com.ralrobex.phone.booster.databinding.LayourImagesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0 and returns true so a rebind is
     * requested. A change to a single property of the child returns false and leaves the flags
     * alone.
     */
    private boolean onChangeIncludeToolbar(com.ralrobex.phone.booster.databinding.Toolbar2Binding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLeast(com.ralrobex.phone.booster.databinding.LayourImagesBinding IncludeLeast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStorage(com.ralrobex.phone.booster.databinding.LayourImagesBinding IncludeStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for includeBattery with bit 3: after invalidateAll leaves the flags at 0x80, a
     * BR._all change here makes them 0x88.
     */
    private boolean onChangeIncludeBattery(com.ralrobex.phone.booster.databinding.LayourImagesBinding IncludeBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMost(com.ralrobex.phone.booster.databinding.LayourImagesBinding IncludeMost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeData(com.ralrobex.phone.booster.databinding.LayourImagesBinding IncludeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnused(com.ralrobex.phone.booster.databinding.LayourImagesBinding IncludeUnused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeData);
        executeBindingsOn(includeStorage);
        executeBindingsOn(includeBattery);
        executeBindingsOn(includeLeast);
        executeBindingsOn(includeMost);
        executeBindingsOn(includeUnused);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeLeast
        flag 2 (0x4L): includeStorage
        flag 3 (0x8L): includeBattery
        flag 4 (0x10L): includeMost
        flag 5 (0x20L): includeData
        flag 6 (0x40L): includeUnused
        flag 7 (0x80L): null
    flag mapping end*/
}
