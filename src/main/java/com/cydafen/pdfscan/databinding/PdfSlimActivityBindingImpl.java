/*
 * Binds the compression screen to a PdfSlimVM. It reads two ObservableFloat values, getScaleY as
 * total and getScaleX as progress, and listens to both. executeBindings uses them to fill a status
 * text, fill a formatted progress text, and toggle that text's visibility. Changes to the
 * view-model, either float or a full invalidate set bits in mDirtyFlags. Every set bit falls
 * inside the single mask 0xf, so any change recomputes all three outputs.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.util.FileUtil;
import com.cydafen.pdfscan.R;

public class PdfSlimActivityBindingImpl extends PdfSlimActivityBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are the title bar and summary view, which carry no expressions.
        sViewsWithIds.put(R.id.title_bar_072e, 3);
        sViewsWithIds.put(R.id.tool_two, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public PdfSlimActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the status text, 2 the progress text, and 3 and 4 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PdfSlimActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for total and 1 for progress.
        super(bindingComponent, root, 2
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[4]
            , (com.cydafen.commonlib.ui.widget.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside mask 0xf, so one full invalidate redraws all bound views.
                mDirtyFlags = 0x8L;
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
        // Id 14 is the viewModel variable. Any other id returns false.
        if (14 == variableId) {
            setViewModel((com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfSlimVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfSlimVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside 0xf, so a new view-model re-reads and re-registers both floats.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the type of the changed observable
        switch (localFieldId) {
            // Slot 0 is the total float and slot 1 the progress float, as registered in
            // executeBindings.
            case 0 :
                androidx.databinding.ObservableFloat viewModelTotal = (androidx.databinding.ObservableFloat) object;
                return onChangeViewModelTotal(fieldId);
            case 1 :
                androidx.databinding.ObservableFloat viewModelProgress = (androidx.databinding.ObservableFloat) object;
                return onChangeViewModelProgress(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks total dirty. Other ids return false.
     */
    public final boolean onChangeViewModelTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks progress dirty. Other ids return false.
     */
    public final boolean onChangeViewModelProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set mid-pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusText = null;
        float viewModelTotalGet = 0;
        com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfSlimVM viewModel = mViewModel;
        boolean viewModelProgressGreaterThanTotal = false;
        androidx.databinding.ObservableFloat viewModelTotal = null;
        float viewModelProgressGet = 0;
        androidx.databinding.ObservableFloat viewModelProgress = null;
        java.lang.String valueTemplate = null;
        java.lang.String valueText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // total comes from getScaleY and progress from getScaleX. A null view-model leaves
                // both floats null.
                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.getScaleY();
                    // read viewModel.progress
                    viewModelProgress = viewModel.getScaleX();
                }
                // Re-points both listener slots at the current floats, or clears them when null.
                updateRegistration(0, viewModelTotal);
                updateRegistration(1, viewModelProgress);


                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }

                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet = viewModelProgress.get();
                }

                // For example, progress 5 and total 10 give false, while progress 12 and total 10
                // give true. Missing floats read as 0, and 0 > 0 is false.
                viewModelProgressGreaterThanTotal = viewModelProgressGet > viewModelTotalGet;

                valueTemplate = mboundView2.getResources().getString(R.string.pdf_slim_progress);
                // Fills pdf_slim_progress with progress first and total second.
                valueText = java.lang.String.format(valueTemplate, viewModelProgressGet, viewModelTotalGet);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelProgressGreaterThanTotal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // True picks pdf_slim_done, and false picks pdf_slim_compressing.
                statusText = ((viewModelProgressGreaterThanTotal) ? (mboundView1.getResources().getString(R.string.pdf_slim_done)) : (mboundView1.getResources().getString(R.string.pdf_slim_compressing)));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statusText);
            // The progress text's visibility follows the same comparison: shown when progress
            // exceeds total.
            FileUtil.setShown(this.mboundView2, viewModelProgressGreaterThanTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.total
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.progress.get() > viewModel.total.get() is false
        flag 5 (0x20L): viewModel.progress.get() > viewModel.total.get() is true
    flag mapping end*/
}
