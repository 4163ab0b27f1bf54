/*
 * Exposes a row's root layout through ViewBinding. No constructor assigns rootLayout, so it must
 * be set before getRoot is called.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 选择列表里面的item
 */
public final class FilebrowserSelectedFileItemBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
