/*
 * Binds the attendance history layout to its typed fields. Six id'd views and an included toolbar
 * are read from a single scan of the tree. Dirty tracking uses one long guarded by this object's
 * lock. A rebind carries no values of its own, so it only runs the toolbar's pending work, and the
 * invalidate, pending check and lifecycle steps are all mirrored onto that toolbar.
 */
package com.garvoza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvoza.baselib.R;
import com.garvoza.main.BR;

public class ActivityHistoryAttendanceBindingImpl extends ActivityHistoryAttendanceBinding {

    /**
     * The toolbar include sits under the root (slot 0) and fills binding index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots are needed: root, toolbar and six id'd views at indices 2 to 7. The
        // constructor reads index 7, so this size cannot shrink.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new String[]{"include_light_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_light_toolbar});
        // Each view id maps to the fixed index the constructor casts. For example, tv_date maps to
        // 3 and is cast to AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvoza.main.R.id.iv_previous, 2);
        sViewsWithIds.put(com.garvoza.main.R.id.tv_date, 3);
        sViewsWithIds.put(com.garvoza.main.R.id.iv_next, 4);
        sViewsWithIds.put(com.garvoza.main.R.id.tv_late_times, 5);
        sViewsWithIds.put(com.garvoza.main.R.id.tv_early_leave_times, 6);
        sViewsWithIds.put(com.garvoza.main.R.id.recyclerView, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: bit 0 = toolbar changed, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    // ---------------------------------------------------------------------------------------------------------------------------------
    // CONSTRUCTOR.
    // ---------------------------------------------------------------------------------------------------------------------------------

    public ActivityHistoryAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 has to match the IncludedLayouts size, or the higher indices would be
        // missing from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slot numbers. bindings[4] (iv_next) goes
        // first as ivNext, then bindings[2] (iv_previous), and tv_late_times at 5 comes last.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the view, so it can
        // be found again from the root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        // The first bind is scheduled here, so the toolbar is bound before the screen is first
        // drawn.
        invalidateAll();
    }

    // ---------------------------------------------------------------------------------------------------------------------------------
    // LIFE-CYCLE.
    // ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets only the full-rebind bit and replaces any bit 0 already set.
            mDirtyFlags = 2;
        }
        toolbarHeader.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the starting -1L, which has every bit set.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so its observers follow the same lifecycle as this
        // screen.
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, and any other id returns false, so no rebind
        // is triggered.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarHeader((com.garvoza.baselib.databinding.IncludeLightToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarHeader(com.garvoza.baselib.databinding.IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // OR keeps bit 1 set, so a full rebind already pending is not lost.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------------------------------------------------
    // UI UPDATE.
    // ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is the only work this pass does.
        executeBindingsOn(toolbarHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
