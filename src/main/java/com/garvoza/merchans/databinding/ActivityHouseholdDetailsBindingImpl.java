/*
 * Concrete binding for the household-details layout. Two static tables give each view an index in
 * a 30-slot array: one places the included toolbar in slot 1, the other maps view ids to slots 2
 * to 29. `mapBindings` fills the array from the view tree, and the private constructor hands each
 * slot to the superclass fields. The layout declares no variables, so all binding work is passed
 * on to the toolbar sub-binding; `invalidateAll`, `hasPendingBindings`, `setLifecycleOwner` and
 * `executeBindings` each also act on `toolbarHeader`. A two-bit dirty mask, read and written only
 * under the instance lock, records a toolbar change (0x1) or a full invalidation (0x2).
 */
package com.garvoza.merchans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.R;
import com.garvoza.merchans.BR;

public class ActivityHouseholdDetailsBindingImpl extends ActivityHouseholdDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count: the root in slot 0, the toolbar include in slot 1, and the
        // 28 id-mapped views in slots 2 to 29. It must equal the count passed to `mapBindings`
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include sits directly under the root (parent index 0) and fills slot 1. The layout
        // comes from the imported `com.garvoza.baselib.R`, while the view ids below are fully
        // qualified to `com.garvoza.merchans.R`.
        sIncludes.setIncludes(0, 
            new String[] {"include_light_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_light_toolbar});
        // Maps each view id to its slot. Slot numbers must stay unique and must match the
        // `bindings[n]` casts in the constructor. For example, `ll_owner` goes to 12, and
        // `bindings[12]` is passed as `llOwner`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_address, 2);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_tenant, 3);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_certification, 4);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_car_number, 5);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_owner, 6);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_type, 7);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_parking_space, 8);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_storage_room, 9);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_unpaid_bill, 10);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_paid_bill, 11);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_owner, 12);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_name, 13);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_gender, 14);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_phone_number, 15);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_birthday, 16);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_household_registration, 17);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_nation, 18);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_politics_status, 19);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_marital_status, 20);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_account_type, 21);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_live_type, 22);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_member, 23);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_tenant, 24);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_parking_space, 25);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_storage_room, 26);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_unpaid_bill, 27);
        sViewsWithIds.put(com.garvoza.merchans.R.id.rv_paid_bill, 28);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_update_info, 29);
    }
    /**
     * The root `RelativeLayout` from slot 0. It has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHouseholdDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and returns the filled 30-element array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityHouseholdDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The `1` reserves one observed slot, local id 0. `onFieldChange` routes that id to the
        // toolbar binding. The casts follow the superclass parameter order, not slot order; for
        // example, `rvPaidBill` comes from slot 28 and `tvAccountType` from slot 21.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag `mapBindings` used to find the root before `setRootTag` records this
        // binding against the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the two are treated as
        // parent and child.
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        // Schedules a full first pass and also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A full invalidation replaces any pending toolbar bit,
                // and it replaces the all-ones start value of the field.
                mDirtyFlags = 0x2L;
        }
        // Cascades invalidation so the included toolbar rebinds in the same pass.
        toolbarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the local mask under the lock. If it is zero, the toolbar is asked too, so
        // pending work in either binding reports true.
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
        // Passes the owner on so the toolbar binding observes the same lifecycle.
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is observed. Any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHeader((com.garvoza.baselib.databinding.IncludeLightToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHeader(com.garvoza.baselib.databinding.IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
        // Only the catch-all property id sets the dirty bit and asks for a rebind. A notice for a
        // single property returns false.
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
            // The mask is cleared before the work runs, so a change that arrives during the pass
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // No own expressions exist, so a rebind only runs the toolbar's pending bindings.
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
