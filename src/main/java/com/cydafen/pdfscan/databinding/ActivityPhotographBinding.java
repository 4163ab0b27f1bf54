/*
 * Inflates activity_photograph, whose root must be a FrameLayout, and exposes that root through
 * getRoot.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.pdfscan.R;

public final class ActivityPhotographBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivityPhotographBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not turned into layout
        // params. The cast below fails if the root is not a FrameLayout.
        final View rootView = inflater.inflate(R.layout.activity_photograph, null, false);
        return new ActivityPhotographBinding((FrameLayout) rootView,
            (FrameLayout) rootView.findViewById(R.id.photographFragContainer));
    }
}
