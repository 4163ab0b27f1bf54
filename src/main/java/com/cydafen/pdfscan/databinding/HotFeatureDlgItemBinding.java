/*
 * Wraps a dialog item root in a public, non-final rootLayout returned by getRoot; the owner must
 * set the field before use.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HotFeatureDlgItemBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
