/*
 * Concrete binding for activity_warning_details that evaluates no expressions; its only work is
 * tracking the included toolbar binding. mapBindings fills a 10-slot array once, and the private
 * constructor splits that array into fields. The dirty flags record pending work, and
 * executeBindings clears them and forwards to the toolbar binding.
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

/**
 * Binding with a toolbar at slot 1 and eight id views at slots 2 to 9. It has no variables.
 */
public class ActivityWarningDetailsBindingImpl extends ActivityWarningDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 = the root (slot 0) + the toolbar + 8 id views. setIncludes(0, ...) attaches the
        // include to the root's entry. The include's layout id comes from the baselib R, while the
        // ids below come from com.garvoza.main.R.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[]{"include_light_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_light_toolbar});
        // Each number here must match the bindings[] index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvoza.main.R.id.tv_device_name, 2);
        sViewsWithIds.put(com.garvoza.main.R.id.tv_alarm_type, 3);
        sViewsWithIds.put(com.garvoza.main.R.id.tv_alarm_time, 4);
        sViewsWithIds.put(com.garvoza.main.R.id.tv_alarm_desc, 5);
        sViewsWithIds.put(com.garvoza.main.R.id.tv_status, 6);
        sViewsWithIds.put(com.garvoza.main.R.id.iv_alarm, 7);
        sViewsWithIds.put(com.garvoza.main.R.id.et_remark, 8);
        sViewsWithIds.put(com.garvoza.main.R.id.btn_commit, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: bit 0 = toolbar changed, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ActivityWarningDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWarningDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the toolbar binding be observed as local field 0, which
        // onFieldChange routes to onChangeToolbarHeader.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.garvoza.baselib.databinding.IncludeLightToolbarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on root, so a
        // later lookup of that view returns it.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar asks
        // for is handled here.
        setContainedBinding(this.toolbarHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 (binary 10) instead of ORing it, which sets bit 1 and clears bit 0; the
            // toolbar is invalidated directly on the next line instead.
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
        // Pending toolbar work counts as pending here, even when this binding's own flags are
        // zero.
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
        // Only a whole-object change (BR._all) sets bit 0, so flags of 2 become 3. Any other
        // fieldId returns false and queues no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset before the toolbar runs, so a change reported during that run
            // sets fresh bits for the next pass.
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
