/*
 * Binds a single-image item layout with one variable, the item. setVariable routes id 14 to
 * setItem, which stores the item, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, if bit 0x1 or the invalidate
 * bit 0x2 is set, calls the image URL binding adapter on the image view.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydafen.pdfscan.funclist.pdf.view.PdfImgView;

import pdf.outline.BaseVmFactory;
import app.ui.binding.BindingAdapters;

public class ImgPluzzleItemLayoutBindingImpl extends ImgPluzzleItemLayoutBinding {

    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final FrameLayout rootLayout;

    public ImgPluzzleItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so the two slots are filled from tagged views only: the root in 0
        // and the image view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImgPluzzleItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PdfImgView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the item unchanged and returns false, telling the caller this layout
        // has no such variable.
        if (14 == variableId) {
            setItem((BaseVmFactory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BaseVmFactory Item) {
        this.mItem = Item;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits, so either a new item or a full invalidation reaches the
        // adapter call.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, null);
        }
    }
}
