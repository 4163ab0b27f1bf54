/*
 * Declares the abstract parent binding for the receive-verify-VIP dialog, plus an inflate helper
 * that loads its layout with the default binding component. The constructor receives five views
 * but keeps only the confirm button and close image as fields; the icon, learnPrivate and title
 * views are not stored.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydafen.pdfscan.R;

public abstract class DialogReceiveVerifyVipBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView closeImage;
    public DialogReceiveVerifyVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , ImageView closeImage
        , ImageView iconImage
        , TextView learnPrivate
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
    }
    @NonNull
    public static DialogReceiveVerifyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // binding's root view in a dialog or container itself.
        return (DialogReceiveVerifyVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive_verify_vip, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
