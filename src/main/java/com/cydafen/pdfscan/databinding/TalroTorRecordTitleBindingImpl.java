/*
 * Renders a record section header from a RecordTitleItemVM: the title text comes from the state's
 * title bean and the count comes from an observable integer. Setting the state or changing the
 * count sets dirty bits, and executeBindings updates only the text views those bits affect.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydafen.pdfscan.funclist.talrotor.bean.RecordTitleBean;

import app.core.pdf.func.convert.record.RecordTitleItemVM;

public class TalroTorRecordTitleBindingImpl extends com.cydafen.pdfscan.databinding.TalroTorRecordTitleBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TalroTorRecordTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root and the two text views; no views are bound by ID alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TalroTorRecordTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for the count.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x7 and 0x6, so invalidation rewrites both the title and
                // the count.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 14 is handled; any other ID returns false.
        if (14 == variableId) {
            setState((RecordTitleItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable RecordTitleItemVM State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 marks a new state, and it re-reads both the title and the count observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCount(fieldId);
        }
        return false;
    }
    /**
     * Called through slot 0 when the registered count changes; it marks only 0x1, so the title
     * text is not rewritten.
     */
    public final boolean onCount(int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so updates that arrive mid-pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        RecordTitleItemVM state = mState;
        java.lang.String stateTitleBeanTitle = null;
        java.lang.String stateCountString = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt stateCount = null;
            if (state != null) {
                // read state.count
                stateCount = state.getNumber();
            }
            // Re-registering slot 0 follows the current state's count observable. With no state or
            // no observable the count shows "0"; a count of 12 shows "12".
            updateRegistration(0, stateCount);
            // read String.valueOf(state.count.get())
            stateCountString = String.valueOf(stateCount != null ? stateCount.get() : 0);
            // The title is read only for 0x2 or 0x4; a count-only change (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                RecordTitleBean stateTitleBean = null;
                if (state != null) {
                    // read state.titleBean
                    stateTitleBean = state.getTitleBean();
                }
                if (stateTitleBean != null) {
                    // read state.titleBean.title
                    stateTitleBeanTitle = stateTitleBean.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stateTitleBeanTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.countText, stateCountString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.count
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
