/*
 * Binds the receive-verify-VIP dialog layout. A 6-slot array filled by mapBindings from the id
 * table feeds the parent constructor, and slot 0 becomes rootLayout. No variables are bound, so
 * invalidation, the pending check and execution only set, test and clear one dirty flag.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydafen.pdfscan.R;

public class DialogReceiveVerifyVipBindingImpl extends DialogReceiveVerifyVipBinding  {

    /**
     * Slot numbers decide which parent parameter each view reaches. For example, R.id.claim_button
     * at slot 5 becomes confirmButton, and R.id.icon_image_011e at slot 2 becomes closeImage.
     */
    @Nullable
    public static final  android.util.SparseIntArray viewIdMap = new  android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.icon_image_0220, 1);
        viewIdMap.put(R.id.icon_image_011e, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.learn_private, 4);
        viewIdMap.put(R.id.claim_button, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogReceiveVerifyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root slot plus the five mapped ids.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private DialogReceiveVerifyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings return true.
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
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
