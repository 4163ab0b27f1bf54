package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydafen.pdfscan.funclist.tabme.viewmodel.MeViewModel;

public class TabMeFragmentBindingImpl extends TabMeFragmentBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(2131298008, 1);
        viewIdToIndex.put(2131298287, 2);
        viewIdToIndex.put(2131298275, 3);
        viewIdToIndex.put(2131298271, 4);
        viewIdToIndex.put(2131298270, 5);
        viewIdToIndex.put(2131298272, 6);
        viewIdToIndex.put(2131298283, 7);
        viewIdToIndex.put(2131298282, 8);
        viewIdToIndex.put(2131298284, 9);
        viewIdToIndex.put(2131297814, 10);
        viewIdToIndex.put(2131297813, 11);
        viewIdToIndex.put(2131297815, 12);
        viewIdToIndex.put(2131298228, 13);
        viewIdToIndex.put(2131298227, 14);
        viewIdToIndex.put(2131298229, 15);
        viewIdToIndex.put(2131298225, 16);
        viewIdToIndex.put(2131298224, 17);
        viewIdToIndex.put(2131298226, 18);
        viewIdToIndex.put(2131296559, 19);
        viewIdToIndex.put(2131296558, 20);
        viewIdToIndex.put(2131296560, 21);
        viewIdToIndex.put(2131296750, 22);
        viewIdToIndex.put(2131296751, 23);
        viewIdToIndex.put(2131297891, 24);
        viewIdToIndex.put(2131297890, 25);
        viewIdToIndex.put(2131297894, 26);
        viewIdToIndex.put(2131296535, 27);
        viewIdToIndex.put(2131296534, 28);
        viewIdToIndex.put(2131296536, 29);
        viewIdToIndex.put(2131296453, 30);
        viewIdToIndex.put(2131296656, 31);
        viewIdToIndex.put(2131296657, 32);
        viewIdToIndex.put(2131296523, 33);
        viewIdToIndex.put(2131296522, 34);
        viewIdToIndex.put(2131297657, 35);
        viewIdToIndex.put(2131297656, 36);
        viewIdToIndex.put(2131296821, 37);
        viewIdToIndex.put(2131296819, 38);
        viewIdToIndex.put(2131296822, 39);
        viewIdToIndex.put(2131297933, 40);
        viewIdToIndex.put(2131297932, 41);
        viewIdToIndex.put(2131297934, 42);
        viewIdToIndex.put(2131296276, 43);
        viewIdToIndex.put(2131296275, 44);
        viewIdToIndex.put(2131296277, 45);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public TabMeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, viewIdToIndex));
    }
    private TabMeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.cydafen.pdfscan.funclist.vippay.VipDiscountBannerView) bindings[3]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.cydafen.pdfscan.funclist.vippay.VipUserInfoView) bindings[2]
            );
        this.mboundView0 = 
              (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (11 == variableId) {
            // the view model is accepted but not bound to any view
            MeViewModel vm = (MeViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
