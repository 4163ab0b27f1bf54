/*
 * Declares the abstract parent binding for the received-free-VIP dialog, holding its action
 * button, icon, title and desc view fields. It also has an inflate helper for
 * R.layout.dialog_received_free_vip. Of the six views passed to the constructor, imageView7,
 * titleIcon and headerText are not kept.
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

public abstract class DialogReceivedFreeVipBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView desc;
    public DialogReceivedFreeVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView7
        , Button actionButton
        , ImageView iconImage
        , TextView titleText
        , ImageView titleIcon
        , TextView headerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.desc = titleText;
    }
    @NonNull
    public static DialogReceivedFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached. The default binding component
        // is used, so the caller decides where the view goes.
        return (DialogReceivedFreeVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_received_free_vip, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
