/*
 * Binds the file-list item layout to its views for the data binding library. A static table gives
 * each view id an array index, mapBindings fills that array from the inflated tree, and the
 * constructor passes the views to the parent class by index. The layout binds no variables or
 * expressions, so the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.R;

public class ListItemFilesBindingImpl extends ListItemFilesBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Index 0 is kept for the root view, so the five ids take 1 to 5 and mapBindings is asked
        // for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiselectCheck, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.fileName, 3);
        sViewsWithIds.put(R.id.fileSize, 4);
        sViewsWithIds.put(R.id.fileDate, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero. Arguments follow the parent's parameter order, not index
        // order, so bindings[5] (fileDate) goes first, and indices 1 (multiselectCheck) and 2
        // (thumbnail) are both cast to ImageView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings read to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later binding lookups on that view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones value from the field initializer with the single flag bit.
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

    /**
     * The layout has no variables; any id is accepted, nothing is stored and the result is always
     * true.
     */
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
