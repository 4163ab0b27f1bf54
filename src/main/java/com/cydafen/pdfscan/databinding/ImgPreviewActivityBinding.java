/*
 * View binding for the image preview screen. inflate creates the view tree from
 * img_preview_activity, and bind checks that the view with id imgFlayoutRoot exists before
 * building the binding. The binding's root field is the inflated top-level FrameLayout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydafen.pdfscan.R;

public final class ImgPreviewActivityBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ImgPreviewActivityBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout frame) {
        this.frameLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameLayout;
    }

    @NonNull
    public static ImgPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build matching layout params even though the root
        // is not attached here. Attaching, when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.img_preview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImgPreviewActivityBinding bind(@NonNull View rootView) {
        int id = R.id.imgFlayoutRoot;
        FrameLayout frame = rootView.findViewById(id);
        // A missing view fails fast, with its resource name in the message, instead of leaving a
        // null field.
        if (frame == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ImgPreviewActivityBinding((FrameLayout) rootView, frame);
    }
}
