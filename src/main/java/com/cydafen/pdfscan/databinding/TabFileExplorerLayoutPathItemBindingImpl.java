/*
 * Binds one path entry: its name text and color come from a FileStateHolder. Bits in mDirtyFlags
 * are 0x1 for pathItem and 0x2 for full invalidation, and the mask 0x3 covers both. setPathItem
 * ORs in its bit and requests a rebind; executeBindings takes and clears the mask and updates the
 * text and color together. There are no observable fields, so a change inside the holder is not
 * seen until setPathItem is called again.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filestate.model.FileStateHolder;

public  class TabFileExplorerLayoutPathItemBindingImpl extends TabFileExplorerLayoutPathItemBinding {

    // bit mask of pending binding updates
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AppCompatTextView nameText;

    public TabFileExplorerLayoutPathItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root and slot 1 is the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TabFileExplorerLayoutPathItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which mask 0x3 includes, so the first pass binds the name and color.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the pathItem variable; any other id returns false.
        if (12 == variableId) {
            setPathItem((FileStateHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPathItem(@Nullable FileStateHolder PathItem) {
        this.pathItem = PathItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // The mask is read and cleared together under the lock, so a change made during
            // binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileStateHolder pathItem = this.pathItem;
        String pathItemFileStateItemInfoFileGetDisplayNameNullString = null;
        boolean pathItemIsMarked = false;
        int viewColorPrimaryViewColorText0Int = 0;
        long pathItemDirty = dirtyFlags & 0x3L;

        if (pathItemDirty != 0) {
                // With a null holder the name stays null and marked stays false, so the text is
                // cleared and the unmarked color is used.
                if (pathItem != null) {
                    pathItemIsMarked = pathItem.isMarked();
                    // The name is read through a chain of calls on the holder. A null display name
                    // is replaced with an empty string, so the text is never null when a holder is
                    // present.
                    String pathItemFileStateItemInfoFileGetDisplayName = pathItem.getFileStateItem().getData().getSource().getDisplayName();
                    pathItemFileStateItemInfoFileGetDisplayNameNullString = pathItemFileStateItemInfoFileGetDisplayName == null ? "" : pathItemFileStateItemInfoFileGetDisplayName;
                }
            if (pathItemDirty != 0) {
                // The 0x4 and 0x8 bits are set only in the local copy of the mask; no check below
                // reads them.
                if(pathItemIsMarked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The text color is one of two color resources, chosen by whether the holder is
                // marked.
                viewColorPrimaryViewColorText0Int = ViewDataBinding.getColorFromResource(this.nameText, pathItemIsMarked ? 2131099978 : 2131099979);
        }
        // Text and color are always applied together, so the name and its color cannot get out of
        // step.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, pathItemFileStateItemInfoFileGetDisplayNameNullString);
            this.nameText.setTextColor(viewColorPrimaryViewColorText0Int);
        }
    }
}
