/*
 * Binds one template entry: the title and thumbnail come from the item, and the visibility of two
 * indicator views follows selected. Bits in mDirtyFlags are 0x1 for selected, 0x2 for item and 0x4
 * for full invalidation. The setters OR in a bit and request a rebind; executeBindings takes and
 * clears the mask and updates only the affected views. There are no observable fields (count 0),
 * so onFieldChange always returns false.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.nordafen.template.NordaFenTemplate;

import kotlin.jvm.internal.Intrinsics;

public  class NordaFenTemplateBindingImpl extends NordaFenTemplateBinding {

    // bit mask of pending binding updates
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public NordaFenTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the binding tags alone; no id map is needed here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private NordaFenTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is selectedIndicator and slot 3 is unselectedIndicator, in reverse of the
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.selectedIndicator.setTag(null);
        this.unselectedIndicator.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks 0x5 and 0x6 include, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 expects a non-null Boolean, because the value is unboxed; id 8 expects a template.
        // Any other id returns false.
        if (6 == variableId) {
            setSelected(((Boolean) variable).booleanValue());
        }
        else if (8 == variableId) {
            setItem((NordaFenTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NordaFenTemplate Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        boolean selected = this.selected;
        String itemName = null;
        NordaFenTemplate item = this.item;
        int itemResId = 0;
        long selectedDirty = dirtyFlags & 0x5L;
        int unselectedVisibility;
        int selectedViewGONEViewVISIBLE;

        if (selectedDirty != 0) {
            if (selectedDirty != 0) {
                // The 0x8 to 0x40 bits are set only in the local copy of the mask; no check below
                // reads them.
                if(selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // The indicators are exclusive: selected true shows selectedIndicator and hides
            // unselectedIndicator with GONE, and false does the reverse.
            selectedViewGONEViewVISIBLE = selected ? View.VISIBLE : View.GONE;
            unselectedVisibility = selected ? View.GONE : View.VISIBLE;
        } else {
            // These zeros are never applied, because the visibility setters below are gated by the
            // same 0x5 mask.
            unselectedVisibility = 0;
            selectedViewGONEViewVISIBLE = 0;
        }
        long itemDirty = dirtyFlags & 0x6L;
        // If the item is null when its bits are set, resource id 0 and a null title are still
        // applied below.
        if (itemDirty != 0 && item != null) {
            itemName = item.getName();
            itemResId = item.getResId();
        }
        if (itemDirty != 0) {
            ImageView thumbnail = this.thumbnail;
            Intrinsics.checkNotNullParameter(thumbnail, "view");
            // The image is set straight from the item's resource id.
            thumbnail.setImageResource(itemResId);
            TextViewBindingAdapter.setText(this.title, itemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectedIndicator.setVisibility(selectedViewGONEViewVISIBLE);
            this.unselectedIndicator.setVisibility(unselectedVisibility);
        }
    }
}
