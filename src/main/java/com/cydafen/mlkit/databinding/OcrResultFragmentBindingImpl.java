/*
 * Binds an OCR result screen's views to an OcrViewModel and keeps them in step with the model's
 * LiveData. Views are looked up once into a 22-slot array. Four LiveData values are each
 * registered under a local field id 0 to 3: the selected index, the result text, the page list and
 * the editing state. A LiveData change or a view model swap sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads and clears those bits under a lock and refreshes only the
 * views whose inputs changed. Text typed into the edit field flows back to the view model through
 * textChangeListener, which makes the text binding two-way.
 */
package com.cydafen.mlkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cydafen.mlkit.ocr.resultpage.OcrViewModel;

import app.ui.ids.ViewIds;

import java.util.List;

public class OcrResultFragmentBindingImpl extends OcrResultFragmentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array for slots 5 to 21; slots 0 to 4 are
        // not listed here and are filled from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.view_pager_container, 5);
        sViewsWithIds.put(ViewIds.view_pager, 6);
        sViewsWithIds.put(ViewIds.result_tip_root, 7);
        sViewsWithIds.put(ViewIds.result_tip, 8);
        sViewsWithIds.put(ViewIds.result_tip_close_btn, 9);
        sViewsWithIds.put(ViewIds.edit_container, 10);
        sViewsWithIds.put(ViewIds.header_container, 11);
        sViewsWithIds.put(ViewIds.auto_split_words, 12);
        sViewsWithIds.put(ViewIds.auto_typesetting, 13);
        sViewsWithIds.put(ViewIds.select_all, 14);
        sViewsWithIds.put(ViewIds.auto_split_words_content, 15);
        sViewsWithIds.put(ViewIds.bottom_bar_container, 16);
        sViewsWithIds.put(ViewIds.line, 17);
        sViewsWithIds.put(ViewIds.img_txt_copy, 18);
        sViewsWithIds.put(ViewIds.img_txt_translate, 19);
        sViewsWithIds.put(ViewIds.img_txt_share, 20);
        sViewsWithIds.put(ViewIds.ocr_export_as_txt, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Shows the page indicator built in executeBindings, for example "3/5".
     */
    @NonNull
    public final android.widget.TextView resultText;
    // Inverse Binding Event Handlers
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on autoTypesettingContent. It
        // does nothing when no view model is set or getResultString returns null, so edits made
        // before setViewModel are not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.text
            String callbackArg = TextViewBindingAdapter.getTextString(OcrResultFragmentBindingImpl.this.autoTypesettingContent);
            OcrViewModel viewModel = OcrResultFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelText = viewModel.getResultString();
                if (viewModelText != null) {
                    // Setting the value notifies the text observer registered under slot 1, which
                    // marks text dirty so executeBindings sets the same string back on the field.
                    viewModelText.setValue(callbackArg);
                }
            }
        }
    };

    /**
     * Public entry point: maps all 22 slots from the root view, then hands the resulting array to
     * the private constructor.
     */
    public OcrResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OcrResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes, matching local field ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[18]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[20]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[19]
            , (android.view.View) bindings[17]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[21]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[8]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Tags used only to locate these views during mapBindings are cleared once the views are
        // held in fields.
        this.autoTypesettingContent.setTag(null);
        this.saveButton.setTag(null);
        this.imgTxtFullScreen.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultText = (android.widget.TextView) bindings[1];
        this.resultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, but every mask tested in executeBindings (0x3f, 0x35, 0x32,
                // 0x38 and 0x20) contains 0x20. A full invalidation therefore refreshes every view
                // and also reinstalls the text watcher.
                mDirtyFlags = 0x20L;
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
        // 13 is the variable id used for the view model, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id returns false and nothing is stored.
        if (13 == variableId) {
            setViewModel((OcrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OcrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 lies in the 0x35, 0x32 and 0x38 masks. A new view model therefore re-reads all
            // three LiveData groups and moves the observers to its values. It does not reinstall
            // the text watcher, which only bit 5 does.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 index, 1 text, 2 pages,
        // 3 editable. Returning true asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onIndexChanged(fieldId);
            case 1 :
                return onTextChanged(fieldId);
            case 2 :
                return onPagesChanged(fieldId);
            case 3 :
                return onEditableChanged(fieldId);
        }
        return false;
    }
    public final boolean onIndexChanged(int fieldId) {
        // fieldId 0 signals that the whole LiveData value changed. Only then is the matching dirty
        // bit set and true returned, and the next three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPagesChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OcrViewModel viewModel = this.mViewModel;
        boolean viewModelEditableNot = false;
        java.lang.String pageIndicatorText;
        java.lang.String viewModelTextGetValue;
        boolean viewModelEditableGetValue;

        // 0x3f covers all six defined bits; if none is set, every computed value keeps its
        // default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x35 covers index, pages, view model and full refresh, because the page indicator
            // depends on both the index and the page list.
            if ((dirtyFlags & 0x35L) != 0) {
                LiveData<Integer> viewModelIndex;
                LiveData<? extends List<?>> viewModelPages;
                if (viewModel != null) {
                    viewModelIndex = viewModel.getSelectIndex();
                    viewModelPages = viewModel.getDataList();
                } else {
                    viewModelIndex = null;
                    viewModelPages = null;
                }
                // Re-registering moves the observer to the current LiveData, or drops it when that
                // is null, so later changes reach onFieldChange under slots 0 and 2.
                updateLiveDataRegistration(0, viewModelIndex);
                updateLiveDataRegistration(2, viewModelPages);
                java.lang.Integer viewModelIndexGetValue = viewModelIndex != null ? viewModelIndex.getValue() : null;
                List<?> viewModelPagesGetValue;
                if (viewModelPages != null) {
                    viewModelPagesGetValue = viewModelPages.getValue();
                } else {
                    viewModelPagesGetValue = null;
                }
                // safeUnbox turns a null index into 0.
                int viewModelIndexUnboxed = ViewDataBinding.safeUnbox(viewModelIndexGetValue);
                // Example: index 2 with a 5-item list gives "3/5". With no view model the index
                // unboxes to 0 and the count is 0, so the text becomes "1/0".
                int pageCount = viewModelPagesGetValue != null ? viewModelPagesGetValue.size() : 0;
                int pageNumber = viewModelIndexUnboxed + 1;
                java.lang.String pageCountText = String.valueOf(pageCount);
                // "<page number>/<page count>", page number counted from 1
                pageIndicatorText = String.valueOf(pageNumber) + "/" + pageCountText;
            } else {
                pageIndicatorText = null;
            }
            // 0x32 covers text, view model and full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelText;
                if (viewModel != null) {
                    viewModelText = viewModel.getResultString();
                } else {
                    viewModelText = null;
                }
                updateLiveDataRegistration(1, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGetValue = viewModelText.getValue();
                } else {
                    viewModelTextGetValue = null;
                }
            } else {
                viewModelTextGetValue = null;
            }
            // 0x38 covers editing state, view model and full refresh; a null or unset editing
            // value unboxes to false.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelEditable;
                if (viewModel != null) {
                    viewModelEditable = viewModel.isEditing();
                } else {
                    viewModelEditable = null;
                }
                updateLiveDataRegistration(3, viewModelEditable);
                viewModelEditableGetValue = ViewDataBinding.safeUnbox(viewModelEditable != null ? viewModelEditable.getValue() : null);
                viewModelEditableNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelEditableGetValue));
            } else {
                viewModelEditableGetValue = false;
            }
        } else {
            pageIndicatorText = null;
            viewModelTextGetValue = null;
            viewModelEditableGetValue = false;
        }
        // The text is pushed to the field only when the text LiveData or the view model changed,
        // or on a full refresh.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.autoTypesettingContent, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only when bit 5 is set, which the constructor's
            // invalidateAll guarantees, so ordinary text or view model changes do not reinstall
            // it.
            TextViewBindingAdapter.setTextWatcher(this.autoTypesettingContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Save is enabled only while not editing and full screen only while editing. With no
            // view model the editing value is false, so save is enabled and full screen is
            // disabled.
            this.saveButton.setEnabled(viewModelEditableNot);
            this.imgTxtFullScreen.setEnabled(viewModelEditableGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            TextViewBindingAdapter.setText(this.resultText, pageIndicatorText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): text
        flag 2 (0x4L): pages
        flag 3 (0x8L): editable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
