/*
 * Wraps a layout whose root view is a ShadowLayout. inflate creates the view tree, and the
 * constructor stores the root, which getRoot then returns with its concrete type.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.cydafen.pdfscan.R;

public final class CommonAdCardViewBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootLayout;

    /**
     * Inflates with no parent, so the root's XML layout parameters are not turned into
     * LayoutParams. A null view results in a NullPointerException naming rootView.
     */
    @NonNull
    public static CommonAdCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.common_ad_card_view, (ViewGroup)null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            return new CommonAdCardViewBinding((ShadowLayout)view);
        }
    }

    @Override
    @NonNull
    public final ShadowLayout getRoot() {
        return this.rootLayout;
    }

    public CommonAdCardViewBinding(@NonNull ShadowLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
