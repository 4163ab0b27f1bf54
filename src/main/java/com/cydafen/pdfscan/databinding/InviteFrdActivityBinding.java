/*
 * Holds direct references to the views of a frame-based screen, namely the root FrameLayout and
 * one AlphaImageView, which the caller finds and passes in; getRoot hands the root back to whoever
 * attaches it.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaImageView;

public final class InviteFrdActivityBinding implements ViewBinding {

    @NonNull
    public final AlphaImageView imageView;

    @NonNull
    public final FrameLayout rootView;

    public InviteFrdActivityBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull AlphaImageView alphaImageView) {
        this.rootView = frameLayout;
        this.imageView = alphaImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the first FrameLayout given to the constructor.
        return this.rootView;
    }
}
