/*
 * Binds the image processing screen by mapping nine id-tagged views plus the root RelativeLayout
 * into a ten-slot array and passing them to the parent in constructor order. It recognises one
 * variable id, 14, for the view model. executeBindings writes nothing to views and only clears the
 * flags that invalidateAll set.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.commonlib.ui.widget.ColorFilterImageView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessVM;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.FilterListView;
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.MicroAdjustView;
import com.cydafen.pdfscan.R;

public class ImgProcessingActivityBindingImpl extends ImgProcessingActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, not the order of views in the layout. For example,
        // R.id.color_filter_image at 8 and R.id.frame_container at 9 become the first two
        // constructor arguments, so the constructor must read the same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_072e, 1);
        sViewsWithIds.put(R.id.view_pager_0284, 2);
        sViewsWithIds.put(R.id.micro_adjust, 3);
        sViewsWithIds.put(R.id.filter_list, 4);
        sViewsWithIds.put(R.id.filter_layout, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.reset_button, 7);
        sViewsWithIds.put(R.id.color_filter_image, 8);
        sViewsWithIds.put(R.id.frame_container, 9);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout rootLayout;

    public ImgProcessingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 covers slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ImgProcessingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ColorFilterImageView) bindings[8]
                , (FrameLayout) bindings[9]
                , (RelativeLayout) bindings[5]
                , (FilterListView) bindings[4]
                , (MicroAdjustView) bindings[3]
                , (ViewPager2) bindings[2]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TitleBar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate bit; it replaces the all-ones start value on the
                // constructor's first call.
                mDirtyFlags = 0x2L;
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
        // Only id 14 is claimed. A non-null value of the wrong type fails this cast with a
        // ClassCastException.
        if (14 == variableId) {
            // the view model is type-checked but not bound to any view
            ImgProcessVM viewModel = (ImgProcessVM) variable;
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
