/*
 * Binds the micro-adjust panel layout. The constructor walks the inflated view tree once through
 * mapBindings, lifts a confirm button, three seek bars and three text views out of fixed slots,
 * and passes them to the parent binding. The layout declares no variables or observed fields, so
 * the dirty-flag cycle has three steps: invalidateAll sets a bit, requestRebind schedules a pass,
 * and executeBindings clears the bit without writing to any view.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.cydafen.pdfscan.R;

public class ImgEditMicroAdjustViewBindingImpl extends ImgEditMicroAdjustViewBinding {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 holds the root, so the ids take 1
     * to 7 and mapBindings is sized 8. For example, R.id.degree maps to 3, so that TextView
     * arrives as bindings[3].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 1);
        sViewsWithIds.put(R.id.seek_bar_brightness, 2);
        sViewsWithIds.put(R.id.degree, 3);
        sViewsWithIds.put(R.id.seek_bar_contrast, 4);
        sViewsWithIds.put(R.id.filter_name, 5);
        sViewsWithIds.put(R.id.seek_bar_saturation, 6);
        sViewsWithIds.put(R.id.select_range, 7);
    }

    /**
     * Read and written only inside synchronized(this) blocks; any nonzero value means a binding
     * pass is still due.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImgEditMicroAdjustViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ImgEditMicroAdjustViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (SeekBar) bindings[2]
                , (SeekBar) bindings[4]
                , (SeekBar) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the single invalidate bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
}
