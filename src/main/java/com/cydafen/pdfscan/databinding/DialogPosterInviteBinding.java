/*
 * Holds the views of the invite poster dialog: a RelativeLayout root, the poster image and four
 * AlphaTextViews. The constructor receives eight views and stores six of them in final fields.
 * getRoot returns the RelativeLayout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;

public final class DialogPosterInviteBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final AlphaTextView textOne;
    @NonNull
    public final AlphaTextView textTwo;
    @NonNull
    public final AlphaTextView textThree;
    @NonNull
    public final AlphaTextView textFour;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Arguments are positional, so callers must pass the views in the declared order. The
     * contentLayout and titleView arguments are not assigned to any field.
     */
    public DialogPosterInviteBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView posterImage,
            @NonNull LinearLayout contentLayout, @NonNull AlphaTextView textOne, @NonNull AlphaTextView textTwo,
            @NonNull AlphaTextView textThree, @NonNull AlphaTextView textFour, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
