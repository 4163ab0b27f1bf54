package com.cydafen.pdfscan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.cydafen.cloudinterface.bean.dravavia.InviteFrdItem;

import app.common.glide.transform.CircleCrop;
import app.invite.model.InviteFrdItemHolder;

import g.d.a.b;
import g.d.a.f;
import g.d.a.k.l.c.i;

import u1.k.b.g_2;

public class InviteFriendListItemBindingImpl extends InviteFriendListItemBinding {
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    public InviteFriendListItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private InviteFriendListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.avatar.setTag(null);
        this.nickName.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.cydafen.pdfscan.databinding.InviteFriendListItemBinding
    public void setFriend(@Nullable InviteFrdItemHolder inviteFrdItemHolder) {
        this.mFriend = inviteFrdItemHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InviteFrdItemHolder inviteFrdItemHolder = this.mFriend;
        String str = null;
        long j2 = j & 3;
        String str2 = null;
        if (j2 != 0 && inviteFrdItemHolder != null) {
            InviteFrdItem inviteFrdItem = inviteFrdItemHolder.item;
            str = inviteFrdItem.avatarUrl;
            str2 = inviteFrdItem.nickName;
        }
        if (j2 != 0) {
            Boolean bool = Boolean.TRUE;
            Drawable drawableFromResource = getDrawableFromResource(this.avatar, 2131231615);
            ImageView imageView = this.avatar;
            // Loads the avatar with placeholder, error image, center crop and circle transform
            g_2.c(imageView, "view");
            f builder = b.b(imageView.getContext()).c();
            builder.I = str;
            builder.L = true;
            g_2.b(builder, "Glide.with(view.context).load(imageUrl)");
            builder.b(2131231168);
            if (drawableFromResource != null) {
                builder.a(drawableFromResource);
            } else {
                builder.a(2131231167);
            }
            if (g_2.a(bool, Boolean.valueOf(true))) {
                builder.b(DownsampleStrategy.c, new i());
            }
            if (g_2.a(bool, Boolean.valueOf(true))) {
                builder.a(new CircleCrop(), true);
            }
            builder.a(imageView);
            TextViewBindingAdapter.setText(this.nickName, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (14 != i) {
            return false;
        }
        setFriend((InviteFrdItemHolder) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
