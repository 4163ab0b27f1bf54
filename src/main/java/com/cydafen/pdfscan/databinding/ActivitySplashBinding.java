/*
 * Inflates activity_splash and checks that five child views exist before building the binding,
 * whose root must be a LinearLayout. inflate hands the new tree to bind, which looks the views up
 * in a fixed order. A missing view makes bind throw with that id's resource name. getRoot returns
 * the root LinearLayout.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.pdfscan.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView9,
                                  @NonNull TextView tvVersion, @NonNull RelativeLayout bannerContainer,
                                  @NonNull FrameLayout adContainer, @NonNull TextView btnSkip) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. The view is added by
        // hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ad_container;
            // ViewBindings.findChildViewById searches only the children of rootView and their
            // descendants, never the root itself. It returns null if rootView is not a ViewGroup.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.banner_container;
            RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.image_view9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            // Lookup order decides which id is reported: if both btn_skip and tv_version are
            // absent, the break happens at btn_skip and that name goes into the message.
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup has passed; a root of
            // another class throws a ClassCastException here.
            return new ActivitySplashBinding((LinearLayout) rootView, imageView9, tvVersion,
                    bannerContainer, adContainer, btnSkip);
        }
        // Builds the message from the full resource name of the id that failed, for example one
        // ending in id/ad_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
