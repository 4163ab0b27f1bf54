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

public class ActivityPdfConvertToLongPicBindingImpl extends ActivityPdfConvertToLongPicBinding  {

    @Nullable
    public static final SparseIntArray sIdViewMap;

    static {
        sIdViewMap = new SparseIntArray();
        sIdViewMap.put(2131297848, 1);
        sIdViewMap.put(2131296396, 2);
        sIdViewMap.put(2131296735, 3);
        sIdViewMap.put(2131296446, 4);
        sIdViewMap.put(2131298096, 5);
        sIdViewMap.put(2131297863, 6);
        sIdViewMap.put(2131297558, 7);
        sIdViewMap.put(2131297846, 8);
        sIdViewMap.put(2131297738, 9);
        sIdViewMap.put(2131297840, 10);
        sIdViewMap.put(2131297737, 11);
        sIdViewMap.put(2131297550, 12);
        sIdViewMap.put(2131296757, 13);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityPdfConvertToLongPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sIdViewMap));
    }
    private ActivityPdfConvertToLongPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
