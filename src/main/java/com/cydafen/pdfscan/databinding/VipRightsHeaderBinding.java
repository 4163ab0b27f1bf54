/*
 * getRoot returns whatever the public, non-final rootView field holds when it is called, which is
 * null until something assigns it.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VipRightsHeaderBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
