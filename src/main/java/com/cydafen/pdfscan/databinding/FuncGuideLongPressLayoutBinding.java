/*
 * Binds the long-press guide layout, exposing its close icon and title text as typed fields.
 * inflate builds the layout without a parent and checks for both required children in order. It
 * returns a binding rooted at the RelativeLayout, or throws a NullPointerException naming the
 * first absent child.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.ColorFilterImageView;
import com.cydafen.pdfscan.R;

public final class FuncGuideLongPressLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ColorFilterImageView closeIcon;

    @NonNull
    public final TextView itemTitle;

    public FuncGuideLongPressLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ColorFilterImageView closeIcon, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FuncGuideLongPressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container and
        // the root stays detached.
        View rootView = inflater.inflate(R.layout.func_guide_long_press_layout, null, false);
        // Holds the name of the first required view that is not found.
        String missingId;
        // If closeIcon is missing the block exits at once and reports closeIcon; itemTitle is
        // looked up, under the id item_title, only when closeIcon was found.
        missingId: {
            missingId = "closeIcon";
            ColorFilterImageView closeIcon = rootView.findViewById(R.id.closeIcon);
            if (closeIcon == null) {
                break missingId;
            }

            missingId = "itemTitle";
            TextView itemTitle = rootView.findViewById(R.id.item_title);
            if (itemTitle == null) {
                break missingId;
            }

            return new FuncGuideLongPressLayoutBinding((RelativeLayout) rootView, closeIcon,
                    itemTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
