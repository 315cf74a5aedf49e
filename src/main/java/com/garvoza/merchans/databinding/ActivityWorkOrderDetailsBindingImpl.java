/*
 * Connects the inflated work-order-details layout to ActivityWorkOrderDetailsBinding. The root
 * holds an included toolbar layout whose binding fills slot 1, and 30 view ids fill slots 2 to 31.
 * The toolbar binding is the only local field (id 0), so this class forwards invalidation, the
 * pending check, the lifecycle owner and execution to it. In mDirtyFlags, bit 0x1 records a change
 * reported by the toolbar binding and bit 0x2 requests a full rebind. executeBindings clears both
 * bits, then runs the child's bindings.
 */
package com.garvoza.merchans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoza.merchans.BR;

public class ActivityWorkOrderDetailsBindingImpl extends ActivityWorkOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 matches the slot count. setIncludes(0, ...) says that the view in slot 0, the
        // root, holds one include tagged include_light_toolbar. Its binding is built from the
        // baselib layout and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"include_light_toolbar"},
            new int[] {1},
            new int[] {com.garvoza.baselib.R.layout.include_light_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is taken by the include, so the plain view ids are numbered from 2 up to 31.
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_title, 2);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_status, 3);
        sViewsWithIds.put(com.garvoza.merchans.R.id.iv_completed, 4);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_order_code, 5);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_order_address, 6);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_time, 7);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_reporter, 8);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_phone_number, 9);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_type, 10);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_work_point, 11);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_content, 12);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rl_order_img, 13);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_order, 14);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rl_select, 15);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_select, 16);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rl_order_type, 17);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_order_type, 18);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rl_work_point, 19);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_select_point, 20);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_handle_result, 21);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_handle_result, 22);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_handle_time, 23);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_result, 24);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_owner_evaluate, 25);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_great_satisfaction, 26);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_satisfaction, 27);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_general, 28);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_unsatisfactory, 29);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_owner_evaluate, 30);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_assign, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 = root slot 0 + include slot 1 + 30 id slots (2 to 31). Adding a view means raising
        // this count along with IncludedLayouts and the superclass arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, the toolbar binding at id 0. Arguments follow the
        // superclass parameter order, not slot order: the first is slot 4, and the tenth is the
        // include binding from slot 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is set here. Bit 0x1 belongs to changes reported by
                // the toolbar binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise a full rebind of this layout would leave the
        // toolbar's own bindings stale.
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
        // Work pending in the toolbar binding counts as pending here, even when this binding's own
        // flags are 0.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down, so the toolbar binding observes under the owner
        // this one uses.
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHeader((com.garvoza.baselib.databinding.IncludeLightToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHeader(com.garvoza.baselib.databinding.IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
        // BR._all means the whole toolbar binding changed. Setting 0x1 and returning true tells
        // the base class a rebind is needed; any narrower field id returns false.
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
            // The flags are reset under the lock before any work, so a change reported during the
            // child's pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings as part of this pass, so parent and child
        // views update together.
        executeBindingsOn(toolbarHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
