/*
 * Binds the inspection details layout to typed fields. Five id'd views and the included toolbar
 * come from a single scan of the root. Pending work lives in one long of bits, read and written
 * only under this object's lock. Invalidation, the pending check, the lifecycle owner and the
 * rebind pass are all forwarded to the toolbar binding, which is the only observed child.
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

public class ActivityInspectDetailsBindingImpl extends ActivityInspectDetailsBinding {

    /**
     * The root (slot 0) includes the toolbar layout, which is placed at index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root, toolbar and the five ids at indices 2 to 6, matching the count given
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[]{"include_light_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_light_toolbar});
        // Maps ids to the indices the constructor reads. et_result maps to 3 and must be cast to
        // AppCompatEditText, not a text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvoza.main.R.id.tv_content, 2);
        sViewsWithIds.put(com.garvoza.main.R.id.et_result, 3);
        sViewsWithIds.put(com.garvoza.main.R.id.tv_result_count, 4);
        sViewsWithIds.put(com.garvoza.main.R.id.recyclerView, 5);
        sViewsWithIds.put(com.garvoza.main.R.id.btn_commit, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: bit 0 = toolbar changed, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    // ---------------------------------------------------------------------------------------------------------------------------------
    // CONSTRUCTOR.
    // ---------------------------------------------------------------------------------------------------------------------------------

    public ActivityInspectDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single scan of the tree fills all seven slots before the fields are set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityInspectDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[6], the btn_commit view, because the parent lists
        // btnCommit before etResult (index 3) and recyclerView (index 5).
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Without this registration, toolbar changes would never reach onFieldChange.
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        // Ends construction with every flag set and a rebind requested.
        invalidateAll();
    }

    // ---------------------------------------------------------------------------------------------------------------------------------
    // LIFE-CYCLE.
    // ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 means a full rebind, and it resets any earlier toolbar bit.
            mDirtyFlags = 2;
        }
        // The toolbar's own flags are separate from these, so it is invalidated explicitly.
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
        // A pending toolbar change counts even when this binding's bits are zero.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as the screen.
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarHeader((com.garvoza.baselib.databinding.IncludeLightToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarHeader(com.garvoza.baselib.databinding.IncludeLightToolbarBinding ToolbarHeader, int fieldId) {
        // Only BR._all, meaning the whole object changed, marks bit 0. Other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Clearing the flags first means a change during the pass sets a bit again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work performed.
        executeBindingsOn(toolbarHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
