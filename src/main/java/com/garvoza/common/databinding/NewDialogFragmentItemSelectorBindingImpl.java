/*
 * Wires the selector dialog layout: a NestedScrollView root holding a LinearLayout that contains
 * the included cancel row and a RecyclerView. The static tables tell mapBindings where each view
 * lands in a four-slot array, and the constructor links the included ItemCancelBinding as a child.
 * Invalidation, pending checks, lifecycle owner and rebinding are all forwarded to the child, so
 * parent and child refresh together. mDirtyFlags is guarded by the object's lock.
 */
package com.garvoza.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoza.common.BR;
import com.garvoza.common.R;

public class NewDialogFragmentItemSelectorBindingImpl extends NewDialogFragmentItemSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 1, the inner LinearLayout, holds one include of item_cancel
        // whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_cancel"},
            new int[] {2},
            new int[] {R.layout.item_cancel});
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id into slot 3; the root NestedScrollView takes slot 0.
        sViewsWithIds.put(R.id.recycler_view_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewDialogFragmentItemSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewDialogFragmentItemSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included cancel binding, registered as local field 0, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.garvoza.common.databinding.ItemCancelBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers layoutCancel as contained in this binding.
        setContainedBinding(this.layoutCancel);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings matched on these two views.
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag; 0x1 is set when the included cancel binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included row too, so both run their bindings on the next pass.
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
        // Pending work in the included row counts as pending for the whole dialog layout.
        if (layoutCancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included row observes the same lifecycle.
        layoutCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included cancel binding; any other id falls through to
                // false.
                return onChangeLayoutCancel((com.garvoza.common.databinding.ItemCancelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCancel(com.garvoza.common.databinding.ItemCancelBinding LayoutCancel, int fieldId) {
        // Only a change to the whole included binding (BR._all) marks this binding dirty with 0x1;
        // other field ids return false.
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
            // Clears both flag bits; this binding sets no view values of its own.
            mDirtyFlags = 0;
        }
        // Runs the included cancel row's pending bindings as part of this pass.
        executeBindingsOn(layoutCancel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is handled: the value is ignored and true is returned for any id.
        return variableSet;
    }

}
