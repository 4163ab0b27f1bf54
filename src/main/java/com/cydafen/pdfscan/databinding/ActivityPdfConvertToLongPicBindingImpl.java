/*
 * Binds the views of a layout mapped into thirteen numbered slots plus its root. Each slot is
 * handed to the parent binding's constructor in that parent's parameter order, and the root is
 * kept as rootLayout. No variables or observable fields are bound, so a rebind only clears the
 * dirty flags. The constructor ends with invalidateAll, which sets a pending flag and requests a
 * rebind. executeBindings later resets the flags to zero, and hasPendingBindings reports true
 * until then.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.pdfscan.R;

public class ActivityPdfConvertToLongPicBindingImpl extends ActivityPdfConvertToLongPicBinding  {

    @Nullable
    public static final SparseIntArray sIdViewMap;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the largest index here, 13, is why 14 slots are asked for below.
        sIdViewMap = new SparseIntArray();
        sIdViewMap.put(R.id.rl_more_options, 1);
        sIdViewMap.put(R.id.tool_one, 2);
        sIdViewMap.put(R.id.tool_two_hint, 3);
        sIdViewMap.put(R.id.tool_two, 4);
        sIdViewMap.put(R.id.tool_two_mask, 5);
        sIdViewMap.put(R.id.page_list_0647, 6);
        sIdViewMap.put(R.id.ll_tool_two, 7);
        sIdViewMap.put(R.id.tool_four, 8);
        sIdViewMap.put(R.id.tv_tool_two_hint, 9);
        sIdViewMap.put(R.id.tool_three, 10);
        sIdViewMap.put(R.id.tool_two_title, 11);
        sIdViewMap.put(R.id.line, 12);
        sIdViewMap.put(R.id.fl_tool_two_bg, 13);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityPdfConvertToLongPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 14 views indexed by the numbers
        // in sIdViewMap. The private constructor then casts each entry to its expected widget
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sIdViewMap));
    }
    private ActivityPdfConvertToLongPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 13
        // (fl_tool_two_bg) is the fourth view argument, cast to FrameLayout.
        super(bindingComponent, root, 0
            , (AlphaRelativeLayout) bindings[2]
            , (AlphaRelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[13]
            , (View) bindings[12]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (AlphaRelativeLayout) bindings[10]
            , (AlphaRelativeLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (View) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The instance initializer set mDirtyFlags to all ones once the super constructor
        // returned; this call overwrites it with 0x1 and schedules the first rebind.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
