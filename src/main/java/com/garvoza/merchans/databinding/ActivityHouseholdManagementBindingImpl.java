/*
 * Concrete binding for the household-management layout. It uses a 9-slot array: slot 0 is the root
 * `LinearLayout`, slot 1 is the included toolbar, and slots 2 to 8 come from view ids. The private
 * constructor casts each slot into the superclass fields. With no layout variables, invalidation,
 * pending checks, lifecycle owner and binding execution are each passed on to `toolbarHeader`. A
 * two-bit mask guarded by the instance lock tracks a toolbar change (0x1) or a full invalidation
 * (0x2).
 */
package com.garvoza.merchans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.R;
import com.garvoza.merchans.BR;

public class ActivityHouseholdManagementBindingImpl extends ActivityHouseholdManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at 0, the toolbar include at 1, and seven id-mapped views at 2 to 8.
        // This must equal the count given to `mapBindings`.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include is a direct child of the root (index 0) and takes slot 1. Its layout
        // resolves through the imported `com.garvoza.baselib.R`.
        sIncludes.setIncludes(0, 
            new String[] {"include_light_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_light_toolbar});
        // Slot numbers must match the constructor casts. For example, `iv_address` goes to 4, and
        // `bindings[4]` becomes `ivAddress`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_search, 2);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rl_select_build_number, 3);
        sViewsWithIds.put(com.garvoza.merchans.R.id.iv_address, 4);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_building_name, 5);
        sViewsWithIds.put(com.garvoza.merchans.R.id.iv_down, 6);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_unit, 7);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_household_info, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHouseholdManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 9-element slot array from the inflated tree in one walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHouseholdManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, local id 0, is reserved for the toolbar. The casts follow the
        // parameter order, so `rvHouseholdInfo` reads slot 8 and `rvUnit` reads slot 7.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root before `setRootTag` ties this binding to it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        // Starts with a full pass pending for this binding and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-invalidation bit.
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
        // Reached only when the local mask is zero. Pending work in the toolbar still counts.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field. Anything else is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHeader((com.garvoza.baselib.databinding.IncludeLightToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHeader(com.garvoza.baselib.databinding.IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
        // A single-property notice is ignored. Only `BR._all` marks the toolbar bit.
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
            // Clearing before the work means changes raised during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarHeader);
    }

    // This layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
