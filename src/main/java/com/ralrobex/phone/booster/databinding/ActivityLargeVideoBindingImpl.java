/*
 * Concrete binding for the large-video layout. mapBindings fills a 5-slot array from the view
 * tree: slot 0 is the root LinearLayout, slot 1 is the included toolbar binding, and slots 2 to 4
 * hold the views listed in sViewsWithIds. The private constructor passes those slots to the parent
 * in its parameter order, links the toolbar, tags the root and requests a first bind. Dirty flags
 * get 0x2 from invalidateAll and 0x1 from a whole-object toolbar change. executeBindings clears
 * both and then runs the toolbar's bindings.
 */
package com.ralrobex.phone.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrobex.phone.booster.BR;

public class ActivityLargeVideoBindingImpl extends ActivityLargeVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 must match the count given to mapBindings; the include of layout toolbar sits inside slot
    // 0 and lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {com.ralrobex.phone.booster.R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.recyclerv_videolist, 2);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.linBottom, 3);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.tvDelete, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLargeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLargeVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow parameter order, not slot order: linBottom is the second parameter but reads
    // slot 3, because sViewsWithIds put R.id.linBottom at 3.
    super(bindingComponent, root, 1
      , (com.ralrobex.phone.booster.databinding.ToolbarBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    // Must follow super, since that is where includeTool is assigned.
    setContainedBinding(this.includeTool);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set; it replaces the all-ones initial flags with 0x2 and schedules
    // the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any pending 0x1; executeBindings does the same work whatever the flags
        // hold.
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
    if (includeTool.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variableId without storing anything.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTool.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTool((com.ralrobex.phone.booster.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTool(ToolbarBinding IncludeTool, int fieldId) {
    // Only BR._all sets 0x1. Other ids leave the flags unchanged and return false.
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
      // Cleared before the toolbar runs, so a change during binding marks this binding dirty again
      // for the next pass.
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
