/*
 * Concrete binding for activity_coupon_result. Static tables give mapBindings six slots: the root,
 * the included toolbar and four id'd views. The constructor casts these slots into the base
 * fields, and a dirty-flag word records whether a rebind is needed. With no layout variables, a
 * rebind only clears the flags and forwards to the nested toolbar binding.
 */
package com.garvoza.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvoza.common.BR;
import com.garvoza.common.R;

@SuppressWarnings("unchecked")
public class ActivityCouponResultBindingImpl extends ActivityCouponResultBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, slot 1 the toolbar include, and slots 2 to 5 are iv_result,
    // tv_result, tv_description and tv_confirm. Changing the layout's views means updating these
    // indices and the constructor casts together.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"include_light_toolbar"},
        new int[] {1},
        new int[] {com.garvoza.baselib.R.layout.include_light_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_result, 2);
    sViewsWithIds.put(R.id.tv_result, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCouponResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCouponResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar binding as local field 0, so its changes reach onFieldChange and it is
    // rebound along with this one.
    setContainedBinding(this.toolbarHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer's all-ones value is replaced with 0x2, the whole-layout bit, so
        // the next executeBindings pass still runs.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // this layout declares no variables
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the lifecycle owner down so that LiveData inside the included toolbar is observed
    // with the same owner.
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
    // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false.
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
    // Flags are cleared under the lock before rebinding. A change that arrives during the rebind
    // sets its bit again instead of being lost.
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
