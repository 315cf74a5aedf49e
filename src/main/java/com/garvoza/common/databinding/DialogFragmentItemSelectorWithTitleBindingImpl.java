/*
 * Concrete binding for dialog_fragment_item_selector_with_title. It maps four view slots, makes
 * the included cancel binding a child, and keeps a dirty bit mask. Construction ends with
 * invalidateAll, so the first rebind is already requested. The mask is raised by invalidateAll or
 * by whole-object changes from the child. executeBindings zeroes the mask before running the
 * child, and hasPendingBindings reports true while either side has work.
 */
package com.garvoza.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoza.common.BR;
import com.garvoza.common.R;

public class DialogFragmentItemSelectorWithTitleBindingImpl extends DialogFragmentItemSelectorWithTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the LinearLayout in slot 1 includes item_cancel, and that included binding
        // fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_cancel"},
            new int[] {2},
            new int[] {R.layout.item_cancel});
        sViewsWithIds = new SparseIntArray();
        // recycler_view_list has an id and takes slot 3; the root takes slot 0.
        sViewsWithIds.put(R.id.recycler_view_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x2; bit 0x1
     * records a change reported by layoutCancel.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentItemSelectorWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has four entries, one per slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentItemSelectorWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 gives layoutCancel local field id 0; views are cast out of their slots,
        // with the root in slot 0.
        super(bindingComponent, root, 1
            , (com.garvoza.common.databinding.ItemCancelBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the child is what routes its change notifications to onFieldChange under id
        // 0.
        setContainedBinding(this.layoutCancel);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Removes the tags that mapping relied on to locate these views.
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, the mask becomes 0x2, so hasPendingBindings returns true until
                // executeBindings sets it back to 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well so that its bindings rerun.
        layoutCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With a clear mask, a pending child still makes this binding report pending work.
        if (layoutCancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding use the same lifecycle.
        layoutCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 exists here; any other id returns false and no rebind follows.
                return onChangeLayoutCancel((com.garvoza.common.databinding.ItemCancelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCancel(com.garvoza.common.databinding.ItemCancelBinding LayoutCancel, int fieldId) {
        // Only a whole-object change (BR._all) is recorded: the mask gains bit 0x1, for example
        // going from 0x0 to 0x1, and true requests a rebind.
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
            // Clearing before running the child means any change reported meanwhile leaves a new
            // bit set rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCancel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true whatever the variable id.
        boolean variableSet = true;
        return variableSet;
    }

}
