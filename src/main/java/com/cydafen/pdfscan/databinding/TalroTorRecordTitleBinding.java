/*
 * Abstract data-binding base for a record section title row. It keeps the title and count text
 * views and the bound RecordTitleItemVM in mState, which a concrete subclass fills and renders.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.pdf.func.convert.record.RecordTitleItemVM;

public abstract class TalroTorRecordTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @Bindable
    public RecordTitleItemVM mState;

    public TalroTorRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
    }
}
