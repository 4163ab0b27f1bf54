package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;

public final class VipPayDiscountBannerBinding implements ViewBinding {

    @NonNull
    public final AlphaRelativeLayout rootView;

    @NonNull
    public final TextView hintText;

    public VipPayDiscountBannerBinding(@NonNull AlphaRelativeLayout rootView,
            @NonNull TextView hintText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
