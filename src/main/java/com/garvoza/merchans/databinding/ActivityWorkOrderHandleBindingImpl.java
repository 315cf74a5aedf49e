/*
 * Connects the inflated work-order-handle layout to ActivityWorkOrderHandleBinding. The layout
 * spans 19 slots: the root, the included toolbar binding in slot 1, and 17 view ids in slots 2 to
 * 18. The toolbar binding is local field 0. This class forwards invalidation, the pending check,
 * the lifecycle owner and execution to it. Dirty bit 0x1 records a toolbar change and 0x2 a full
 * rebind; executeBindings clears both and then runs the toolbar's bindings.
 */
package com.garvoza.merchans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoza.merchans.BR;

public class ActivityWorkOrderHandleBindingImpl extends ActivityWorkOrderHandleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the total slot count. The root in slot 0 holds one include tagged
        // include_light_toolbar, built from the baselib layout, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_light_toolbar"},
            new int[] {1},
            new int[] {com.garvoza.baselib.R.layout.include_light_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Because slot 1 belongs to the include, the ids start at 2 and end at 18, with tv_commit
        // last.
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_status, 2);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_address, 3);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_order_code, 4);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_order_address, 5);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_time, 6);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_reporter, 7);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_phone_number, 8);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_type, 9);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_work_point, 10);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_content, 11);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_order, 12);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rl_response, 13);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_response_time, 14);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_handle_result, 15);
        sViewsWithIds.put(com.garvoza.merchans.R.id.et_handle_result, 16);
        sViewsWithIds.put(com.garvoza.merchans.R.id.recyclerView, 17);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_commit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkOrderHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = root + include + 17 ids. The constructor reads up to bindings[18], so this count
        // and the id table must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers the toolbar binding as the single local field. Arguments follow the
        // superclass parameter order, not slot order. For example, the first is slot 16
        // (etHandleResult) and the sixth is slot 1 (the toolbar binding).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; 0x1 is reserved for toolbar change notices.
                mDirtyFlags = 0x2L;
        }
        // Without this the toolbar's bindings would stay stale after a full rebind of the parent.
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
        // Pending work in the toolbar binding counts as pending here too.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding follows the same lifecycle owner as this one.
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so nothing is stored and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding; anything else returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHeader((com.garvoza.baselib.databinding.IncludeLightToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHeader(com.garvoza.baselib.databinding.IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
        // A BR._all notice sets bit 0x1 and returns true so the base class schedules a rebind.
        // Narrower field ids are ignored.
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
            // Resetting the flags under the lock comes before the child runs, so notices that
            // arrive meanwhile are kept as new bits.
            mDirtyFlags = 0;
        }
        // Brings the toolbar binding up to date inside the same pass.
        executeBindingsOn(toolbarHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
