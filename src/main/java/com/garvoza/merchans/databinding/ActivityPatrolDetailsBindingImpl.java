/*
 * Concrete binding for activity_patrol_details that turns a fourteen-slot view array into the
 * abstract class's thirteen fields plus the root LinearLayout. Slot 1 comes from the
 * include_light_toolbar include and is a child binding; slots 2 to 13 come from ids. After
 * construction the toolbar is registered in observed slot 0, and invalidation, pending checks, the
 * lifecycle owner and rebinding all pass through to it. The layout has no expressions of its own,
 * so a rebind only clears mDirtyFlags and runs the toolbar's bindings.
 */
package com.garvoza.merchans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoza.merchans.BR;
import com.garvoza.merchans.R;

public class ActivityPatrolDetailsBindingImpl extends ActivityPatrolDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, the toolbar include at 1, and twelve id-mapped views at 2
        // through 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Keyed by index 0 because the include is found under the root view, and its binding goes
        // to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_light_toolbar"},
            new int[] {1},
            new int[] {com.garvoza.baselib.R.layout.include_light_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.iv_completed, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_patrol_time, 6);
        sViewsWithIds.put(R.id.tv_person_name, 7);
        sViewsWithIds.put(R.id.tv_phone_number, 8);
        // ll_record is slot 9 and is cast to android.widget.LinearLayout in the constructor.
        sViewsWithIds.put(R.id.ll_record, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_update_time, 11);
        sViewsWithIds.put(R.id.tv_result, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatrolDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument, so the array exists before the superclass
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-slot count of 1 matches the single case in onFieldChange. Each cast picks a
        // slot for a parameter; for example, bindings[2] becomes tvAddress and bindings[10]
        // becomes tvUserName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar in observed slot 0; this needs toolbarHeader set by the super call
        // above.
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own dirtiness, so it is invalidated on its own.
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
        // Checked outside the lock; the toolbar guards its own flags.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's observers on the same owner as this binding.
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
        // Example: with flags at 0, a BR._all notice makes them 0x1 and returns true; any other
        // field id returns false with the flags unchanged.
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
            // Cleared under the lock before the toolbar runs, so bits set during that run are kept
            // for the next pass.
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
