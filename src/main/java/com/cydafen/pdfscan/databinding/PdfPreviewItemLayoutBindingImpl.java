/*
 * Binds a preview list item's label visibility to an ObservableBoolean. setHidden stores and
 * listens to the flag, and a change marks bit 0x1 dirty. executeBindings then shows the label only
 * when the flag is false or absent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.util.FileUtil;
import com.cydafen.pdfscan.R;

public class PdfPreviewItemLayoutBindingImpl extends PdfPreviewItemLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the icon, found by id because no expression binds it.
        sViewsWithIds.put(R.id.icon_view, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PdfPreviewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root RelativeLayout, 1 the label, 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PdfPreviewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask in executeBindings, so a full invalidate
                // recomputes the label visibility.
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
        // Id 10 is the hidden variable. Other ids return false.
        if (10 == variableId) {
            setHidden((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(@Nullable androidx.databinding.ObservableBoolean Hidden) {
        // Registers slot 0 before storing, so a later change to this flag reaches onFieldChange.
        // Passing null removes the listener.
        updateRegistration(0, Hidden);
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the cast checks the type of the changed observable
                androidx.databinding.ObservableBoolean hidden = (androidx.databinding.ObservableBoolean) object;
                return onChangeHidden(fieldId);
        }
        return false;
    }
    public final boolean onChangeHidden(int fieldId) {
        // fieldId 0 marks the flag dirty. Other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean hidden = mHidden;

        boolean hiddenGet = false;
        boolean labelVisible = false;

        // Mask 0x3 covers both the hidden bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null flag counts as not hidden, so the label is shown.
                if (hidden != null) {
                    // read hidden.get()
                    hiddenGet = hidden.get();
                }
                // inverted hidden flag
                labelVisible = !hiddenGet;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the inverted flag: hidden true gives false here.
            FileUtil.setVisible(this.labelView, labelVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hidden
        flag 1 (0x2L): null
    flag mapping end*/
}
