/*
 * Wires the pager edit layout to its included common-layout binding and keeps the two in step by
 * forwarding invalidation, pending-binding checks, the lifecycle owner and binding passes to the
 * child. It uses two dirty bits: 0x1 when the included binding reports a whole change through
 * onFieldChange, and 0x2 for invalidateAll. executeBindings clears both bits and then runs the
 * child's own pending work.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.cydafen.pdfscan.R;

public class ImgFragmentPagerEditBindingImpl extends ImgFragmentPagerEditBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root at index 0, whose include of img_edit_comm_layout is placed
        // in slot 1. No other views carry ids, so sViewsWithIds stays null.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"img_edit_comm_layout"},
            new int[] {1},
            new int[] {R.layout.img_edit_comm_layout});
        sViewsWithIds = null;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ImgFragmentPagerEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImgFragmentPagerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, matching the case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (ImgEditCommLayoutBinding) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.pagerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        commLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, so a caller that waits on this
        // method also waits for the child.
        if (commLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ImgEditCommLayoutBinding changedLayout = (ImgEditCommLayoutBinding) object;
                return onChangeCommLayout(fieldId);
        }
        return false;
    }

    public final boolean onChangeCommLayout(int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the included binding's views are updated in the
        // same pass.
        executeBindingsOn(commLayout);
    }
}
