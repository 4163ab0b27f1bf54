/*
 * Concrete binding for activity_egg that maps eight ids to slots 1 to 8 and keeps slot 0 for the
 * root LinearLayout. It has no variables or expressions. invalidateAll marks it dirty and requests
 * a rebind, and executeBindings just clears the flag.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.R;

public class ActivityEggBindingImpl extends ActivityEggBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide which array entry each view lands in. R.id.radioOne is slot 3, so
        // bindings[3] is passed as radioOne, while radioTwo comes from slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eggContainer, 1);
        sViewsWithIds.put(R.id.radioTwo, 2);
        sViewsWithIds.put(R.id.radioOne, 3);
        sViewsWithIds.put(R.id.eggHint, 4);
        sViewsWithIds.put(R.id.eggInput, 5);
        sViewsWithIds.put(R.id.eggTitle, 6);
        sViewsWithIds.put(R.id.eggStatus, 7);
        sViewsWithIds.put(R.id.eggSubmit, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootContainer;

    public ActivityEggBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityEggBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: eggTitle from slot 6 comes first, then
        // eggContainer from slot 1.
        super(bindingComponent, root, 0
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Replaces the field's starting value, which has every bit set, with the single rebind
        // bit, and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id is accepted, nothing is stored, and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
