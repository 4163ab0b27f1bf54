/*
 * Keeps the second option view's top drawable and label in step with the view model's
 * puzzleEnabled flag. Changes arrive three ways, and each sets a dirty bit and requests a rebind:
 * setViewModel sets 0x2, a change on the observed ObservableBoolean reaches onFieldChange and sets
 * 0x1, and invalidateAll sets 0x4. executeBindings later takes a snapshot of mDirtyFlags and
 * clears it, re-reads the flag, re-registers the observable, and applies the text and drawable.
 * mDirtyFlags is only read or written inside synchronized(this) blocks.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.BR;
import com.cydafen.pdfscan.R;

public class ModePuzzleFragmentBindingImpl extends ModePuzzleFragmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots in the array that mapBindings fills; slot 0 is the root view,
        // and these ids take slots 2 and 3.
        sViewsWithIds.put(R.id.option_panel, 2);
        sViewsWithIds.put(R.id.second_option_view, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ModePuzzleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ModePuzzleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the puzzleEnabled observable that executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[3]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[1]
            );
        // Clears the tags that were used to find these views while mapping, so the views' tags are
        // free again.
        this.secondOptionView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and queues the first bind, so the views show the disabled state
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since an invalidate-all pass rebinds everything
                // anyway.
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
        // 14 is the variable id used for the view model, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (14 == variableId) {
            setViewModel((com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel.ModePuzzleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel.ModePuzzleVM ViewModel) {
        // The model is stored before the dirty bit is set, so the next executeBindings, which
        // reads mViewModel, sees the new model.
        this.mViewModel = ViewModel;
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
                androidx.databinding.ObservableBoolean viewModelPuzzleEnabled = (androidx.databinding.ObservableBoolean) object;
                // Local field 0 is the puzzleEnabled observable registered in executeBindings.
                return onChangeViewModelPuzzleEnabled(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPuzzleEnabled(int fieldId) {
        // Only BR._all counts as a change, which is the id ObservableBoolean reports when set. Any
        // other id leaves the flags alone and returns false, so no rebind follows.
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
            // Taking the snapshot and clearing in one locked step means a change that arrives
            // while binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int secondOptionTextRes = 0;
        androidx.databinding.ObservableBoolean viewModelPuzzleEnabled = null;
        java.lang.String secondOptionText = null;
        android.graphics.drawable.Drawable secondOptionDrawable = null;
        com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel.ModePuzzleVM viewModel = mViewModel;
        boolean puzzleEnabled = false;

        // 0x7 covers all three inputs. Any one of them re-derives every value, since all of them
        // depend on the single flag.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.puzzleEnabled
                    viewModelPuzzleEnabled = viewModel.getPuzzleEnabled();
                }
                // Registers a listener on the current observable as field 0; when the model is
                // null this passes null and clears that registration.
                updateRegistration(0, viewModelPuzzleEnabled);

                // With no model or no observable, puzzleEnabled stays false, so the view shows the
                // "edit" state.
                if (viewModelPuzzleEnabled != null) {
                    // read ViewModel.puzzleEnabled.get()
                    puzzleEnabled = viewModelPuzzleEnabled.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 through 0x40 only record which branch was taken; nothing below tests
                // them.
                if(puzzleEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // For example, true picks img_edit_mode_done and false picks img_edit_mode_edit.
                secondOptionTextRes = puzzleEnabled ? R.string.img_edit_mode_done : R.string.img_edit_mode_edit;

                secondOptionText = secondOptionView.getResources().getString(secondOptionTextRes);

                // The drawable id is chosen the same way: the first value when enabled, the second
                // otherwise.
                int secondOptionDrawableRes = puzzleEnabled ? 2131231230 : 2131231229;

                secondOptionDrawable = getDrawableFromResource(secondOptionView, secondOptionDrawableRes);
        }
        // Views are touched only when one of the three input bits was set, so a pass with nothing
        // dirty does no view work.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.secondOptionView, secondOptionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondOptionView, secondOptionText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
