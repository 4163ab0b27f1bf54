/*
 * Keeps the convert screen's progress bar and status text in step with a PdfDisposeVM. Calls to
 * setViewModel, and changes to three ObservableInt fields of the model, each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask, re-registers
 * on the current fields and updates only the views whose inputs changed.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydafen.pdfscan.BR;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfDisposeVM;

public class PdfConvertActivityBindingImpl extends PdfConvertActivityBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iconView is looked up by id; the status text and progress bar reach slots 1 and 2
        // through their binding tags, because they carry expressions.
        sViewsWithIds.put(R.id.iconView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;

    public PdfConvertActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PdfConvertActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable listener slots, which are filled by updateRegistration
        // calls 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for no particular input and lies inside both update masks, 0x1b
                // and 0x1c, so a full invalidation refreshes both the text and the progress bar.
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
        // Id 14 is the only variable this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (14 == variableId) {
            setViewModel((PdfDisposeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PdfDisposeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds pageCount, slot 1
        // holds state and slot 2 holds progress.
        switch (localFieldId) {
            case 0 :
                return onFirstCountChanged(fieldId);
            case 1 :
                return onSecondCountChanged(fieldId);
            case 2 :
                return onProgressChanged(fieldId);
        }
        return false;
    }
    public final boolean onFirstCountChanged(int fieldId) {
        // An ObservableInt's set reports BR._all, so a change to the field marks bit 0x1 here;
        // other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondCountChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask inside the lock means that changes arriving during the
        // view update set fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextString = null;
        int viewModelProgressGet = 0;
        com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfDisposeVM viewModel = mViewModel;
        ObservableInt viewModelProgress = null;
        int viewModelSecondCountGet = 0;
        ObservableInt viewModelSecondCount = null;
        ObservableInt viewModelFirstCount = null;
        int viewModelFirstCountGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1b joins the pageCount, state, model and full-refresh bits, which are the inputs
            // of the status text; for example, a progress-only change gives 0x4, and 0x4 & 0x1b is
            // 0, so the text is skipped.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstCount
                    viewModelFirstCount = viewModel.pageCount;
                    // read viewModel.secondCount
                    viewModelSecondCount = viewModel.state;
                }
                // Registration runs even when the model is null, passing null, so an old model's
                // fields stop feeding slots 0 and 1.
                updateRegistration(0, viewModelFirstCount);
                updateRegistration(1, viewModelSecondCount);


                if (viewModelFirstCount != null) {
                    viewModelFirstCountGet = viewModelFirstCount.get();
                }
                if (viewModelSecondCount != null) {
                    viewModelSecondCountGet = viewModelSecondCount.get();
                }
                // With no model or null fields, both values default to 0; state is the first
                // format argument and pageCount the second.
                statusTextString = java.lang.String.format(statusText.getResources().getString(R.string.pdf_convert_status),
                        Integer.valueOf(viewModelSecondCountGet), Integer.valueOf(viewModelFirstCountGet));
            }
            // 0x1c joins the progress, model and full-refresh bits, so the progress-only mask 0x4
            // enters this branch and reads the new value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    updateRegistration(2, viewModelProgress);


                    if (viewModelProgress != null) {
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            TextViewBindingAdapter.setText(this.statusText, statusTextString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstCount
        flag 1 (0x2L): viewModel.secondCount
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
