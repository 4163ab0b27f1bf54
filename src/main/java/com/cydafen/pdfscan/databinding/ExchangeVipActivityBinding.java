package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;

public final class ExchangeVipActivityBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final AlphaTextView submitButton;

    @NonNull
    public final TitleBar titleBar;

    public ExchangeVipActivityBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView messageView,
                                       @NonNull EditText codeInput,
                                       @NonNull AlphaTextView submitButton,
                                       @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
