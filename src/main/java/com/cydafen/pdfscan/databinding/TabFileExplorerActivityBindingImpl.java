/*
 * Concrete binding for the file explorer screen. It only locates views and carries no bindable
 * data. sViewsWithIds assigns the nine id-bearing views to slots 1 to 9 of a 10-slot array, and
 * slot 0 is the root layout. There are no observable fields and no variables, so the dirty-flag
 * cycle only records that a pass is pending and then clears it.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.pdfscan.R;

public  class TabFileExplorerActivityBindingImpl extends TabFileExplorerActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with the slot that mapBindings fills for it; the slots match
        // the casts in the constructor.
        sViewsWithIds.put(R.id.toolbar_06d1, 1);
        sViewsWithIds.put(R.id.icon_06ce, 2);
        sViewsWithIds.put(R.id.container_06cf, 3);
        sViewsWithIds.put(R.id.title_text_06dd, 4);
        sViewsWithIds.put(R.id.path_list, 5);
        sViewsWithIds.put(R.id.file_list, 6);
        sViewsWithIds.put(R.id.footer, 7);
        sViewsWithIds.put(R.id.first_button_06df, 8);
        sViewsWithIds.put(R.id.second_button_06e0, 9);
    }

    // bit mask of pending binding updates
    public long mDirtyFlags = -1L;

    public TabFileExplorerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TabFileExplorerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (AlphaLinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            );
        // Only the root layout carried a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 just marks a pending pass; there is nothing to refresh.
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
            // Returns true for every variable id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are bound, so a pass only clears the mask; hasPendingBindings then reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
