package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView9,
                                  @NonNull TextView tvVersion, @NonNull RelativeLayout bannerContainer,
                                  @NonNull FrameLayout adContainer, @NonNull TextView btnSkip) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
