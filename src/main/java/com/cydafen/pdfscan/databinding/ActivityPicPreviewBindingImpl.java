/*
 * Finds the views of activity_pic_preview by mapping their ids into ten numbered slots after the
 * root, then passes them to the parent constructor. It accepts one variable, which must be a
 * PicPreviewVM, but binds no expressions. As a result, executeBindings only clears the dirty flags
 * that the constructor and invalidateAll set.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.multiedit.picpreview.viewmodel.PicPreviewVM;
import com.cydafen.pdfscan.R;

public class ActivityPicPreviewBindingImpl extends ActivityPicPreviewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the casts in the private constructor. For example, bottom_bar is
        // slot 3 and becomes pageContainer, a LinearLayout.
        sViewsWithIds.put(R.id.view_pager_0284, 1);
        sViewsWithIds.put(R.id.title_bar_072e, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.page_index_text_view, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.page_count_text_view, 6);
        sViewsWithIds.put(R.id.delete_text_view, 7);
        sViewsWithIds.put(R.id.edit_text_view, 8);
        sViewsWithIds.put(R.id.save_text_view, 9);
        sViewsWithIds.put(com.cydafen.pdfscan.R.id.tv_pdf_preview, 10);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityPicPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: index 0 for the root plus the ten ids above, the largest of which is
        // 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ViewPager2) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TitleBar) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the bindings as pending with bit 0x2; any non-zero value makes
                // hasPendingBindings return true.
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
        // Only variable id 14 is accepted: setVariable(14, vm) returns true, while any other id
        // returns false and changes nothing. A non-null value that is not a PicPreviewVM throws a
        // ClassCastException on the cast.
        if (14 == variableId) {
            // the value is only checked to be a PicPreviewVM, nothing is bound
            PicPreviewVM viewModel = (PicPreviewVM) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a rebind only resets the flags to zero, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
