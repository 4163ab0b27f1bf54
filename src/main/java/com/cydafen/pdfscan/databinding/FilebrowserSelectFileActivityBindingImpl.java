/*
 * Binds the file-selection screen's views to a SelectFileVM and enables the select-all text only
 * when the view model's file list holds more than one item. The constructor maps the layout's
 * views into 19 slots, hands them to the superclass and marks the binding dirty. Setting the view
 * model, or a change reported by its observable file list, sets bits in mDirtyFlags and leads to a
 * rebind. executeBindings takes and clears those flags, re-registers the list observer and
 * recomputes the enabled state. All reads and writes of mDirtyFlags are guarded by synchronizing
 * on this instance.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean;
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileVM;
import com.cydafen.pdfscan.R;

/**
 * 选择文件里面的数据列表页面:
 */
public class FilebrowserSelectFileActivityBindingImpl extends FilebrowserSelectFileActivityBinding  {

    /**
     * Maps view ids to slots in the bindings array; the constructor casts those slots to fixed
     * view types, so each slot number here must agree with its cast.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_072e, 2);
        sViewsWithIds.put(2131296828, 3);
        sViewsWithIds.put(2131296825, 4);
        sViewsWithIds.put(2131297546, 5);
        sViewsWithIds.put(2131297908, 6);
        sViewsWithIds.put(2131296689, 7);
        sViewsWithIds.put(R.id.clear_search_text, 8);
        sViewsWithIds.put(2131298176, 9);
        sViewsWithIds.put(2131297921, 10);
        sViewsWithIds.put(2131296733, 11);
        sViewsWithIds.put(2131298175, 12);
        sViewsWithIds.put(2131298253, 13);
        sViewsWithIds.put(R.id.empty_view, 14);
        sViewsWithIds.put(R.id.recycler_files, 15);
        sViewsWithIds.put(com.cydafen.pdfscan.R.id.tv_pdf_merge_root, 17);
        sViewsWithIds.put(com.cydafen.pdfscan.R.id.tv_pdf_merge_list_empty, 18);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FilebrowserSelectFileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, one more than the highest slot read, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FilebrowserSelectFileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.cydafen.commonlib.ui.widget.EmptyView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.cydafen.commonlib.ui.widget.AlphaImageView) bindings[4]
            , (com.cydafen.commonlib.ui.widget.AlphaImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.cydafen.commonlib.ui.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root layout and slot 1 is selectAllText, the only view whose state
        // executeBindings sets.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectAllText.setTag(null);
        setRootTag(root);
        // Ensures the first rebind runs even before any view model is set, leaving select-all
        // disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2; executeBindings treats any bit within 0x7 as a reason to recompute
                // everything.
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
        // 14 is the same variable id passed to notifyPropertyChanged; any other id is rejected by
        // returning false.
        if (14 == variableId) {
            setViewModel((SelectFileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectFileVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 records that the view model itself was replaced, so the file list must be
            // read again from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observer slot that executeBindings registers for the file list;
        // other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelFileList(fieldId);
    }
    public final boolean onChangeViewModelFileList(int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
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
            // Copying and clearing inside the lock means changes arriving during this pass set new
            // flags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFileListSize = 0;
        androidx.databinding.ObservableArrayList<FileItemBean> viewModelFileList = null;
        com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileVM viewModel = this.viewModel;
        boolean viewModelFileListSizeInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fileList
                    viewModelFileList = viewModel.getFileList();
                }
                // Registering runs even when the list is null, so replacing the view model moves
                // the observer off the old list.
                updateRegistration(0, viewModelFileList);


                // A null view model or list leaves the size at 0; the threshold is strictly above
                // 1, so sizes 0 and 1 disable select-all and a size of 2 enables it.
                if (viewModelFileList != null) {
                    // read viewModel.fileList.size()
                    viewModelFileListSize = viewModelFileList.size();
                }


                // read viewModel.fileList.size() > 1
                viewModelFileListSizeInt0 = (viewModelFileListSize) > (1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.selectAllText.setEnabled(viewModelFileListSizeInt0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fileList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
