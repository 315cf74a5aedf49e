/*
 * Concrete binding for activity_change_code. Construction maps the view tree into a five-slot
 * array, passes the typed slots to the parent constructor, registers the toolbar as a contained
 * binding and schedules a first bind. A dirty bit mask guarded by this object's lock records
 * pending work. Invalidation, pending checks, the lifecycle owner and binding execution are all
 * passed on to the toolbar binding. The layout holds no expressions, so a bind pass only clears
 * the mask and runs the toolbar.
 */
package com.garvoza.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoza.mine.BR;

public class ActivityChangeCodeBindingImpl extends ActivityChangeCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Records one include under the root at index 0: the base library's toolbar layout fills
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_light_toolbar"},
            new int[] {1},
            new int[] {com.garvoza.baselib.R.layout.include_light_toolbar});
        // View ids map to fixed slots 2 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvoza.mine.R.id.et_name, 2);
        sViewsWithIds.put(com.garvoza.mine.R.id.view, 3);
        sViewsWithIds.put(com.garvoza.mine.R.id.btn_save, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChangeCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root RelativeLayout, 1 the toolbar binding, 2
        // et_name, 3 view and 4 btn_save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: the toolbar, as id 0, matching the case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarHeader);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with bit 1 alone. The mask becomes 2, which keeps
            // hasPendingBindings true until executeBindings zeroes it.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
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
        // Only a whole-object change, BR._all, sets bit 0; any other field id returns false and
        // causes no rebind here.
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
            // The mask is cleared before the toolbar runs, so a change arriving mid-pass sets a
            // fresh bit and schedules another bind.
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
