/*
 * Declares the data-binding contract for one friend row in a list: an avatar ImageView, a nickname
 * TextView and a bindable InviteFrdItemHolder variable. Callers inflate a row through the static
 * inflate method and then call setFriend, and the generated subclass turns that value into view
 * updates.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.invite.model.InviteFrdItemHolder;
import com.cydafen.pdfscan.R;

public abstract class InviteFriendListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @Bindable
    public InviteFrdItemHolder mFriend;

    @NonNull
    public final TextView nickName;

    public InviteFriendListItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.avatar = imageView;
        this.nickName = textView;
    }

    public abstract void setFriend(@Nullable InviteFrdItemHolder inviteFrdItemHolder);

    @NonNull
    public static InviteFriendListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default DataBindingComponent; with attach set to true the row is added to
        // viewGroup at once, as with LayoutInflater.
        return (InviteFriendListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.invite_friend_list_item, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
