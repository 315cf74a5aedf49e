/*
 * Locates the activity_scan views, including a nested toolbar binding, and drives that nested
 * binding alongside its own state. Construction runs mapBindings over the tree and passes the
 * slots to the base constructor. It then registers the toolbar as a contained binding and requests
 * a rebind. A dirty-flag word under the binding's lock links the methods: invalidateAll and
 * toolbar changes set bits, and hasPendingBindings checks them together with the toolbar.
 * executeBindings resets them before running the toolbar's pending bindings.
 */
package com.garvoza.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvoza.common.BR;
import com.garvoza.common.R;

/**
 * Binding for the scan layout, which declares no variables and only forwards binding work
 * to the included toolbar.
 */
@SuppressWarnings("unchecked")
public class ActivityScanBindingImpl extends ActivityScanBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized to match the four binding slots. setIncludes(0, ...) places the include under the root
    // view and puts its binding in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_light_toolbar"},
        new int[] {1},
        new int[] {com.garvoza.baselib.R.layout.include_light_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.zxingview, 2);
    sViewsWithIds.put(R.id.iv_light, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
        , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the invalidation bit, separate from the toolbar's 0x1. The toolbar is
        // invalidated too, so both rebind on the next pass.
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
    // Pending work in the toolbar counts as pending here, because as a contained binding its
    // bindings run inside this binding's executeBindings.
    if (toolbarHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // this layout declares no variables
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same lifecycle owner, so both bindings observe under one owner.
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarHeader);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarHeader
      flag 1 (0x2L): null
    flag mapping end*/
}
