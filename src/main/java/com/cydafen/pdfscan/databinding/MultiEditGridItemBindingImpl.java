/*
 * Shows or hides each grid item's checkbox from selectMode. setSelectMode stores the value, raises
 * bit 0x1 and requests a rebind, while invalidateAll raises 0x2. executeBindings then takes and
 * clears the flags under the lock. If either bit was set, it makes the checkbox VISIBLE for true
 * and GONE for false or null.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.R;

public class MultiEditGridItemBindingImpl extends MultiEditGridItemBinding  {

    /**
     * Slot 3 is absent because the checkbox, which this class writes to, is found by its tag
     * instead of its ID. Slot 0 is the FrameLayout root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.document_item_layout, 1);
        sViewsWithIds.put(R.id.document_grid_img, 2);
        sViewsWithIds.put(R.id.scan_complete_txt, 4);
        sViewsWithIds.put(R.id.excel_finish, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public MultiEditGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four mapped views and the tagged checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MultiEditGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order, so bindings[1], the item layout, comes third,
        // and scanCompleteTxt (slot 4) follows excelFinish (slot 5).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The checkbox and root tags were needed only for lookup, so they are cleared.
        this.documentItemCheckbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * No variable is accepted by ID, so selectMode can only be set through setSelectMode.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setSelectMode(@Nullable Boolean SelectMode) {
        this.mSelectMode = SelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selectMode = mSelectMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectMode = false;
        int selectModeViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the variable bit and the invalidate bit. For example, a null
        // selectMode unboxes to false and gives GONE, while true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ViewDataBinding.safeUnbox(selectMode)
                androidxDatabindingViewDataBindingSafeUnboxSelectMode = ViewDataBinding.safeUnbox(selectMode);
                // read selectMode ? View.VISIBLE : View.GONE
                selectModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectMode) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.documentItemCheckbox.setVisibility(selectModeViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectMode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
