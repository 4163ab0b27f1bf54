/*
 * Binds the feature_item layout, which has no data-binding expressions, by looking up its three
 * child views by ID and keeping them with the LinearLayout root. Both inflate overloads end in
 * bind, which either returns a complete binding or throws.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.pdfscan.R;

public final class FeatureItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView featureDesc;

    @NonNull
    public final ImageView featureIcon;

    @NonNull
    public final TextView featureTitle;

    private FeatureItemBinding(@NonNull LinearLayout rootView, @NonNull TextView featureDesc,
            @NonNull ImageView featureIcon, @NonNull TextView featureTitle) {
        this.rootView = rootView;
        this.featureDesc = featureDesc;
        this.featureIcon = featureIcon;
        this.featureTitle = featureTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then
        // attaches by hand. As a result, attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.feature_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureItemBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a break it names the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.feature_desc;
            TextView featureDesc = ViewBindings.findChildViewById(rootView, id);
            if (featureDesc == null) {
                break missingId;
            }

            id = R.id.feature_icon;
            ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
            if (featureIcon == null) {
                break missingId;
            }

            id = R.id.feature_title;
            TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
            if (featureTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FeatureItemBinding((LinearLayout) rootView, featureDesc, featureIcon, featureTitle);
        }
        // Turns the numeric ID into its resource name for the message. For example, a missing
        // feature_icon stops the lookup there, and feature_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
