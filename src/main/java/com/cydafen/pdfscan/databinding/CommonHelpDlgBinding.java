package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonHelpDlgBinding implements ViewBinding {
    @NonNull
    public ScrollView rootScrollView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootScrollView;
    }
}
