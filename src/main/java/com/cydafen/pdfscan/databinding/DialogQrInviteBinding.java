/*
 * Holds the QR invite dialog's views: a RelativeLayout root, the QR AlphaImageView and a logo
 * ImageView. All three are set once by the constructor, and getRoot returns the RelativeLayout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaImageView;

public final class DialogQrInviteBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AlphaImageView qrImage;
    @NonNull
    public final ImageView logoImage;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public DialogQrInviteBinding(@NonNull RelativeLayout rootLayout, @NonNull AlphaImageView qrImage,
            @NonNull ImageView logoImage) {
        this.rootLayout = rootLayout;
        this.qrImage = qrImage;
        this.logoImage = logoImage;
    }
}
