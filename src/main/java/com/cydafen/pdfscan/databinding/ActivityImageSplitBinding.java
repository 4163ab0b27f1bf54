package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class ActivityImageSplitBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final AlphaRelativeLayout leftPanel;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AlphaRelativeLayout rightPanel;

    @NonNull
    public final AlphaTextView splitButton;

    public ActivityImageSplitBinding(@NonNull RelativeLayout rootView,
                                      @NonNull AlphaRelativeLayout leftPanel, @NonNull AlphaRelativeLayout rightPanel,
                                      @NonNull TextView rotLeft, @NonNull View bottomPanel, @NonNull LinearLayout headerPanel,
                                      @NonNull RelativeLayout contentPanel, @NonNull RecyclerView imageList,
                                      @NonNull AlphaTextView splitButton, @NonNull TextView hintText,
                                      @NonNull View leftSelect) {
        this.rootView = rootView;
        this.imageList = imageList;
        this.leftPanel = leftPanel;
        this.hintText = hintText;
        this.rightPanel = rightPanel;
        this.splitButton = splitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
