/*
 * Binds a page item layout that has no binding expressions. mapBindings fills three slots: the
 * root RelativeLayout at 0, and the page_view and square_text_view views at 1 and 2. No
 * observables are registered, so the only state is the single pending flag that executeBindings
 * clears.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydafen.pdfscan.R;

public class PdfItemLayoutBindingImpl extends PdfItemLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_view, 1);
        sViewsWithIds.put(R.id.square_text_view, 2);
    }

    public PdfItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PdfItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as rootLayout, so the root view and rootLayout are the same object, and
        // its tag is cleared through that field.
        super(bindingComponent, root, 0
            , (com.cydafen.pdfscan.funclist.pdf.view.PageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cydafen.pdfscan.funclist.pdf.view.SquareTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks one pending pass; executeBindings has nothing to write and just clears
                // it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
