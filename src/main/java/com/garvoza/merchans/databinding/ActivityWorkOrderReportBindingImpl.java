/*
 * Concrete binding for the work order report layout. Static tables give the included toolbar and
 * each view with an id a slot, mapBindings fills a ten-slot array from the inflated tree, and the
 * private constructor casts slots 1 to 9 into the inherited fields. The only observed object is
 * the toolbar's nested binding, registered as local field 0: its change notices set dirty bit 0x1,
 * while invalidateAll sets bit 0x2 and passes the invalidation down. Dirty flags are read and
 * written under the object's monitor. executeBindings clears them and then runs the toolbar's
 * pending bindings, as it updates no views of its own.
 */
package com.garvoza.merchans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.R;
import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.BR;

public class ActivityWorkOrderReportBindingImpl extends ActivityWorkOrderReportBinding {
  /**
   * Records that the root view in slot 0 contains one include_light_toolbar layout, to be stored
   * in slot 1 as a nested binding.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot, for example tv_select_classification to 2 and tv_commit to 9.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The layout id resolves through the imported baselib R, while the view ids below name the
    // merchans R in full.
    sIncludes.setIncludes(0, new String[] {"include_light_toolbar"}, new int[] {1}, new int[] {R.layout.include_light_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garvoza.merchans.R.id.tv_select_classification, 2);
    sViewsWithIds.put(com.garvoza.merchans.R.id.et_title, 3);
    sViewsWithIds.put(com.garvoza.merchans.R.id.et_address, 4);
    sViewsWithIds.put(com.garvoza.merchans.R.id.et_reporter, 5);
    sViewsWithIds.put(com.garvoza.merchans.R.id.et_phone_number, 6);
    sViewsWithIds.put(com.garvoza.merchans.R.id.et_content, 7);
    sViewsWithIds.put(com.garvoza.merchans.R.id.recyclerView, 8);
    sViewsWithIds.put(com.garvoza.merchans.R.id.tv_commit, 9);
  }

  public ActivityWorkOrderReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 covers slot 0 for the root, slot 1 for the include and slots 2 to 9 for the views
    // with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityWorkOrderReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single listener slot used for toolbarHeader.
    super(bindingComponent, root, 1
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[7]
        , (AppCompatEditText) bindings[6]
        , (AppCompatEditText) bindings[5]
        , (AppCompatEditText) bindings[3]
        , (RecyclerView) bindings[8]
        , (IncludeLightToolbarBinding) bindings[1]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout tag on the root view. setRootTag then tags the root with this binding so
    // DataBindingUtil can find it from the view.
    this.mboundView0.setTag(null);
    // Registers toolbarHeader as local field 0, so its invalidations reach onFieldChange.
    setContainedBinding(this.toolbarHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than ORed, so a pending 0x1 from the toolbar is absorbed
      // into this full rebind.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so the toolbar rebinds fully when executeBindingsOn runs it on
    // the next pass.
    toolbarHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if this object has any dirty bit, or if the toolbar binding has pending
    // bindings of its own.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar's bindings follow the same lifecycle.
    toolbarHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // 0 is the only local field id. Any other id returns false and marks nothing.
        return onChangeToolbarHeader((IncludeLightToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarHeader(
      IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) sets dirty bit 0x1. Other field ids return false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the toolbar runs, so a change arriving during
      // that run leaves fresh bits for a later pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarHeader);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for any variable id.
    return true;
  }
}
