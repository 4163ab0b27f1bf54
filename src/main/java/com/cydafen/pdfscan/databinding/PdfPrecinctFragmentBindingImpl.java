/*
 * Binds a PdfPrecinctVM view model to a layout with a LinearLayout root, a title TextView, an
 * action text, an icon and a RecyclerView. Setting the view model, or a change in its observed
 * selectedItems list or allSelected flag, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views each bit affects.
 * The action text shows the formatted selection count and is enabled only when at least one item
 * is selected. The title switches between the select-all and deselect-all strings.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydafen.pdfscan.R;

public class PdfPrecinctFragmentBindingImpl extends PdfPrecinctFragmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the two views without binding expressions to their slots in the bindings
        // array (3 and 4), so mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_view_02ab, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PdfPrecinctFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array: root, title, action text, icon and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PdfPrecinctFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observable slots this binding can register, matching local field
        // ids 0 and 1 in onFieldChange. The casts must follow the slot order that mapBindings
        // filled.
        super(bindingComponent, root, 2
            , (com.cydafen.pdfscan.funclist.watermask.AlphaImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping leaves the views untagged once their slots are found.
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings updates both the action text and
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 lies in both executeBindings masks, so every
                // bound view refreshes.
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
        // Id 14 is the only variable this layout accepts. Any other id returns false and leaves
        // state untouched.
        if (14 == variableId) {
            setViewModel((com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPrecinctVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPrecinctVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The same id 14 is announced, so observers of this binding see the view model change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the type of the changed observable
        switch (localFieldId) {
            // Slot 0 holds viewModel.selectedItems and slot 1 holds viewModel.allSelected, as
            // registered in executeBindings.
            case 0 :
                androidx.databinding.ObservableArrayList viewModelSelectedItems = (androidx.databinding.ObservableArrayList) object;
                return onChangeViewModelSelectedItems(fieldId);
            case 1 :
                androidx.databinding.ObservableBoolean viewModelAllSelected = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelAllSelected(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedItems(int fieldId) {
        // Only field id 0 marks the list dirty; any other field id of the observable returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAllSelected(int fieldId) {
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
        // Takes and clears the flags under the lock, so a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasSelectedItems = false;
        int viewModelSelectedItemsSize = 0;
        com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPrecinctVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelAllSelected = null;
        boolean viewModelAllSelectedGet = false;
        androidx.databinding.ObservableArrayList<app.pdf.listeners.PdfAdjustPage> viewModelSelectedItems = null;
        java.lang.String selectedCountTemplate = null;
        java.lang.String selectedCountText = null;
        java.lang.String titleString = null;

        // Mask 0xd is 0x1|0x4|0x8: the list changed, the view model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedItems
                    viewModelSelectedItems = viewModel.getSelectedItems();
                }
                // Re-registers slot 0 on the current list. With no view model the list is null and
                // slot 0 is left with no list.
                updateRegistration(0, viewModelSelectedItems);


                if (viewModelSelectedItems != null) {
                    // read viewModel.selectedItems.size()
                    viewModelSelectedItemsSize = viewModelSelectedItems.size();
                }


                hasSelectedItems = viewModelSelectedItemsSize > 0;


                selectedCountTemplate = actionText.getResources().getString(R.string.pdf_selected_count);


                // Fills the template with the count; with three items selected, size is 3 and the
                // action text is enabled.
                selectedCountText = java.lang.String.format(selectedCountTemplate, viewModelSelectedItemsSize);
        }
        // Mask 0xe is 0x2|0x4|0x8: the flag changed, the view model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.allSelected
                    viewModelAllSelected = viewModel.getAllSelected();
                }
                updateRegistration(1, viewModelAllSelected);


                if (viewModelAllSelected != null) {
                    // read viewModel.allSelected.get()
                    viewModelAllSelectedGet = viewModelAllSelected.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelAllSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A missing view model or flag leaves the value false, so the select-all string is
                // shown.
                titleString = ((viewModelAllSelectedGet) ? (titleText.getResources().getString(R.string.pdf_deselect_all_pages)) : (titleText.getResources().getString(R.string.pdf_select_all_pages)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no selection, size 0 gives false and the action text is disabled.
            this.actionText.setEnabled(hasSelectedItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, selectedCountText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItems
        flag 1 (0x2L): viewModel.allSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.allSelected.get() is false
        flag 5 (0x20L): viewModel.allSelected.get() is true
    flag mapping end*/
}
