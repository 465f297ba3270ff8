/*
 * Concrete binding for the junk-clean layout. mapBindings walks the inflated view tree once and
 * fills a 48-slot array from two static tables, and the private constructor passes those slots to
 * the parent constructor in its parameter order. Slot 0 is the root LinearLayout, slot 1 is the
 * included toolbar2 binding, and slots 2 to 47 are the views with ids. A long of dirty flags
 * records pending work: invalidateAll sets 0x2, a whole-object change reported by the toolbar adds
 * 0x1, and executeBindings clears the flags and runs the toolbar's bindings. The class holds no
 * variables of its own, so the toolbar is its only binding work.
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

public class ActivityJunkCleanBindingImpl extends ActivityJunkCleanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 48 is the slot count and must equal the count passed to mapBindings; setIncludes(0, ...)
    // declares that the view in slot 0 holds one include, layout toolbar2, whose binding goes into
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(48);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar2"},
        new int[] {1},
        new int[] {com.ralrobex.phone.booster.R.layout.toolbar2});
    // Each id maps to its slot in the bindings array, and the parent-constructor call reads the
    // same numbers, so a slot changed here must change there too; slots 0 and 1 are absent because
    // the root and the include are filled through sIncludes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.linView1, 2);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.junkTotalSize, 3);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.junkTotalUnit, 4);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.cacheLayout, 5);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.cacheArrow, 6);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.cacheSize, 7);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.cacheSizeProgress, 8);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.cacheSizeEmptyView, 9);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.cacheAppsList, 10);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.obsoleteFilesLayout, 11);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.obsoleteArrow, 12);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.obsoleteApkSize, 13);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.obsoleteApkProgress, 14);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.obsoleteApkEmptyView, 15);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.obsoleteAppsList, 16);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.tempFilesLayout, 17);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.tempFilesArrow, 18);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.tempFilesSize, 19);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.tempFilesProgress, 20);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.tempFilesEmptyView, 21);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.tempFilesList, 22);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.logFilesLayout, 23);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.logFilesArrow, 24);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.logFilesSize, 25);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.logFilesProgress, 26);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.logFilesEmptyView, 27);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.logFilesList, 28);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.thumnbnailsLayout, 29);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.thumbnailFileArrow, 30);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.thumbnailFilesSize, 31);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.thumbnailFilesProgress, 32);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.thumbnailFilesEmptyView, 33);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.thumbnailFilesList, 34);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.emptyFilesLayout, 35);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.emptyFileArrow, 36);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.emptyFilesSize, 37);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.emptyFilesProgress, 38);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.emptyFilesEmptyView, 39);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.emptyFilesList, 40);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.deleteLayout, 41);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.close, 42);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.load_animation, 43);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.cleanSize, 44);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.unit, 45);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.tvScanFilename, 46);
    sViewsWithIds.put(com.ralrobex.phone.booster.R.id.tvClean, 47);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityJunkCleanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The lookup runs inline in the delegating call because no statement may run before this(...),
    // and its result is needed as an argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  private ActivityJunkCleanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which onFieldChange handles as id 0 for the toolbar. The
    // casts follow the parent's parameter order, not slot order: the first argument,
    // cacheAppsList, reads slot 10 because sViewsWithIds put R.id.cacheAppsList at 10. A view of
    // another type in a slot throws ClassCastException here.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[9]
      , (com.ralrobex.phone.booster.views.RotateLoading) bindings[8]
      , (com.daasuu.cat.CountAnimationTextView) bindings[44]
      , (android.widget.ImageView) bindings[42]
      , (android.widget.RelativeLayout) bindings[41]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.ImageView) bindings[39]
      , (android.widget.LinearLayout) bindings[35]
      , (androidx.recyclerview.widget.RecyclerView) bindings[40]
      , (com.ralrobex.phone.booster.views.RotateLoading) bindings[38]
      , (android.widget.TextView) bindings[37]
      , (com.ralrobex.phone.booster.databinding.Toolbar2Binding) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (com.airbnb.lottie.LottieAnimationView) bindings[43]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.LinearLayout) bindings[23]
      , (androidx.recyclerview.widget.RecyclerView) bindings[28]
      , (com.ralrobex.phone.booster.views.RotateLoading) bindings[26]
      , (android.widget.TextView) bindings[25]
      , (android.widget.ImageView) bindings[15]
      , (com.ralrobex.phone.booster.views.RotateLoading) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[16]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.LinearLayout) bindings[17]
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (com.ralrobex.phone.booster.views.RotateLoading) bindings[20]
      , (android.widget.TextView) bindings[19]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ImageView) bindings[33]
      , (androidx.recyclerview.widget.RecyclerView) bindings[34]
      , (com.ralrobex.phone.booster.views.RotateLoading) bindings[32]
      , (android.widget.TextView) bindings[31]
      , (android.widget.LinearLayout) bindings[29]
      , (android.widget.TextView) bindings[47]
      , (android.widget.TextView) bindings[46]
      , (android.widget.TextView) bindings[45]
      );
    // Makes this binding the container of the toolbar binding; it must follow super because
    // includeToolbar is only assigned there.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, which mapBindings read while locating views; setRootTag then stores
    // this binding on the root so it can be retrieved from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first bind is requested only after every field, including mboundView0, is
    // assigned; it also replaces the all-ones initial flag value with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings does the same work
        // whatever the flags hold.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so a full rebind refreshes its views as well.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding's flags are nonzero or the toolbar still has work; the toolbar check
    // runs outside the lock, so it is not atomic with the flag read.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and stores nothing, so setting a variable here changes no
    // view.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner to the toolbar after the base class records it, so the included layout
    // observes under the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the slot reserved by the 1 passed to super; any other id returns false, which
    // requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((com.ralrobex.phone.booster.databinding.Toolbar2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(Toolbar2Binding IncludeToolbar, int fieldId) {
    // Only BR._all sets 0x1. With flag 1 still pending, that gives 0x3. Returning true makes the
    // base class request a rebind.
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
      // The flags are cleared under the lock before any work, so a change that arrives during
      // binding sets them again and is picked up by the next pass.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings within this same pass.
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
