package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.pdfscan.R;

public final class InviteFrdActivityBinding implements ViewBinding {

    @NonNull
    public final AlphaImageView imageView;

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;

    public InviteFrdActivityBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull AlphaImageView alphaImageView) {
        this.rootView = frameLayout;
        this.imageView = alphaImageView;
        this.fragmentContainer = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InviteFrdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.invite_frd_activity, null, false);
        return bind(root);
    }

    @NonNull
    public static InviteFrdActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.image_view;
            AlphaImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            return new InviteFrdActivityBinding((FrameLayout) rootView, fragmentContainer, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
