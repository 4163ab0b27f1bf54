/*
 * Keeps the start and end icons and title text of select_single_view in step with a
 * DialogButtonStyle and four of its observable fields. setViewModel or a change in any observed
 * field sets a bit in dirtyFlags and requests a rebind. executeBindings takes and clears the bits,
 * re-reads only the fields whose masks match, moves its listeners to them and writes the views.
 * Bits 0 to 3 track selected, endIcon, startIcon and titleText, bit 4 the view model and bit 5 a
 * full refresh.
 */
package com.cydafen.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ViewIds;
import data.model.DialogButtonStyle;
import app.kit.ui.FileUtil;

public class SelectSingleViewBindingImpl extends SelectSingleViewBinding {

    /**
     * Views found by id rather than by layout tag: pic_quality_recycler goes to binding slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pic_quality_recycler, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Slot 1 of the bindings array, as endIcon is slot 2 and the title text slot 3.
     */
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    // dirty flag
    public long dirtyFlags = -1L;

    public SelectSingleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 start icon, 2 end icon, 3 title text, 4 recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SelectSingleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves observable slots 0 to 3, one per onFieldChange case.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startIcon = (ImageView) bindings[1];
        this.startIcon.setTag(null);
        this.endIcon = (ImageView) bindings[2];
        this.endIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DialogButtonStyle viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 falls inside all four masks, so a new view model re-reads every field.
            dirtyFlags |= 0x10L;
        }
        // 9 is the same id setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x20 is inside 0x31, 0x32, 0x34 and 0x38, so every view is
            // rewritten.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false and leave the binding as it is.
        if (9 == variableId) {
            setViewModel((DialogButtonStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 selected, 1 endIcon, 2
        // startIcon, 3 titleText; true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onSelected(fieldId);
            case 1:
                return onEndIcon(fieldId);
            case 2:
                return onStartIcon(fieldId);
            case 3:
                return onTitleText(fieldId);
        }
        return false;
    }

    /**
     * Each of the four handlers marks its bit only for fieldId 0 and returns false otherwise.
     */
    public final boolean onSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEndIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStartIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under one lock, so changes arriving during this pass set bits for the
        // next.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogButtonStyle viewModel = this.viewModel;
        int selected = 0;
        int endIcon = 0;
        int startIcon = 0;
        int titleText = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: changing only selected leaves 0x1, which passes 0x31 alone, so only
            // applySelected runs; setViewModel leaves 0x10 and passes all four masks.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Integer> selectedField = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    selectedField = viewModel.selected;
                }
                // A null field clears slot 0, so the previous view model's field stops triggering
                // rebinds.
                updateRegistration(0, selectedField);
                // safeUnbox maps a null field or value to 0.
                selected = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Integer> endIconField = null;
                if (viewModel != null) {
                    // read viewModel.endIcon
                    endIconField = viewModel.endIcon;
                }
                updateRegistration(1, endIconField);
                endIcon = ViewDataBinding.safeUnbox(endIconField != null ? endIconField.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> startIconField = null;
                if (viewModel != null) {
                    // read viewModel.startIcon
                    startIconField = viewModel.startIcon;
                }
                updateRegistration(2, startIconField);
                startIcon = ViewDataBinding.safeUnbox(startIconField != null ? startIconField.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> titleTextField = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    titleTextField = viewModel.titleText;
                }
                updateRegistration(3, titleTextField);
                // titleText is an int handed to setText(int), so it is used as a string resource
                // id.
                titleText = ViewDataBinding.safeUnbox(titleTextField != null ? titleTextField.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Per View.setBackgroundResource, 0 removes the background, which is what a null view
            // model gives.
            this.startIcon.setBackgroundResource(startIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.endIcon.setBackgroundResource(endIcon);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.titleText.setText(titleText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs after setText in the same pass when both bits are set.
            FileUtil.applySelected(this.titleText, selected);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.endIcon
        flag 2 (0x4L): viewModel.startIcon
        flag 3 (0x8L): viewModel.titleText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
