/*
 * Binds the announcement-details screen, whose views are a root LinearLayout, an included light
 * toolbar, two text views and a web view. The public constructor collects these views into a
 * five-slot array with mapBindings and hands them to the abstract parent. The layout has no
 * variables, so the remaining work is keeping the included toolbar binding invalidated and rebound
 * alongside this one through the mDirtyFlags bits.
 */
package com.garvoza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvoza.main.BR;
import com.garvoza.main.R;

public class ActivityAnnouncementDetailsBindingImpl extends ActivityAnnouncementDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and the toolbar include inside it goes to slot 1; the five slots match
    // the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"include_light_toolbar"},
            new int[] {1},
            new int[] {com.garvoza.baselib.R.layout.include_light_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAnnouncementDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAnnouncementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed field, the toolbar at local id 0. Slots are passed in the parent's
    // parameter order, so tvTime takes slot 3 and tvTitle slot 2, not the order of sViewsWithIds.
    super(bindingComponent, root, 1
        , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.webkit.WebView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag held the layout name that the mapper compared; it is cleared before
    // setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) marks a full rebind; assigning rather than OR-ing drops the toolbar bit,
        // which the toolbar's own invalidateAll below covers.
        mDirtyFlags = 0x2L;
    }
    toolbarHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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

  // The layout declares no variables, so every variable id is accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarHeader((com.garvoza.baselib.databinding.IncludeLightToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarHeader(com.garvoza.baselib.databinding.IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
    // Only an all-properties change from the toolbar sets bit 0; any other field id returns false
    // and leaves the flags alone.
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
        // Flags are cleared under the lock before the toolbar rebinds, so a change arriving during
        // executeBindingsOn sets a fresh bit that is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarHeader
      flag 1 (0x2L): null
    flag mapping end*/
}
