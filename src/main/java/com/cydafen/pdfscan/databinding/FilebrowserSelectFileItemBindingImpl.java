/*
 * Binds one SelectFileItemVM to a row of the file selection list: the icon, the name, a
 * time-and-size line, several state adapters, and click commands on the row and its buttons. Six
 * ObservableBooleans are registered as local fields 0 to 5, each owning one dirty bit from 0x1 to
 * 0x20; setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes the bits and,
 * group by group, reads only what changed and updates only the views that depend on it. The
 * checkbox is two-way: its checked state comes from selected and is written back through an
 * InverseBindingListener.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileItemVM;

import app.filetype.DocFileUtils;
import app.ui.binding.LongClickListener;
import app.ui.binding.consumer.ConsumerHolder;
import app.kit.view.PDFscanBindingAdapters;
import com.cydafen.pdfscan.R;

/**
 * 选择文件列表里面的item
 */
public class FilebrowserSelectFileItemBindingImpl extends FilebrowserSelectFileItemBinding {

    /**
     * Slots 9 to 11 of the 12-entry bindings array are found by id; the other bound views are
     * found by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296927, 9);
        sViewsWithIds.put(R.id.title_bottom_line, 10);
        sViewsWithIds.put(2131297832, 11);
    }
    // 勾选框状态变化时写回 viewModel.selected
    public androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state right after the checkbox toggles; if the view model or its selected
            // field is null, the change is dropped. Setting selected makes it notify, which sets
            // bit 0x10 and rebinds. The checked adapter then leaves the view alone because its
            // state already matches, so no loop starts.
            boolean callbackArg_0 = checkbox.isChecked();
            com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileItemVM viewModel = FilebrowserSelectFileItemBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelSelected = viewModel.getSelected();
                if (viewModelSelected != null) {
                    viewModelSelected.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FilebrowserSelectFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FilebrowserSelectFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six updateRegistration indexes used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.checkbox.setTag(null);
        this.fileIcon.setTag(null);
        this.encrypted.setTag(null);
        this.collected.setTag(null);
        this.fileTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        this.moreButton.setTag(null);
        this.fileTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. 0x80 is the only bit that attaches the
                // checkbox listener, and it passes every other group test too, since each mask
                // includes 0x80.
                mDirtyFlags = 0x80L;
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
            setViewModel((SelectFileItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectFileItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR with 0x40 keeps pending observable bits. Every group mask includes 0x40 except
            // the listener group 0x80, so a new view model makes every group read again but does
            // not attach the listener again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each index here is the index passed to updateRegistration for the same field, so the
        // bits stay aligned; for example, local field 4 is selected and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectable(fieldId);
            case 1 :
                return onChangeViewModelLocked(fieldId);
            case 2 :
                return onChangeViewModelShared(fieldId);
            case 3 :
                return onChangeViewModelStarred(fieldId);
            case 4 :
                return onChangeViewModelSelected(fieldId);
            case 5 :
                return onChangeViewModelEncrypted(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectable(int fieldId) {
        // ObservableBoolean.set reports field id 0, so only whole-value notifications set the bit.
        // Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShared(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStarred(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEncrypted(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means changes that arrive mid-bind set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEncryptedGet = false;
        ConsumerHolder<android.view.View> viewModelItemClickCommand = null;
        boolean viewModelSelectableGet = false;
        java.lang.String viewModelFileItemFileTime = null;
        ConsumerHolder<android.view.View> viewModelToggleCommand = null;
        int viewModelFileItemFileIconResId = 0;
        boolean viewModelStarredGet = false;
        ConsumerHolder<android.view.View> viewModelSelectCommand = null;
        com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileItemVM viewModel = this.viewModel;
        boolean viewModelSelectedGet = false;
        ConsumerHolder<android.view.View> viewModelMenuClickCommand = null;
        boolean viewModelLockedGet = false;
        boolean viewModelSharedGet = false;
        java.lang.String viewModelFileItemFileFullName = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is the view model bit plus the invalidate bit. The file item and the commands
            // are plain values, so a change inside fileItem shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean viewModelFileItem = null;
                // These stay 0 when fileItem is null, and the formatter is still called with them.
                long viewModelFileItemFileLength = 0;
                long viewModelFileItemModifyTime = 0;

                    if (viewModel != null) {
                        // read viewModel.menuClickCommand
                        viewModelMenuClickCommand = viewModel.getMenuClickCommand();
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.getSelectCommand();
                        // read viewModel.fileItem
                        viewModelFileItem = viewModel.getFileItem();
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.getItemClickCommand();
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.getToggleCommand();
                    }


                    if (viewModelFileItem != null) {
                        // read viewModel.fileItem.fileFullName
                        viewModelFileItemFileFullName = viewModelFileItem.getFileFullName();
                        // read viewModel.fileItem.fileLength
                        viewModelFileItemFileLength = viewModelFileItem.getFileLength();
                        // read viewModel.fileItem.modifyTime
                        viewModelFileItemModifyTime = viewModelFileItem.getModifyTime();
                        // read viewModel.fileItem.fileIconResId
                        viewModelFileItemFileIconResId = viewModelFileItem.getFileIconResId();
                    }


                    // Runs whenever this group runs, combining modify time and length into the
                    // text for fileTime.
                    viewModelFileItemFileTime = DocFileUtils.INSTANCE.formatFileInfo(viewModelFileItemModifyTime, viewModelFileItemFileLength);
            }
            // 0xc1 adds the selectable bit. For example, selectable.set(true) leaves the flags at
            // 0x1, so only this block and the checkbox state call near the end run; the other
            // groups keep their false defaults but are never applied to views.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSelectable = null;

                    if (viewModel != null) {
                        // read viewModel.selectable
                        viewModelSelectable = viewModel.getSelectable();
                    }
                    // Moves the listener to the current selectable object on each pass; null drops
                    // the previous registration. Slots 1 to 5 below follow the same pattern with
                    // locked, shared, starred, selected and encrypted.
                    updateRegistration(0, viewModelSelectable);


                    if (viewModelSelectable != null) {
                        // read viewModel.selectable.get()
                        viewModelSelectableGet = viewModelSelectable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableBoolean viewModelLocked = null;

                    if (viewModel != null) {
                        // read viewModel.locked
                        viewModelLocked = viewModel.getLocked();
                    }
                    updateRegistration(1, viewModelLocked);


                    if (viewModelLocked != null) {
                        // read viewModel.locked.get()
                        viewModelLockedGet = viewModelLocked.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShared = null;

                    if (viewModel != null) {
                        // read viewModel.shared
                        viewModelShared = viewModel.getShared();
                    }
                    updateRegistration(2, viewModelShared);


                    if (viewModelShared != null) {
                        // read viewModel.shared.get()
                        viewModelSharedGet = viewModelShared.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableBoolean viewModelStarred = null;

                    if (viewModel != null) {
                        // read viewModel.starred
                        viewModelStarred = viewModel.getStarred();
                    }
                    updateRegistration(3, viewModelStarred);


                    if (viewModelStarred != null) {
                        // read viewModel.starred.get()
                        viewModelStarredGet = viewModelStarred.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSelected = null;

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateRegistration(4, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableBoolean viewModelEncrypted = null;

                    if (viewModel != null) {
                        // read viewModel.encrypted
                        viewModelEncrypted = viewModel.getEncrypted();
                    }
                    updateRegistration(5, viewModelEncrypted);


                    if (viewModelEncrypted != null) {
                        // read viewModel.encrypted.get()
                        viewModelEncryptedGet = viewModelEncrypted.get();
                    }
            }
        }
        // selectable goes to the setState adapter for the checkbox, separately from its checked
        // state.
        if ((dirtyFlags & 0xc1L) != 0) {

            PDFscanBindingAdapters.setState(this.checkbox, viewModelSelectableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The checked state follows selected; the adapter skips the update when the checkbox
            // already has that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on invalidate, so the listener is attached once, from the constructor.
            // Because it reads this.viewModel when it fires, it follows later view model swaps.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null fileItem the id is 0, which removes the background.
            this.fileIcon.setBackgroundResource(viewModelFileItemFileIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTitle, viewModelFileItemFileFullName);
            // A long press goes to itemClickCommand, through a new wrapper each time this group
            // rebinds. A plain tap on the row goes to toggleCommand.
            this.rootLayout.setOnLongClickListener(new LongClickListener(viewModelItemClickCommand));
            PDFscanBindingAdapters.bindConsumer(this.rootLayout, viewModelToggleCommand, false);
            // shareButton is wired to menuClickCommand, and moreButton to selectCommand.
            PDFscanBindingAdapters.bindConsumer(this.shareButton, viewModelMenuClickCommand, false);
            PDFscanBindingAdapters.bindConsumer(this.moreButton, viewModelSelectCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTime, viewModelFileItemFileTime);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // encrypted drives both this icon and the shareButton state below.
            PDFscanBindingAdapters.setState(this.encrypted, viewModelEncryptedGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // collected is read here without registration, so collected.set alone does not refresh
            // this view until the view model is set again or invalidateAll runs. getCollected must
            // be non-null whenever the view model is non-null.
            PDFscanBindingAdapters.setState(this.collected, viewModel != null && viewModel.getCollected().get());
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            PDFscanBindingAdapters.setState(this.shareButton, viewModelEncryptedGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The moreButton state follows starred.
            PDFscanBindingAdapters.setState(this.moreButton, viewModelStarredGet);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectable
        flag 1 (0x2L): viewModel.locked
        flag 2 (0x4L): viewModel.shared
        flag 3 (0x8L): viewModel.starred
        flag 4 (0x10L): viewModel.selected
        flag 5 (0x20L): viewModel.encrypted
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
