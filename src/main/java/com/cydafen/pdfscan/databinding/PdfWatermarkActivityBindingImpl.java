/*
 * Maps the watermark screen's views by id into a binding that has no variables and no observables.
 * Its dirty flag only records that a first pass is due, and executeBindings just clears it.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydafen.pdfscan.R;

public class PdfWatermarkActivityBindingImpl extends PdfWatermarkActivityBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All eleven non-root views are found by id and fill slots 1 through 11.
        sViewsWithIds.put(R.id.tool_one, 1);
        sViewsWithIds.put(R.id.tool_two_hint, 2);
        sViewsWithIds.put(R.id.tool_two, 3);
        sViewsWithIds.put(R.id.tool_two_mask, 4);
        sViewsWithIds.put(R.id.watermark_list, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.preview_layout, 7);
        sViewsWithIds.put(R.id.watermark_tiled, 8);
        sViewsWithIds.put(R.id.tool_three, 9);
        sViewsWithIds.put(R.id.tool_two_title, 10);
        sViewsWithIds.put(R.id.content_layout_062f, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public PdfWatermarkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PdfWatermarkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The casts follow the superclass parameter order, so bindings[11]
        // becomes rightLayout and bindings[8] becomes watermarkTiled.
        super(bindingComponent, root, 0
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[1]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.cydafen.commonlib.ui.widget.AlphaRelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only makes hasPendingBindings true until executeBindings runs.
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
        // No view depends on data, so the pass consists only of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
