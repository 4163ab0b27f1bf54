package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImgPreviewActivityBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ImgPreviewActivityBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout frame) {
        this.frameLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameLayout;
    }
}
