package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.vippay.VipPayViewModel;
import com.cydafen.pdfscan.funclist.vippay.VipUserInfoView;

public abstract class ActivityPayBinding extends ViewDataBinding {
    @Bindable
    public VipPayViewModel mViewModel;
    public final AlphaTextView titleText;
    public final RecyclerView vipList;
    public final AlphaLinearLayout payOptionOne;
    public final CheckBox checkOne;
    public final AlphaLinearLayout payOptionTwo;
    public final CheckBox checkTwo;
    public final LinearLayout payFooter;
    public final RecyclerView productList;
    public final TitleBar titleBar;
    public final TextView priceText;
    public final VipUserInfoView userInfoView;
    public final RecyclerView payList;
    public final RecyclerView rvVipRights;
    public final AlphaLinearLayout payZfb;
    public final AlphaLinearLayout payZfbRoot;
    public final TextView tvVipSavingTip;

    public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, AlphaTextView titleText, RecyclerView vipList, LinearLayout action, AlphaLinearLayout payOptionOne, CheckBox checkOne, AlphaLinearLayout payOptionTwo, CheckBox checkTwo, LinearLayout payFooter, RecyclerView productList, TitleBar titleBar, TextView priceText, VipUserInfoView userInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.vipList = vipList;
        this.payOptionOne = payOptionOne;
        this.checkOne = checkOne;
        this.payOptionTwo = payOptionTwo;
        this.checkTwo = checkTwo;
        this.payFooter = payFooter;
        this.productList = productList;
        this.titleBar = titleBar;
        this.priceText = priceText;
        this.userInfoView = userInfoView;
        this.payList = productList;
        this.rvVipRights = vipList;
        this.payZfb = payOptionTwo;
        this.payZfbRoot = payOptionTwo;
        this.tvVipSavingTip = priceText;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityPayBinding) ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable VipPayViewModel viewModel);

    @Nullable
    public VipPayViewModel getViewModel() {
        return mViewModel;
    }
}
