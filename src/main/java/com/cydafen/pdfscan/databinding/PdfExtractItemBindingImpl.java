/*
 * Binds one extract list row: a root RelativeLayout, an ImageView and a CheckBox, all located by
 * binding tags because no id table is passed to mapBindings. setItem and the change callback set
 * bits in mDirtyFlags and request a rebind. executeBindings clears the bits under the lock, then
 * writes fixed values to the views: the checkbox is reset to unchecked, and the root click handler
 * and image URL are set again. The checkbox's inverse listener is attached only on a full refresh.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.cydafen.pdfscan.BR;

import pdf.outline.PdfExtractVMFactory;
import app.ui.binding.BindingAdapters;
import app.common.util.FileUtil;

public class PdfExtractItemBindingImpl extends PdfExtractItemBinding  {

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the checked state is read but not written back to the item
            checkBox.isChecked();
            PdfExtractVMFactory item = mItem;
            boolean itemJavaLangObjectnull = (item) != (null);
            if (itemJavaLangObjectnull && item == null) {
                throw null;
            }
        }
    };

    public PdfExtractItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the checkbox, as the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PdfExtractItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the one handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in all three masks in executeBindings, so a full refresh also installs
                // the checkbox listener, which is set at no other time.
                mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            setItem((PdfExtractVMFactory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches the 0x7 and 0x6 masks but not 0x4. Changing the item therefore resets the
     * checkbox, click handler and image without installing the listener again.
     */
    public void setItem(@Nullable PdfExtractVMFactory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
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
        // Any of the three bits counts here: observable change, item change or full refresh.
        long dirtyFlagsChecked = dirtyFlags & 0x7L;

        if (dirtyFlagsChecked != 0) {
            // Passing null unregisters whatever slot 0 held, so onChangeViewModel gets no further
            // calls until something registers that slot again.
            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        if (dirtyFlagsChecked != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on an item change or full refresh but not on an observable change alone, since
            // 0x1 & 0x6 is 0.
            FileUtil.setOnClick(this.mboundView0, null, false);
            BindingAdapters.setImageUrl(this.mboundView1, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable of local field 0
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
