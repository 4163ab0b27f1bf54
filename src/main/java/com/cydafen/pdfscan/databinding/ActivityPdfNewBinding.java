package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.PDFTitleBar;
import com.cydafen.pdfscan.funclist.pdf.view.OverScrollLayout;

public final class ActivityPdfNewBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final AlphaRelativeLayout topLeftLayout;

    @NonNull
    public final AlphaRelativeLayout topRightLayout;

    @NonNull
    public final RelativeLayout bottomLeftLayout;

    @NonNull
    public final AlphaRelativeLayout bottomRightLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView moreImageView;

    @NonNull
    public final PDFTitleBar titleBar;

    @NonNull
    public final AlphaImageView leftImageButton;

    @NonNull
    public final AlphaImageView rightImageButton;

    public ActivityPdfNewBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
                                  @NonNull DrawerLayout drawerLayout, @NonNull EditText searchEditText,
                                  @NonNull FrameLayout emptyLayout, @NonNull ImageView dltImageView,
                                  @NonNull ImageView filterImageView, @NonNull ImageView backImageView,
                                  @NonNull OverScrollLayout overScrollLayout, @NonNull LinearLayout contentLayout,
                                  @NonNull RelativeLayout searchLayout, @NonNull TextView previousTextView,
                                  @NonNull TextView nextTextView, @NonNull TextView btnSearch, @NonNull PDFView pdfView,
                                  @NonNull AlphaRelativeLayout topLeftLayout, @NonNull AlphaRelativeLayout topRightLayout,
                                  @NonNull RelativeLayout bottomLeftLayout, @NonNull AlphaRelativeLayout bottomRightLayout,
                                  @NonNull RelativeLayout bottomLayout, @NonNull ImageView moreImageView,
                                  @NonNull PDFTitleBar titleBar, @NonNull AlphaImageView leftImageButton,
                                  @NonNull AlphaImageView rightImageButton) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.drawerLayout = drawerLayout;
        this.searchEditText = searchEditText;
        this.backImageView = backImageView;
        this.contentLayout = contentLayout;
        this.pdfView = pdfView;
        this.topLeftLayout = topLeftLayout;
        this.topRightLayout = topRightLayout;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomRightLayout = bottomRightLayout;
        this.bottomLayout = bottomLayout;
        this.moreImageView = moreImageView;
        this.titleBar = titleBar;
        this.leftImageButton = leftImageButton;
        this.rightImageButton = rightImageButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
