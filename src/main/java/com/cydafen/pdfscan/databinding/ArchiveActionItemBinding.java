/*
 * Declares the typed fields for an action item layout. A subclass finds three views and passes
 * them in, and the constructor keeps the AppCompatImageView as iconImageView and the TextView as
 * labelTextView.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ArchiveActionItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final TextView labelTextView;

    public ArchiveActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView iconImageView, TextView labelTextView,
                                       ImageView selectImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.labelTextView = labelTextView;
    }

}
