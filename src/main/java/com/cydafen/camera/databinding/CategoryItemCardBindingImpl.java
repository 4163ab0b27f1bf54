/*
 * Keeps a card's icon and two text views in step with a PicModeConfig item and three observable
 * fields read from it. Setting the item or changing an observed field sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes the bits, re-reads only the fields whose masks
 * match, re-registers listeners on them and writes the views. Bits 0 to 2 track the subtitle,
 * title and icon fields, bit 3 the item and bit 4 a full refresh.
 */
package com.cydafen.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import camera.scan.filescan.PicModeConfig;

public class CategoryItemCardBindingImpl extends CategoryItemCardBinding {

    // views
    @NonNull
    public final com.cydafen.commonlib.ui.widget.AlphaRelativeLayout mboundView0;

    public CategoryItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CategoryItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the observable slots 0 to 2 that executeBindings later fills
        // through updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, so
                // every view is refreshed.
                mDirtyFlags = 0x10L;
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
        // Only variable id 7, the item, is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (7 == variableId) {
            setItem((PicModeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PicModeConfig Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 passes all three masks in executeBindings, so a new item re-reads every
            // field and moves every listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 subtitle, 1 title, 2 icon.
        // Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onSubtitleChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
            case 2 :
                return onIconChanged(fieldId);
        }
        return false;
    }
    /**
     * Each of these three handlers sets its own bit only when fieldId is 0; other ids return false
     * and change nothing.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a change that lands during
            // this pass sets bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PicModeConfig item = mItem;
        java.lang.String itemTitle = null;
        int itemIcon = 0;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the subtitle bit plus the item and full-refresh bits. Example: setItem
            // alone leaves 0x8, which passes 0x19, 0x1a and 0x1c; a title change alone leaves 0x2
            // and passes only 0x1a.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> subtitleField = null;
                    if (item != null) {
                        // read item.subtitle
                        subtitleField = item.getSize();
                    }
                    // With a null field this drops any listener held in slot 0, so an old item's
                    // subtitle stops triggering rebinds.
                    updateRegistration(0, subtitleField);
                    if (subtitleField != null) {
                        itemSubtitle = subtitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> titleField = null;
                    if (item != null) {
                        // read item.title
                        titleField = item.getText();
                    }
                    updateRegistration(1, titleField);
                    if (titleField != null) {
                        itemTitle = titleField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<Integer> iconField = null;
                    if (item != null) {
                        // read item.icon
                        iconField = item.getCount();
                    }
                    updateRegistration(2, iconField);
                    // safeUnbox turns a null field or null value into 0, so a missing item yields
                    // resource id 0.
                    itemIcon = ViewDataBinding.safeUnbox(iconField != null ? iconField.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Views are written only after all reads, each under the same mask that guarded its
            // read.
            this.icon.setImageResource(itemIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.subtitle
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.icon
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
