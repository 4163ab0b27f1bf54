/*
 * Keeps the insert-sign screen's title text equal to the view model's text field. setViewModel and
 * the change callback OR bits into mDirtyFlags and request a rebind. executeBindings clears those
 * bits under the lock, re-reads viewModel.text, re-registers it in observable slot 0 and writes
 * its current string to titleText. Every other view is only looked up and handed to the base
 * class.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.BR;
import com.cydafen.pdfscan.R;

public class PdfInsertSignActivityBindingImpl extends PdfInsertSignActivityBinding  {

    /**
     * Maps layout ids to bindings slots 2 to 13; slots 0 and 1, the root and the title view, are
     * absent from the table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_one, 2);
        sViewsWithIds.put(R.id.tool_two_hint, 3);
        sViewsWithIds.put(R.id.tool_two, 4);
        sViewsWithIds.put(R.id.tool_two_mask, 5);
        sViewsWithIds.put(R.id.page_list, 6);
        sViewsWithIds.put(R.id.sticker_view, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.panel_layout, 9);
        sViewsWithIds.put(R.id.tv_tool_two_hint, 10);
        sViewsWithIds.put(R.id.sticker_list, 11);
        sViewsWithIds.put(R.id.tool_three, 12);
        sViewsWithIds.put(R.id.content_frame, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PdfInsertSignActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 to 13, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PdfInsertSignActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order fixes the slot-to-field pairing. Slot 1 becomes
        // titleText, slot 2 bottomLayout, slot 4 topLayout, slot 11 thumbList and slot 12
        // toolbarLayout.
        super(bindingComponent, root, 1
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[2]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.cydafen.pdfscan.funclist.pdf.view.StickerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and on titleText, the one view executeBindings writes to;
        // setRootTag then links the root view to this binding.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the constructor relies on it so the title is bound
                // once even with no view model.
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
            setViewModel((com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 forces the title to be re-read from the new view model; a null view model leaves the
     * title text null.
     */
    public void setViewModel(@Nullable com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVM ViewModel) {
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
                return onChangeViewModelText(fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the text field dirty; other field ids return false and request no rebind.
     */
    public final boolean onChangeViewModelText(int fieldId) {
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
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfInsertSignVM viewModel = mViewModel;

        // All three bits share one mask, so any change re-reads the whole chain. For example, a
        // new string in text sets 0x1, and that string is read and written to titleText.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Moves the slot-0 listener to the current ObservableField, or clears it when the
                // view model or its text is null.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
