package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydafen.pdfscan.funclist.pdf.view.OverScrollLayout;

public final class TabScanFragmentBinding implements ViewBinding {
    @NonNull
    public final OverScrollLayout rootView;

    @NonNull
    public final RecyclerView fileList;

    public TabScanFragmentBinding(@NonNull OverScrollLayout rootView,
            @NonNull RecyclerView fileList) {
        this.rootView = rootView;
        this.fileList = fileList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
