/*
 * Declares the typed view fields for the activity_pic_preview layout, plus a factory that inflates
 * it through the data-binding library. A concrete subclass locates the views and passes them to
 * the constructor, which only stores them. inflate returns whatever binding the library creates
 * for that layout, cast to this type.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;

/**
 * Abstract, so the view lookup and rebind logic live in a subclass; this class only fixes the set
 * of fields.
 */
public abstract class ActivityPicPreviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout pageContainer;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView pageIndexTextView;
    @NonNull
    public final TextView pageCountTextView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView editTextView;
    @NonNull
    public final TextView deleteTextView;
    @NonNull
    public final TextView saveTextView;
    @NonNull
    public final TextView tvPdfPreview;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
     * ActivityPicPreviewBindingImpl passes 0.
     */
    public ActivityPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout pageContainer, ViewPager2 viewPager, TextView titleTextView,
                                        TextView pageIndexTextView, TextView pageCountTextView, TitleBar titleBar,
                                        TextView editTextView, TextView deleteTextView, TextView saveTextView,
                                        TextView tvPdfPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageContainer = pageContainer;
        this.viewPager = viewPager;
        this.titleTextView = titleTextView;
        this.pageIndexTextView = pageIndexTextView;
        this.pageCountTextView = pageCountTextView;
        this.titleBar = titleBar;
        this.editTextView = editTextView;
        this.deleteTextView = deleteTextView;
        this.saveTextView = saveTextView;
        this.tvPdfPreview = tvPdfPreview;
    }

    @NonNull
    public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, using the default DataBindingComponent
        // from DataBindingUtil. The cast throws if the library returns a binding of another type.
        return (ActivityPicPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pic_preview, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
