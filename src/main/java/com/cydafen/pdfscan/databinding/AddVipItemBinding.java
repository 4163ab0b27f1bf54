package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class AddVipItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AlphaTextView vipTitleTextView;

    @NonNull
    public final TextView vipDescTextView;

    public AddVipItemBinding(@NonNull RelativeLayout rootView, @NonNull AlphaTextView vipTitleTextView,
                              @NonNull TextView vipDescTextView, @NonNull TextView vipPriceTextView) {
        this.rootView = rootView;
        this.vipTitleTextView = vipTitleTextView;
        this.vipDescTextView = vipDescTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
