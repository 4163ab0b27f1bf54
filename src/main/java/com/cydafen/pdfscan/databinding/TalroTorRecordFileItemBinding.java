/*
 * Declares the abstract item binding for one record file row. It exposes a selection checkbox,
 * upload and convert progress bars, a file icon, and name and size texts, and holds a bindable
 * RecordItemVM. There is no static inflate method. The divider view passed to the constructor is
 * not stored.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.pdf.func.convert.record.RecordItemVM;

public abstract class TalroTorRecordFileItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final ProgressBar uploadProgress;
    @NonNull
    public final ImageView fileIcon;
    @NonNull
    public final ProgressBar convertProgress;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    /**
     * Null until an item is stored; this class declares no getter or setter for it.
     */
    @Bindable
    public RecordItemVM mItem;
    public TalroTorRecordFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox selectCheckBox
        , ProgressBar uploadProgress
        , ImageView fileIcon
        , ProgressBar convertProgress
        , TextView nameText
        , TextView sizeText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.uploadProgress = uploadProgress;
        this.fileIcon = fileIcon;
        this.convertProgress = convertProgress;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
