/*
 * Binds one file-category row in the file picker to a SelectFileCategoryVM: the count text, the
 * category name and a click command on the row root. setViewModel or invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads the
 * view model and pushes the values into the views. No observable field is tracked, so the screen
 * changes only when a view model is set again or invalidateAll runs.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileCategoryVM;

import app.ui.binding.consumer.ConsumerHolder;
import app.kit.view.PDFscanBindingAdapters;
import com.cydafen.pdfscan.R;

/**
 * 选择文件页面里面的文件分类item
 */
public class FilebrowserSelectCategoryItemBindingImpl extends FilebrowserSelectCategoryItemBinding {

    /**
     * Maps layout view ids to slots in the bindings array for views found by id rather than by
     * binding tag, here slots 3 and 4 of the 5-slot array the public constructor allocates.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_view_0299, 3);
        sViewsWithIds.put(R.id.title_bottom_line, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FilebrowserSelectCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 5-entry array: slot 0 is the root
        // layout, slots 1 and 2 are the bound text views, and slots 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FilebrowserSelectCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the starting dirty bit so the first pass binds whatever view model is present, even
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones start value becomes just the
                // invalidate bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted. Any other id leaves the binding unchanged and returns false.
        if (14 == variableId) {
            setViewModel((SelectFileCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectFileCategoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means a setViewModel that arrives during the
            // bind sets fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountText = null;
        com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileCategoryVM viewModel = this.mViewModel;
        ConsumerHolder<android.view.View> viewModelClickCommand = null;
        java.lang.String viewModelCategoryBeanCategoryName = null;
        com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean viewModelCategoryBean = null;

        // 0x3 covers both the view model bit and the invalidate bit. For example, after
        // setViewModel the flags are 0x1, 0x1 & 0x3 is nonzero, so every value is read again. A
        // null view model leaves every value null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelCountText = viewModel.getCountText();
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.getClickCommand();
                    // read viewModel.categoryBean
                    viewModelCategoryBean = viewModel.getCategoryBean();
                }


                // categoryName is read only when categoryBean is non-null; otherwise the name text
                // is set to null.
                if (viewModelCategoryBean != null) {
                    // read viewModel.categoryBean.categoryName
                    viewModelCategoryBeanCategoryName = viewModelCategoryBean.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCategoryBeanCategoryName);
            // The row root receives the click command; with a null view model, a null command is
            // passed to the adapter.
            PDFscanBindingAdapters.bindConsumer(this.rootLayout, viewModelClickCommand, false);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
