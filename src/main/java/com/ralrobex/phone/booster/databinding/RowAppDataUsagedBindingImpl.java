/*
 * Concrete binding for the app data usage row. A static table gives each view id an array index,
 * mapBindings fills that array from the inflated tree, and the constructor hands the views to the
 * abstract parent by index. The layout has no variables or expressions, so the dirty flag only
 * marks a requested rebind, which executeBindings clears.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

public class RowAppDataUsagedBindingImpl extends RowAppDataUsagedBinding {

    /**
     * Null since the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root takes index 0, so the four ids use 1 to 4 and mapBindings needs 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.app_image, 2);
        sViewsWithIds.put(R.id.app_name, 3);
        sViewsWithIds.put(R.id.app_data, 4);
    }

    public RowAppDataUsagedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowAppDataUsagedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not index order: app_data at index 4 goes first,
        // and the root LinearLayout at index 0 becomes linRoot.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // The root is exposed as linRoot, so its layout tag is cleared through that field rather
        // than through a private view field.
        this.linRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings true until executeBindings runs.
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
        // No variables exist in this layout, so every id returns true and nothing is stored.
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
        // With zero local fields there is nothing observed, so no change triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
