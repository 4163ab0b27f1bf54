/*
 * Binds an edit item layout, a FrameLayout holding a PdfImgView and a SuperCanvas, to a
 * BaseVmFactory item. setEditItem or an invalidation sets a dirty bit and requests a rebind, and
 * executeBindings then hands the image view to BindingAdapters.setImageUrl.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.R;

import pdf.outline.BaseVmFactory;
import app.ui.binding.BindingAdapters;

public class PdfEditItemLayoutBindingImpl extends PdfEditItemLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the SuperCanvas is found by id; the image view reaches slot 1 through its binding
        // tag, because it carries an expression.
        sViewsWithIds.put(R.id.viewSuperCanvas, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public PdfEditItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root, the image view and the canvas.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PdfEditItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydafen.pdfscan.funclist.pdf.view.PdfImgView) bindings[1]
            , (com.cydafen.pdfscan.funclist.watermask.SuperCanvas) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the item's 0x1 it forms the 0x3 mask
                // checked in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 maps to the edit item, and any other id is rejected with false.
        if (14 == variableId) {
            setEditItem((BaseVmFactory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditItem(@Nullable BaseVmFactory EditItem) {
        this.mEditItem = EditItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change during the update sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either a new item (0x1) or a full refresh (0x2) triggers the call; for example,
        // dirtyFlags 0x1 & 0x3 gives 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.imageView, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editItem
        flag 1 (0x2L): null
    flag mapping end*/
}
