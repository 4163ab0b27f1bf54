package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.round.RoundRelativeLayout;

public final class AdFiletabItemLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundRelativeLayout roundLayout;

    public AdFiletabItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull RoundRelativeLayout roundLayout) {
        this.rootView = rootView;
        this.roundLayout = roundLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
