package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaImageView;

public final class TabToolFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RecyclerView toolList;

    @NonNull
    public final RelativeLayout headerLayout;

    public TabToolFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull AlphaImageView headerRight,
            @NonNull RecyclerView toolList, @NonNull TextView titleText,
            @NonNull RelativeLayout headerLayout, @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.toolList = toolList;
        this.headerLayout = headerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
