/*
 * Typed view references for the activity_image_split layout, rooted at a RelativeLayout. inflate
 * builds the layout and passes its root to bind. bind checks ten ids in order, from left_panel to
 * left_select, and either builds the object or throws NullPointerException naming the first id it
 * could not find. The constructor keeps the root and five of the views.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;

public final class ActivityImageSplitBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final AlphaRelativeLayout leftPanel;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AlphaRelativeLayout rightPanel;

    @NonNull
    public final AlphaTextView splitButton;

    /**
     * Parameters take the views in the same order that bind finds them. The five kept here are
     * assigned by name, so their field order does not matter.
     */
    public ActivityImageSplitBinding(@NonNull RelativeLayout rootView,
                                      @NonNull AlphaRelativeLayout leftPanel, @NonNull AlphaRelativeLayout rightPanel,
                                      @NonNull TextView rotLeft, @NonNull View bottomPanel, @NonNull LinearLayout headerPanel,
                                      @NonNull RelativeLayout contentPanel, @NonNull RecyclerView imageList,
                                      @NonNull AlphaTextView splitButton, @NonNull TextView hintText,
                                      @NonNull View leftSelect) {
        this.rootView = rootView;
        this.imageList = imageList;
        this.leftPanel = leftPanel;
        this.hintText = hintText;
        this.rightPanel = rightPanel;
        this.splitButton = splitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityImageSplitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageSplitBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params during inflation. Attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_image_split, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageSplitBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order. The first null breaks out, so later ids are not checked,
        // and id holds the one that failed.
        missingId: {
            id = R.id.left_panel;
            AlphaRelativeLayout leftPanel = rootView.findViewById(id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.right_panel;
            AlphaRelativeLayout rightPanel = rootView.findViewById(id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.rot_left;
            TextView rotLeft = rootView.findViewById(id);
            if (rotLeft == null) {
                break missingId;
            }

            id = R.id.bottom_panel;
            // bottom_panel and left_select are looked up as plain View, so a view of any class
            // with these ids passes.
            View bottomPanel = rootView.findViewById(id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.header_panel;
            LinearLayout headerPanel = rootView.findViewById(id);
            if (headerPanel == null) {
                break missingId;
            }

            id = R.id.content_panel;
            RelativeLayout contentPanel = rootView.findViewById(id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.image_list;
            // If image_list exists but is not a RecyclerView, this assignment throws
            // ClassCastException instead of reaching the not-found path.
            RecyclerView imageList = rootView.findViewById(id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.split_button;
            AlphaTextView splitButton = rootView.findViewById(id);
            if (splitButton == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.left_select;
            View leftSelect = rootView.findViewById(id);
            if (leftSelect == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root must be a RelativeLayout for
            // this cast to succeed.
            return new ActivityImageSplitBinding((RelativeLayout) rootView, leftPanel, rightPanel, rotLeft, bottomPanel, headerPanel, contentPanel, imageList, splitButton, hintText, leftSelect);
        }
        // Builds the message from the resource name of the id that was not found. If no view has
        // R.id.split_button, for example, that id's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
