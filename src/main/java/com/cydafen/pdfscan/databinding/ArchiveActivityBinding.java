package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ArchiveActivityBinding extends ViewDataBinding {
    public ArchiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ArchiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return (ArchiveActivityBinding) ViewDataBinding.inflateInternal(inflater, 2131492913, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
