/*
 * Binds a PdfExtractVM's selectedPages list and loading flag to two text views of the extract
 * screen. setViewModel, invalidateAll or a change reported by either observable sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-registers listeners on the current observables and updates only the views whose bits were
 * set. Bit 0x1 tracks selectedPages, 0x2 loading, 0x4 the view model itself and 0x8 a full
 * refresh.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.BR;

import app.pdf.listeners.PdfAdjustPage;
import com.cydafen.pdfscan.R;

public class PdfExtractActivityBindingImpl extends PdfExtractActivityBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 6 of the bindings array for views that carry no bound
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_view_02ab, 3);
        sViewsWithIds.put(R.id.container_021d, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.option_one_text, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PdfExtractActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, with slot 0 the root LinearLayout, slots 1 and 2 the
        // tagged text views, and slots 3 to 6 taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PdfExtractActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching the registration
        // ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.cydafen.pdfscan.funclist.watermask.AlphaImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[6]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[2]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.optionTwoText.setTag(null);
        this.optionThreeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 matches both the 0xd and the 0xe masks in
                // executeBindings, so both views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the BR id of the viewModel variable, the same id passed to notifyPropertyChanged.
        // Any other id returns false.
        if (14 == variableId) {
            setViewModel((com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for selectedPages and 1 for
        // loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPages(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPages(int fieldId) {
        // Only a BR._all notification marks the list dirty. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == BR._all) {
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
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedPagesSizeText = null;
        int viewModelSelectedPagesSizeInt = 0;
        androidx.databinding.ObservableArrayList<PdfAdjustPage> viewModelSelectedPages = null;
        java.lang.String viewModelLoadingBooleanOptionThreeTextAndroid = null;
        boolean viewModelSelectedPagesSizeLong0 = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together: the list changed, the view model was replaced or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPages
                    viewModelSelectedPages = viewModel.getSelectedPages();
                }
                // Points listener slot 0 at the current list, so later changes to it reach
                // onFieldChange with id 0.
                updateRegistration(0, viewModelSelectedPages);


                // With a null view model or list the count stays 0, so the text shows 0 and
                // optionTwoText is disabled.
                if (viewModelSelectedPages != null) {
                    // read viewModel.selectedPages.size()
                    viewModelSelectedPagesSizeInt = viewModelSelectedPages.size();
                }

                // read ( viewModel.selectedPages.size() > 0)
                viewModelSelectedPagesSizeLong0 = (viewModelSelectedPagesSizeInt) > (0);

                // format the page count into the text of optionTwoText
                viewModelSelectedPagesSizeText = java.lang.String.format(optionTwoText.getResources().getString(R.string.pdf_extract_selected_pages), java.lang.Integer.valueOf((viewModelSelectedPagesSizeInt)));
            }
            // 0xe is 0x2, 0x4 and 0x8 together: loading changed, the view model was replaced or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);


                // A null loading observable leaves the value false, which selects the select-all
                // text.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // pick the text of optionThreeText by viewModel.loading.get()
                viewModelLoadingBooleanOptionThreeTextAndroid = ((viewModelLoadingGet) ? (optionThreeText.getResources().getString(R.string.pdf_deselect_all_pages)) : (optionThreeText.getResources().getString(R.string.pdf_select_all_pages)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled only for a positive count. For example, 0 selected pages disables it, while
            // 3 enables it and formats 3 into the text.
            this.optionTwoText.setEnabled(viewModelSelectedPagesSizeLong0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTwoText, viewModelSelectedPagesSizeText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the deselect-all text while loading is true and the select-all text otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionThreeText, viewModelLoadingBooleanOptionThreeTextAndroid);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPages
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.get() is false
        flag 5 (0x20L): viewModel.loading.get() is true
    flag mapping end*/
}
