/*
 * Declares the binding type for activity_welcome, exposing titleTextView and a factory that
 * inflates the layout through the data-binding library with no parent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final AlphaTextView titleTextView;

    /**
     * A concrete subclass passes the four views it found; titleTextView is the one stored in a
     * field.
     */
    public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AlphaTextView titleTextView, ImageView imageView8,
                                     TextView tvSkip, TextView tvTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws if the library returns a binding for this layout that is not an
        // ActivityWelcomeBinding.
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
