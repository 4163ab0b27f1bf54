/*
 * Connects the multi-edit layout to its binding fields and accepts one variable, viewModel.
 * Construction maps the view tree into a 34-slot array, hands the slots to the parent constructor,
 * clears the lookup tag, registers the binding on the root and marks everything dirty.
 * mDirtyFlags, guarded by synchronized(this), drives the rest: invalidateAll raises a bit and
 * calls requestRebind, hasPendingBindings reports any raised bit, and executeBindings resets them.
 * No expression in this class writes to a view.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.R;

public class MultiEditFragmentBindingImpl extends MultiEditFragmentBinding  {

    /**
     * Maps each view ID to its slot in the array mapBindings fills. Slot 0 is the root, so the IDs
     * take slots 1 to 33; title_text, for instance, lands in bindings[1].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.bottom_bar, 2);
        sViewsWithIds.put(R.id.add_fab, 3);
        sViewsWithIds.put(R.id.item_list, 4);
        sViewsWithIds.put(R.id.select_all_text, 5);
        sViewsWithIds.put(R.id.action_bar, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.container_layout, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.crop_button, 10);
        sViewsWithIds.put(R.id.rotate_button, 11);
        sViewsWithIds.put(R.id.filter_button, 12);
        sViewsWithIds.put(R.id.delete_button, 13);
        sViewsWithIds.put(R.id.empty_text, 14);
        sViewsWithIds.put(R.id.page_count_text, 15);
        sViewsWithIds.put(R.id.sort_text, 16);
        sViewsWithIds.put(R.id.export_text, 17);
        sViewsWithIds.put(R.id.hint_text, 18);
        sViewsWithIds.put(R.id.more_text, 19);
        sViewsWithIds.put(R.id.selection_mask, 20);
        sViewsWithIds.put(R.id.selection_bar, 21);
        sViewsWithIds.put(R.id.footer_text, 22);
        sViewsWithIds.put(R.id.confirm_text, 23);
        sViewsWithIds.put(R.id.img_pdf_preview, 24);
        sViewsWithIds.put(R.id.img_txt_ocr, 25);
        sViewsWithIds.put(R.id.img_txt_excel_ocr, 26);
        sViewsWithIds.put(R.id.archive_file_name, 27);
        sViewsWithIds.put(R.id.doc_title_bar, 28);
        sViewsWithIds.put(R.id.doc_select_bar, 29);
        sViewsWithIds.put(R.id.img_txt_select, 30);
        sViewsWithIds.put(R.id.img_txt_select_1, 31);
        sViewsWithIds.put(R.id.img_sort, 32);
        sViewsWithIds.put(R.id.img_sort_1, 33);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MultiEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the root plus the 33 mapped views. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects. The root, bindings[0], goes in
     * as a ConstraintLayout in sixth view position, and a wrong cast throws during construction.
     */
    private MultiEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields, so no property change triggers a rebind by
        // itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydafen.commonlib.ui.widget.AlphaLinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[10]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[11]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[12]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[15]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[16]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[19]
            , (android.view.View) bindings[20]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[23]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[24]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[25]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[30]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[31]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[32]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[33]
            );
        // mapBindings has already placed this view, so its lookup tag is cleared.
        this.contentLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks all bindings dirty so the first pass applies them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2, dropping the all-ones starting value; requestRebind then
        // schedules executeBindings instead of running it now.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit means executeBindings has not run since the last change.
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
        // Only BR.viewModel (11) is accepted; any other ID, such as BR.vm (14), is left unset and
        // returns false.
        if (com.cydafen.pdfscan.BR.viewModel == variableId) {
            setViewModel((com.cydafen.pdfscan.funclist.multiedit.viewmodel.MultiEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is raised and no rebind is requested.
     */
    public void setViewModel(@Nullable com.cydafen.pdfscan.funclist.multiedit.viewmodel.MultiEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no observed fields there is nothing to react to, so every change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written here; clearing the flags under the lock is all that marks the binding
        // as current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
