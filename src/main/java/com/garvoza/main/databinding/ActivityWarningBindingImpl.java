/*
 * Binds the warning screen's layout, a list under an included light toolbar, to typed fields. The
 * tree is scanned once into three slots. One dirty-bit long, locked on this object, tracks pending
 * work. Every rebind, invalidation and pending check is mirrored onto the toolbar binding, which
 * is this binding's only observed child.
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

public class ActivityWarningBindingImpl extends ActivityWarningBinding {

    /**
     * One include, the toolbar layout, sits in the root at slot 0 and fills index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: root at 0, toolbar at 1 and recyclerView at 2, which is also the count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"include_light_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_light_toolbar});
        sViewsWithIds = new SparseIntArray();
        // recyclerView is the only id'd view, so it takes slot 2.
        sViewsWithIds.put(com.garvoza.main.R.id.recyclerView, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: bit 0 = toolbar changed, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    // ---------------------------------------------------------------------------------------------------------------------------------
    // CONSTRUCTOR.
    // ---------------------------------------------------------------------------------------------------------------------------------

    public ActivityWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list at index 2 comes before the toolbar at index 1, following the parent's
        // parameter order.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as local field 0, the single field counted by the 1 passed above.
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        // Sets the full-rebind flag and requests the first pass.
        invalidateAll();
    }

    // ---------------------------------------------------------------------------------------------------------------------------------
    // LIFE-CYCLE.
    // ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit (2) replaces whatever was set before.
            mDirtyFlags = 2;
        }
        toolbarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar alone makes this method return true.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so both observe on one lifecycle.
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the toolbar, and any other id falls through to false.
            case 0:
                return onChangeToolbarHeader((com.garvoza.baselib.databinding.IncludeLightToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarHeader(com.garvoza.baselib.databinding.IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Adds bit 0 and leaves any full-rebind bit in place.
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
            // Cleared under the lock before rebinding, so a change made mid-pass is recorded for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs only the toolbar's bindings, since this screen binds nothing of its own.
        executeBindingsOn(toolbarHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
