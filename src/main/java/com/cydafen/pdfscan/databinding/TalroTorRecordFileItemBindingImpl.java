/*
 * Binds one conversion-record row to a RecordItemVM. It shows the file icon, the name with its
 * target suffix, size and time text, a select check box, and upload and convert progress bars, and
 * it routes clicks and long clicks to the model's commands. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits and recomputes
 * only the expressions whose mask they hit, before writing the matching views. Four observables
 * are registered in slots 0–3, so their later changes return through onFieldChange. The check box
 * is two-way: a user toggle writes back into the model's checked observable.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydafen.pdfscan.common.DocSuffix;
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordBean;
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean;

import app.filetype.DocFileUtils;
import app.core.pdf.func.convert.record.RecordItemVM;
import app.ui.binding.BindingAdapters;
import app.ui.binding.LongClickListener;
import app.ui.binding.consumer.ConsumerHolder;
import app.common.util.FileUtil;
import com.cydafen.pdfscan.R;

public class TalroTorRecordFileItemBindingImpl extends com.cydafen.pdfscan.databinding.TalroTorRecordFileItemBinding  {

    /**
     * Maps the ID of a view that has no binding expression to its slot in the bindings array; the
     * divider goes to slot 7, the last argument passed to the parent constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_07d4, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        // The null checks make this a no-op when no item is bound or the item has no checked
        // observable. Setting the ObservableBoolean fires onChecked through slot 0, which marks
        // 0x1; the next pass then writes the same value back to the check box.
        @Override
        public void onChange() {
            // writes the check box state back to recordState.checked
            boolean isChecked = selectCheckBox.isChecked();
            RecordItemVM recordState = mItem;
            if (recordState != null) {
                ObservableBoolean recordStateChecked = recordState.getChecked();
                if (recordStateChecked != null) {
                    recordStateChecked.set(isChecked);
                }
            }
        }
    };

    /**
     * mapBindings walks the tree once and fills 8 slots: views tagged for expressions land in
     * their own indices, and IDs listed in sViewsWithIds land in theirs.
     */
    public TalroTorRecordFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TalroTorRecordFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which match onFieldChange cases 0–3: checked,
        // enabled, selection and progress.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Once the views sit in fields, their binding tags are cleared so the tag is free again.
        this.selectCheckBox.setTag(null);
        this.uploadProgress.setTag(null);
        this.fileIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.convertProgress.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every group mask (0x31, 0x36, 0x34, 0x30, 0x38), so this one bit
                // recomputes every expression and rewrites every view; it is also the only bit
                // that installs the check box listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 14 is accepted here; any other ID returns false, so the caller can tell
        // that the variable is not part of this layout.
        if (14 == variableId) {
            setRecordState((RecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordState(@Nullable RecordItemVM RecordState) {
        this.mItem = RecordState;
        synchronized(this) {
            // 0x10 appears in every group mask, so a new item recomputes all expressions and
            // re-registers all four observables from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId 0 means the whole
        // observable changed. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChecked(fieldId);
            case 1 :
                return onEnabled(fieldId);
            case 2 :
                return onHidden(fieldId);
            case 3 :
                return onProgress(fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers marks only its own flag, so an observable change refreshes just
     * the views whose mask includes that bit.
     */
    public final boolean onChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHidden(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgress(int fieldId) {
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordItemVM recordState = mItem;
        boolean recordStateCheckedGet = false;
        boolean recordStateEnabledGet = false;
        boolean recordStateSelectModeGet = false;
        ObservableBoolean recordStateSelectMode = null;
        ConsumerHolder<View> recordStateClickCommand = null;
        ConsumerHolder<View> recordStateLongClickCommand = null;
        int recordStateRecordBeanResId = 0;
        java.lang.String recordStateFileInfo = null;
        java.lang.String recordStateFileName = null;
        int recordStateProgressGet = 0;
        boolean recordStateProgressNotFull = false;
        boolean notRecordStateSelectModeGet = false;
        boolean recordStateEnabledNotSelectMode = false;

        // 0x3f covers flags 0–5; flags 6 and 7 are never stored in mDirtyFlags and are only added
        // to the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean recordStateChecked = null;
                if (recordState != null) {
                    // read recordState.checked
                    recordStateChecked = recordState.getChecked();
                }
                // Passing null drops any earlier subscription in slot 0; a non-null observable is
                // subscribed, so its changes come back as onChecked.
                updateRegistration(0, recordStateChecked);
                if (recordStateChecked != null) {
                    // read recordState.checked.get()
                    recordStateCheckedGet = recordStateChecked.get();
                }
            }
            if ((dirtyFlags & 0x36L) != 0) {
                ObservableBoolean recordStateEnabled = null;
                if (recordState != null) {
                    // read recordState.enabled
                    recordStateEnabled = recordState.getEnabled();
                }
                updateRegistration(1, recordStateEnabled);
                if (recordStateEnabled != null) {
                    // read recordState.enabled.get()
                    recordStateEnabledGet = recordStateEnabled.get();
                }
                if((dirtyFlags & 0x36L) != 0) {
                    // A true enabled value sets 0x80, so the block below reads the selection
                    // observable and negates it; a false value sets 0x40, and the visibility
                    // result is false without reading it.
                    if(recordStateEnabledGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // The observable in slot 2 comes from getDownloaded(). Its value drives the check box
            // visibility and, when negated, the upload progress.
            if ((dirtyFlags & 0x34L) != 0) {
                if (recordState != null) {
                    // read recordState.selectMode
                    recordStateSelectMode = recordState.getDownloaded();
                }
                updateRegistration(2, recordStateSelectMode);
                if (recordStateSelectMode != null) {
                    // read recordState.selectMode.get()
                    recordStateSelectModeGet = recordStateSelectMode.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                RecordBean recordStateRecordBean = null;
                FileItemBean recordStateRecordBeanItem = null;
                DocSuffix recordStateRecordBeanTarget = null;
                // Both click commands, the record bean and the formatted time-and-size text are
                // read only when an item is bound; without one they stay null or 0.
                if (recordState != null) {
                    // read recordState.clickCommand
                    recordStateClickCommand = recordState.getWordClickCommand();
                    // read recordState.recordBean
                    recordStateRecordBean = recordState.getBean();
                    // read recordState.longClickCommand
                    recordStateLongClickCommand = recordState.getStatusClickCommand();
                    // modify time and size of the record's file
                    recordStateFileInfo = DocFileUtils.INSTANCE.formatFileInfo(recordStateRecordBean.getItem().getModifyTime(), recordStateRecordBean.getItem().getFileLength());
                }
                if (recordStateRecordBean != null) {
                    // read recordState.recordBean.item
                    recordStateRecordBeanItem = recordStateRecordBean.getItem();
                    // read recordState.recordBean.target
                    recordStateRecordBeanTarget = recordStateRecordBean.getTarget();
                    // read recordState.recordBean.resId
                    recordStateRecordBeanResId = recordStateRecordBean.getResId();
                }
                // For a file name "report" and a target string "pdf", the name shown is
                // "report.pdf". A missing item or target adds the text "null" to the result,
                // because string concatenation converts null that way.
                java.lang.String recordStateItemFileName = recordStateRecordBeanItem != null ? recordStateRecordBeanItem.getFileName() : null;
                java.lang.String recordStateTargetString = recordStateRecordBeanTarget != null ? recordStateRecordBeanTarget.getString() : null;
                // file name followed by the target suffix
                recordStateFileName = recordStateItemFileName + "." + recordStateTargetString;
            }
            // For example, progress 57 shows the convert bar at 57, while exactly 100 hides it;
            // with no observable the value stays 0, so the bar is shown.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt recordStateProgress = null;
                if (recordState != null) {
                    // read recordState.progress
                    recordStateProgress = recordState.getProgress();
                }
                updateRegistration(3, recordStateProgress);
                if (recordStateProgress != null) {
                    // read recordState.progress.get()
                    recordStateProgressGet = recordStateProgress.get();
                }
                // read recordState.progress.get() != 100
                recordStateProgressNotFull = recordStateProgressGet != 100;
            }
        }
        // Selection is read again here because an enabled-only change (0x2) misses mask 0x34, so
        // the block above did not run; registering slot 2 again with the same observable keeps the
        // subscription.
        if ((dirtyFlags & 0x80L) != 0) {
            if (recordState != null) {
                // read recordState.selectMode
                recordStateSelectMode = recordState.getDownloaded();
            }
            updateRegistration(2, recordStateSelectMode);
            if (recordStateSelectMode != null) {
                // read recordState.selectMode.get()
                recordStateSelectModeGet = recordStateSelectMode.get();
            }
            // read !recordState.selectMode.get()
            notRecordStateSelectModeGet = !recordStateSelectModeGet;
        }
        // With enabled true and selection false the upload bar is visible; with enabled false it
        // is hidden whatever the selection is.
        if ((dirtyFlags & 0x36L) != 0) {
            // read recordState.enabled.get() ? !recordState.selectMode.get() : false
            recordStateEnabledNotSelectMode = recordStateEnabledGet ? notRecordStateSelectModeGet : false;
        }
        // Each view write uses the same mask as the value it depends on, so views whose inputs did
        // not change are not touched.
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, recordStateCheckedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            FileUtil.setVisible(this.selectCheckBox, recordStateSelectModeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on the 0x20 pass. It passes no plain change listener and registers
            // checkedChangeListener as the inverse listener, which completes the two-way binding
            // of checked.
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            FileUtil.setVisible(this.uploadProgress, recordStateEnabledNotSelectMode);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setImageRes(this.fileIcon, recordStateRecordBeanResId);
            // A new LongClickListener wrapping the current command is made on every pass that hits
            // 0x30.
            this.rootLayout.setOnLongClickListener(new LongClickListener(recordStateLongClickCommand));
            FileUtil.setOnClick(this.rootLayout, recordStateClickCommand, false);
            TextViewBindingAdapter.setText(this.nameText, recordStateFileName);
            TextViewBindingAdapter.setText(this.sizeText, recordStateFileInfo);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The progress value is set before the visibility, so a bar that becomes visible
            // already shows the current value.
            this.convertProgress.setProgress(recordStateProgressGet);
            FileUtil.setVisible(this.convertProgress, recordStateProgressNotFull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordState.checked
        flag 1 (0x2L): recordState.enabled
        flag 2 (0x4L): recordState.selectMode
        flag 3 (0x8L): recordState.progress
        flag 4 (0x10L): recordState
        flag 5 (0x20L): null
        flag 6 (0x40L): recordState.enabled.get() ? !recordState.selectMode.get() : false
        flag 7 (0x80L): recordState.enabled.get() ? !recordState.selectMode.get() : false
    flag mapping end*/
}
