/*
 * Declares a binding for archive_activity with no view fields of its own. Its factory inflates the
 * layout without a parent through the data-binding library and casts the result to this type.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydafen.pdfscan.R;

public abstract class ArchiveActivityBinding extends ViewDataBinding {
    public ArchiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ArchiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return (ArchiveActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.archive_activity, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
