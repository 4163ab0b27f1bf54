/*
 * Inflates ad_filetab_item_layout, whose root must be a FrameLayout, and requires a
 * RoundRelativeLayout with id round_layout somewhere below that root. inflate passes the inflated
 * root to bind. bind either builds the binding with both views or throws, naming the missing id.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.commonlib.ui.round.RoundRelativeLayout;
import com.cydafen.pdfscan.R;

public final class AdFiletabItemLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundRelativeLayout roundLayout;

    public AdFiletabItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull RoundRelativeLayout roundLayout) {
        this.rootView = rootView;
        this.roundLayout = roundLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdFiletabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdFiletabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflater its layout params while attachToRoot stays false. The view
        // is added below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_filetab_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdFiletabItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.round_layout;
            // Searches only below rootView, so the root itself cannot satisfy round_layout. A view
            // of another class under that id throws a ClassCastException on assignment.
            RoundRelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
            if (roundLayout == null) {
                break missingId;
            }

            return new AdFiletabItemLayoutBinding((FrameLayout) rootView, roundLayout);
        }
        // Turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
