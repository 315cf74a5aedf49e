/*
 * Concrete binding for the approval details screen: it finds every view once, wires the included
 * toolbar binding as a child, and keeps a dirty-flag word that says whether a rebind is pending.
 * Construction runs mapBindings over the root using the static include and id tables. It hands the
 * resulting array slots to the parent constructor, tags the root, and calls invalidateAll.
 * Invalidation, lifecycle changes and pending checks are each forwarded to toolbarHeader.
 * executeBindings only clears the flags and rebinds the toolbar, since this class binds no values
 * of its own.
 */
package com.garvoza.merchans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoza.merchans.BR;

public class ActivityApprovalDetailsBindingImpl extends ActivityApprovalDetailsBinding {

    /**
     * The root, slot 0, holds one include, include_light_toolbar, whose binding goes into slot 1.
     * The 19 is the total slot count and must match the 19 passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_light_toolbar"},
            new int[] {1},
            new int[] {com.garvoza.baselib.R.layout.include_light_toolbar});
        // Maps each view id to its slot in the bindings array. Slots 2 to 18 are used here, so
        // these numbers must agree with the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvoza.merchans.R.id.rl_details, 2);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_title, 3);
        sViewsWithIds.put(com.garvoza.merchans.R.id.divide, 4);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_community, 5);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_community, 6);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_people, 7);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_people, 8);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_time, 9);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_time, 10);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_details, 11);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_details, 12);
        sViewsWithIds.put(com.garvoza.merchans.R.id.iv_status, 13);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_approval, 14);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_pass, 15);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_refuse, 16);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_reason, 17);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_reason, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 19-entry array laid out by sIncludes and
     * sViewsWithIds.
     */
    public ActivityApprovalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot given in sViewsWithIds: for example bindings[4] is the divide view,
     * bindings[13] is iv_status and bindings[1] is the toolbar binding. The 1 reserves the single
     * observable slot that onFieldChange handles as id 0.
     */
    private ActivityApprovalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag; setRootTag below then records this binding on root.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x2 has no variable behind it and only marks the binding as needing a full bind.
        // The lock keeps this write from racing the OR in onChangeToolbarHeader.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local flag is set or the toolbar has its own. For example,
        // right after executeBindings has zeroed mDirtyFlags, a pending toolbar change still makes
        // this return true.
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
        // Hands the same owner to the nested toolbar binding, so both bindings share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and returns true without storing anything; this class declares
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHeader((com.garvoza.baselib.databinding.IncludeLightToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHeader(com.garvoza.baselib.databinding.IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
        // Only an all-fields notification (BR._all) sets flag 0x1 and returns true. A change to a
        // single toolbar property returns false and leaves the flags untouched.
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
        // All flags are cleared under the lock before binding. The toolbar's own pending bindings
        // are then run outside the lock.
        synchronized(this) {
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
