/*
 * Binds the inspection screen's layout to typed view fields. The layout tree is walked once, its
 * views are handed to the parent constructor, and every rebind step is passed on to the included
 * light toolbar binding. One long of dirty bits, guarded by this object's lock, records pending
 * work. invalidateAll and toolbar callbacks set bits, hasPendingBindings reads them along with the
 * toolbar's own state, and executeBindings clears them before running the toolbar.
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

public class ActivityHasInspectBindingImpl extends ActivityHasInspectBinding {

    /**
     * Slot 0, the root, holds one include, and that include is placed at binding index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 is the total number of slots: root at 0, toolbar at 1, and the three id'd views at 2
        // to 4. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include's layout id comes from the base library's R, imported above, while the view
        // ids below use the main module's R.
        sIncludes.setIncludes(
                0,
                new String[]{"include_light_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_light_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvoza.main.R.id.tv_inspect_details, 2);
        sViewsWithIds.put(com.garvoza.main.R.id.tv_inspect_result, 3);
        sViewsWithIds.put(com.garvoza.main.R.id.recyclerView, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: bit 0 = toolbar changed, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    // ---------------------------------------------------------------------------------------------------------------------------------
    // CONSTRUCTOR.
    // ---------------------------------------------------------------------------------------------------------------------------------

    public ActivityHasInspectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 5-element array from the two tables, and the
        // private constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHasInspectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the toolbar (field 0).
        // Arguments follow the parent's order, so bindings[4], the recyclerView, comes first.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        invalidateAll();
    }

    // ---------------------------------------------------------------------------------------------------------------------------------
    // LIFE-CYCLE.
    // ---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so bit 0 is dropped and only bit 1 (value 2) stays set.
            mDirtyFlags = 2;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated too, or it would not
        // redraw.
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
        // Even with no own bits set, a pending change inside the toolbar still reports true.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) marks this binding dirty. A single named property
        // returns false.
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
            // Flags are cleared before the toolbar runs, so a change arriving during the pass sets
            // a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
