/*
 * Exposes the RelativeLayout container of a long-picture preview item; the layout declares no
 * bindable variables.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydafen.pdfscan.funclist.pdf.view.PageView;

public abstract class ItemLongPicPreviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    public ItemLongPicPreviewLayoutBinding(Object obj, View view, int i, PageView pageView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.container = relativeLayout;
    }
}
