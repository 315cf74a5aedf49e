/*
 * Data binding for activity_image_preview. It maps the layout's three bound views (the root
 * RelativeLayout, the included dark toolbar and the iv_preview_vp pager) into the fields of
 * ActivityImagePreviewBinding. It has no variables of its own, so each rebind only forwards to the
 * included toolbar binding. mDirtyFlags, guarded by this object's lock, records what needs
 * rebinding; it starts with every bit set until the constructor's invalidateAll sets it to 0x2.
 */
package com.garvoza.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvoza.common.BR;
import com.garvoza.common.R;

@SuppressWarnings("unchecked")
public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits in view 0, the root, and its binding goes into slot 1 of the bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"include_dark_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_dark_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has an id but no binding expression, and it takes slot 2.
        sViewsWithIds.put(R.id.iv_preview_vp, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included toolbar binding is local field
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.garvoza.common.widget.ViewPagerFixed) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garvoza.common.databinding.IncludeDarkToolbarBinding) bindings[1]
            );
        // Makes the toolbar binding follow this binding's rebinding.
        setContainedBinding(this.toolbarHeader);
        this.rlPrent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything dirty. The included toolbar is invalidated too, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        toolbarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHeader((com.garvoza.common.databinding.IncludeDarkToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHeader(com.garvoza.common.databinding.IncludeDarkToolbarBinding ToolbarHeader, int fieldId) {
        // Only a change of all fields of the toolbar binding sets bit 0x1; any other field id is
        // ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change made during the rebind
            // sets them again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarHeader
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
