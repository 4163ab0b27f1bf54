/*
 * Concrete binding for the adjust screen layout. It finds the root FrameLayout and five child
 * views by slot index, hands them to the parent class, and then runs an update cycle that has
 * nothing to bind. All binding state is one dirty-flag word, guarded by the instance lock.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PdfAdjustActivityBindingImpl extends PdfAdjustActivityBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the constructor's count of 6 is this table's five entries plus one.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydafen.pdfscan.R.id.adjust_title_bar, 1);
        sViewsWithIds.put(com.cydafen.pdfscan.R.id.adjust_page_list, 2);
        sViewsWithIds.put(com.cydafen.pdfscan.R.id.tv_select, 3);
        sViewsWithIds.put(com.cydafen.pdfscan.R.id.tv_del_page, 4);
        sViewsWithIds.put(com.cydafen.pdfscan.R.id.tv_complete, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PdfAdjustActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PdfAdjustActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by table index, not by argument order: adjust_page_list was given 2, so
        // bindings[2] becomes adjustPageList.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cydafen.commonlib.ui.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
