/*
 * Builds the concrete boost-apps row binding by finding its views once and wiring them into the
 * base fields. The constructor chain maps the view tree into an array, casts each slot into the
 * base constructor, marks the root as bound and schedules a first pass. The layout has no
 * variables or observed fields, so the dirty-flag methods only track whether that single pending
 * pass has run.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

public class RowBoostAppsBindingImpl extends RowBoostAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // kept for the root, so card_view starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.app_image, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
        sViewsWithIds.put(R.id.app_data, 4);
        sViewsWithIds.put(R.id.app_name, 5);
    }

    public RowBoostAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowBoostAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots are read out of order. For
        // example, app_data was put at 4, so appData takes bindings[4]. The 0 means no fields are
        // observed.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.linRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
