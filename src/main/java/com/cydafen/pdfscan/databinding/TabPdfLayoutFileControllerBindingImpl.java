/*
 * Data binding for the file-controller layout, whose root is a RelativeLayout. A static table
 * gives each of five children a slot in the array that mapBindings fills, and the constructor
 * casts the slots into the parent's view fields. The dirty-flag methods only record whether a
 * rebind is pending, and executeBindings does nothing beyond clearing them.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public class TabPdfLayoutFileControllerBindingImpl extends TabPdfLayoutFileControllerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Children occupy slots 1 to 5 in this order. The constructor reads the three action texts
        // in reverse: first_action_text is slot 5 and becomes the first view argument,
        // third_action_text is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_selection, 1);
        sViewsWithIds.put(R.id.file_selected_count, 2);
        sViewsWithIds.put(R.id.third_action_text, 3);
        sViewsWithIds.put(R.id.second_action_text, 4);
        sViewsWithIds.put(R.id.first_action_text, 5);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public TabPdfLayoutFileControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 6 slots: slot 0 for the root plus the five mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TabPdfLayoutFileControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AlphaTextView) bindings[5]
            , (AlphaTextView) bindings[4]
            , (AlphaTextView) bindings[3]
            , (Button) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared after mapping, then setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; hasPendingBindings treats any non-zero value as pending.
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
            // Clearing under the lock shared with invalidateAll keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
