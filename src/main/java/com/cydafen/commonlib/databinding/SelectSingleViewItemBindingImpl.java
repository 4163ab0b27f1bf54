/*
 * Concrete binding that copies a TextItemModel's observable fields onto one list row. The text and
 * text colour go to the text view, the selected state checks the radio button and sets a bold or
 * normal typeface, and item.enabled sets whether the icon is visible. Setters and field-change
 * callbacks only OR bits into dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose inputs changed. Each of the
 * four observable fields is registered under its own local field id, so a change to one of them
 * sets its own bit.
 */
package com.cydafen.commonlib.databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydafen.commonlib.ui.widget.AlphaFrameLayout;

import data.model.TextItemModel;
import app.kit.util.FileUtil;


public class SelectSingleViewItemBindingImpl extends SelectSingleViewItemBinding  {

    @NonNull
    public final com.cydafen.commonlib.ui.widget.AlphaFrameLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    /**
     * Pending-change bits: 0x1 text colour, 0x2 enabled, 0x4 text, 0x8 selected, 0x10 a new item,
     * 0x20 a full refresh. The constructor's invalidateAll replaces the starting all-ones value
     * with 0x20.
     */
    public long dirtyFlags = -1L;

    public SelectSingleViewItemBindingImpl(@Nullable DataBindingComponent cmp, @NonNull View view) {
        // Maps the inflated layout into a four-slot array: 0 is the root, 1 the text view, 2 the
        // icon and 3 the radio button.
        this(cmp, view, mapBindings(cmp, view, 4, null, null));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private SelectSingleViewItemBindingImpl(@Nullable DataBindingComponent cmp, @NonNull View view, Object[] bindings) {
        // The local field count of 4 gives one registration slot to each observable field that
        // executeBindings watches.
        super(cmp, view, 4
        , (RadioButton) bindings[3], (TextView) bindings[1]);
    this.rootLayout = (com.cydafen.commonlib.ui.widget.AlphaFrameLayout) bindings[0]; 
    // Clears the tag on each mapped view now that the view is held in a field.
    this.rootLayout.setTag(null); 
    this.iconView = (android.widget.ImageView) bindings[2]; 
    this.iconView.setTag(null); 
    this.radioButton.setTag(null); 
    this.textView.setTag(null); 
    setRootTag(view); 
    // Marks everything dirty so that the first executeBindings pass writes every view.
    invalidateAll(); 
    }

    @Override
    public void setItem(@Nullable TextItemModel item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x10 lies inside every mask that executeBindings tests, so a new item rereads
            // all four fields.
            dirtyFlags |= 0x10L;
        }
        // 7 is the id of the item variable, the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 is item.textColor, 1 is
        // item.enabled, 2 is item.text and 3 is item.selected.
        switch (localFieldId) { 

            case 0 :
                {
                return onChangeItemIndex(fieldId);

                }
            case 1 :
                {
                return onChangeItemVisible(fieldId);

                }
            case 2 :
                {
                return onChangeItemTitle(fieldId);

                }
            case 3 :
                {
                return onChangeItemSelected(fieldId);

                }
        }
        // Returning false for an unknown id reports that the change needs no rebind.
        return false; 
    }


    public final boolean onChangeItemIndex(int fieldId) {

        // Only fieldId 0 sets bit 0x1, which makes executeBindings reread the text colour. Any
        // other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }



    public final boolean onChangeItemVisible(int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }



    public final boolean onChangeItemTitle(int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }



    public final boolean onChangeItemSelected(int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public void executeBindings() {

        // Takes a copy of the bits and clears them under the lock. A change flagged while the
        // views are being written then lands in a fresh set and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int itemTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemTextColor = null;
        boolean BooleangetItemEnabled = false;
        boolean itemSelectedGet = false;
        java.lang.String itemTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSelected = null;
        androidx.databinding.ObservableField<java.lang.String> itemText = null;
        // Reads mItem once, so the whole pass works on a single model even if setItem runs
        // meanwhile.
        TextItemModel item = mItem;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a text-colour change sets only 0x1, which matches 0x31 but not 0x32, 0x34
            // or 0x38, so only the colour is reread and rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.textColor;
                }
                // When the item is null, the field passed here is null, and registering null drops
                // the listener on the previous item's field.
                updateRegistration(0, itemTextColor);

                // read item.textColor.get()
                itemTextColorGet = ViewDataBinding.safeUnbox(itemTextColor != null ? itemTextColor.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.enabled;
                }
                updateRegistration(1, itemEnabled);

                // read item.enabled.get()
                BooleangetItemEnabled = ViewDataBinding.safeUnbox(itemEnabled != null ? itemEnabled.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.text;
                }
                updateRegistration(2, itemText);

                if (itemText != null) {
                    // read item.text.get()
                    itemTextGet = itemText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                }
                updateRegistration(3, itemSelected);

                // read item.selected.get()
                itemSelectedGet = ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.get() : null);
            }
        }
        // The view writes repeat the same masks, so each view is touched only when its own input,
        // a new item or a full refresh is flagged.
        if ((dirtyFlags & 0x32L) != 0) {

            FileUtil.setVisible(this.iconView, BooleangetItemEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelectedGet);
            //自定义设置
            TextView textView = this.textView;
            // A selected row shows bold text and an unselected row shows normal text, so the
            // typeface always matches the radio button.
            if (itemSelectedGet) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            FileUtil.setTextColor(this.textView, itemTextColorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text can still be null here when the item or its text field is null.
            TextViewBindingAdapter.setText(this.textView, itemTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the bit instead of ORing it: 0x20 alone matches every mask, so a full
            // refresh covers any bits set earlier.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 7 is rejected with false and leaves mItem unchanged.
        if (7 == variableId) {
            setItem((TextItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
