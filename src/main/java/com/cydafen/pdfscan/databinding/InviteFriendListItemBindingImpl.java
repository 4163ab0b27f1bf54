/*
 * Fills one friend row from an InviteFrdItemHolder. setFriend stores the holder, marks it dirty
 * and schedules a rebind, and executeBindings later reads the holder's model to load the avatar
 * through Glide and set the nickname text. mDirtyFlags is the state shared between them and is
 * guarded by synchronized(this): bit 1 means the friend changed and bit 2 means a full
 * invalidation. The constructor ends with invalidateAll so the first frame binds even before any
 * friend is set.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.cydafen.cloudinterface.bean.dravavia.InviteFrdItem;

import app.invite.model.InviteFrdItemHolder;


import kotlin.jvm.internal.Intrinsics;

public class InviteFriendListItemBindingImpl extends InviteFriendListItemBinding {
    /**
     * Pending-change bits: 1 after setFriend and 2 after invalidateAll. executeBindings reads and
     * zeroes them under the same lock the writers use.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    public InviteFriendListItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree into 3 slots: slot 0 holds the root
        // ConstraintLayout, 1 the avatar and 2 the nickname. Views are found by their layout tags
        // because no id table is passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private InviteFriendListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2]);
        // Every bit is set so that hasPendingBindings reports true during construction;
        // invalidateAll below replaces this with the full-invalidation bit.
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
        // ORs rather than assigns, so a pending invalidateAll bit is kept and executeBindings
        // still sees it.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 14 is the same id setVariable accepts, so property listeners on this binding hear
        // about the new friend.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step; a setFriend that arrives during
            // the bind sets a fresh bit and causes another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InviteFrdItemHolder inviteFrdItemHolder = this.mFriend;
        String str = null;
        // Mask 3 covers both bits, so a new friend (1) or invalidateAll (2) rebinds both views.
        // For example, flags 2 give 2 & 3 = 2, which is non-zero.
        long j2 = j & 3;
        String str2 = null;
        // With a null holder both values stay null, so Glide gets a null URL and the nickname text
        // is cleared.
        if (j2 != 0 && inviteFrdItemHolder != null) {
            InviteFrdItem inviteFrdItem = inviteFrdItemHolder.getModel();
            str = inviteFrdItem.getAvatarUrl();
            str2 = inviteFrdItem.getNickName();
        }
        if (j2 != 0) {
            Boolean bool = Boolean.TRUE;
            Drawable drawableFromResource = getDrawableFromResource(this.avatar, 2131231615);
            ImageView imageView = this.avatar;
            // Loads the avatar with placeholder, error image, center crop and circle transform
            Intrinsics.checkNotNullParameter(imageView, "view");
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(str);
            Intrinsics.checkNotNullExpressionValue(builder, "Glide.with(view.context).load(imageUrl)");
            builder = builder.placeholder(2131231168);
            if (drawableFromResource != null) {
                builder = builder.error(drawableFromResource);
            } else {
                builder = builder.error(2131231167);
            }
            // bool is Boolean.TRUE, so both of these checks always pass and the last transform
            // applies CenterCrop followed by CircleCrop.
            if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
                builder = builder.transform(new CenterCrop());
            }
            if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
                builder = builder.transform(new CenterCrop(), new CircleCrop());
            }
            builder.into(imageView);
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
