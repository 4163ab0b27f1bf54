package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.x5.OfficeReadView;

public final class X5OpenFileActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AlphaTextView cancelText;

    @NonNull
    public final AlphaTextView confirmText;

    @NonNull
    public final AlphaRelativeLayout bottomBar;

    @NonNull
    public final AlphaTextView hintText;

    @NonNull
    public final OfficeReadView officeView;

    @NonNull
    public final AlphaTextView leftText;

    @NonNull
    public final AlphaTextView rightText;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AlphaTextView saveText;

    public X5OpenFileActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull View frameLayout,
            @NonNull LinearLayout layout, @NonNull AlphaTextView cancelText,
            @NonNull AlphaTextView confirmText, @NonNull AlphaRelativeLayout bottomBar,
            @NonNull AlphaTextView hintText, @NonNull OfficeReadView officeView,
            @NonNull RelativeLayout rootMsgBar, @NonNull AlphaTextView leftText,
            @NonNull AlphaTextView rightText, @NonNull TitleBar titleBar,
            @NonNull AlphaTextView saveText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.bottomBar = bottomBar;
        this.hintText = hintText;
        this.officeView = officeView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleBar = titleBar;
        this.saveText = saveText;
    }

    @Override
    @NonNull public View getRoot() {
        return rootView;
    }
}
