/*
 * Binds the human-conversion dialog view layout. mapBindings fills a 13-slot array from the id
 * table, and the private constructor casts each slot to the type of the parent's matching
 * parameter. The root goes to rootLayout. As in the other bindings, no variables are bound, and a
 * single dirty flag tracks whether a rebind is pending.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.HtmlTextView;
import com.cydafen.pdfscan.R;

public class TalroTorHumanDlgViewBindingImpl extends TalroTorHumanDlgViewBinding  {

    /**
     * Slot order is unrelated to parameter order. For example, R.id.right_text at slot 2 arrives
     * last, as rightText, and the parent stores it as descText.
     */
    @Nullable
    public static final  android.util.SparseIntArray viewIdMap = new  android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.right_icon_07e1, 1);
        viewIdMap.put(R.id.right_text, 2);
        viewIdMap.put(R.id.icon_image, 3);
        viewIdMap.put(R.id.message_text, 4);
        viewIdMap.put(R.id.human_content_image1, 5);
        viewIdMap.put(R.id.left_text, 6);
        viewIdMap.put(R.id.human_content_image, 7);
        viewIdMap.put(R.id.icon_human, 8);
        viewIdMap.put(R.id.middle_text, 9);
        viewIdMap.put(R.id.icon_human_text, 10);
        viewIdMap.put(R.id.header_layout, 11);
        viewIdMap.put(R.id.content_layout_00ad, 12);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public TalroTorHumanDlgViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is the root slot plus the twelve mapped ids.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private TalroTorHumanDlgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list: slot 3 comes first as iconImage, then slot
        // 12 as contentLayout and slot 11 as headerLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (AlphaLinearLayout) bindings[12]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[11]
            , (TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (HtmlTextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after rootLayout is assigned and the root is tagged, so the scheduled rebind
        // works on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
            // With no expressions to evaluate, executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
