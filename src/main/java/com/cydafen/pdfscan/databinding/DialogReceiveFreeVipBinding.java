/*
 * Abstract data-binding base for the free VIP claim dialog. It exposes the claim button, icon,
 * title and description views. The constructor takes eleven arguments and stores four of them.
 * inflate builds the concrete binding through ViewDataBinding.inflateInternal with the default
 * binding component and no parent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydafen.pdfscan.R;

public abstract class DialogReceiveFreeVipBinding extends ViewDataBinding {
    @NonNull
    public final Button claimButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView desc;

    /**
     * localFieldCount and bindingComponent go to ViewDataBinding. The descText argument is stored
     * in the field named desc.
     */
    public DialogReceiveFreeVipBinding(Object bindingComponent, View root, int localFieldCount, ImageView topImage,
            Button claimButton, View dividerView, ImageView iconImage, TextView titleText, TextView descText,
            TextView hintText, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.claimButton = claimButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.desc = descText;
    }

    @NonNull
    public static DialogReceiveFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogReceiveFreeVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_receive_free_vip, (ViewGroup)null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
