/*
 * Concrete binding for fragment_work_order_hall. Construction walks the inflated tree once and
 * collects the root and eight identified views into a nine-slot array. It hands them to the
 * parent's final fields, records itself on the root and marks itself dirty. No data is bound, so a
 * rebind pass only clears the dirty flag, and hasPendingBindings stays true from construction
 * until that pass has run.
 */
package com.garvoza.merchans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWorkOrderHallBindingImpl extends FragmentWorkOrderHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 8 in layout order and slot 0 is the root, so mapBindings is
        // given 9, the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvoza.merchans.R.id.ll_container, 1);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_all, 2);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_common_repair, 3);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_personal_repair, 4);
        sViewsWithIds.put(com.garvoza.merchans.R.id.tv_other, 5);
        sViewsWithIds.put(com.garvoza.merchans.R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(com.garvoza.merchans.R.id.recyclerView, 7);
        sViewsWithIds.put(com.garvoza.merchans.R.id.ps_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkOrderHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWorkOrderHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. The slots then follow the
        // parent's alphabetical parameter order, so slot 1 (the container) comes first and slot 8
        // (the status page) second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvoza.baselib.widget.PageStatusLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set all 64 dirty bits by now; invalidateAll narrows them to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
