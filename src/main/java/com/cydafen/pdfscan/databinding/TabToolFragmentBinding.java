/*
 * View binding for the tool tab, whose root is a RelativeLayout holding a toolbar, a header image,
 * a title, a VIP entrance image and a RecyclerView. The inflate overloads inflate
 * tab_tool_fragment and delegate to bind. bind requires all five children to be present and passes
 * them to the constructor, which stores the root, the VIP entrance, the list and the toolbar as
 * public fields.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.pdfscan.R;

public final class TabToolFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView vipEntrance;

    @NonNull
    public final RecyclerView rvPdfTool;

    @NonNull
    public final RelativeLayout tabToolToolbar;

    /**
     * The arguments must arrive in this order, which matches the argument list in bind rather than
     * the field declaration order.
     */
    public TabToolFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull AlphaImageView headerRight,
            @NonNull RecyclerView rvPdfTool, @NonNull TextView titleText,
            @NonNull RelativeLayout tabToolToolbar, @NonNull ImageView vipEntrance) {
        this.rootView = rootView;
        this.vipEntrance = vipEntrance;
        this.rvPdfTool = rvPdfTool;
        this.tabToolToolbar = tabToolToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabToolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabToolFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_tool_fragment, parent, false);
        // parent must be non-null when attachToParent is true; otherwise this line throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in turn. id always holds the id of the last attempted lookup, so a miss
     * reports exactly that view.
     */
    @NonNull
    public static TabToolFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // header_right must be present even though it is not stored in a field; a layout
            // without it fails to bind.
            id = R.id.header_right;
            AlphaImageView headerRight = ViewBindings.findChildViewById(rootView, id);
            if (headerRight == null) {
                break missingId;
            }

            id = R.id.rv_pdf_tool;
            RecyclerView rvPdfTool = ViewBindings.findChildViewById(rootView, id);
            if (rvPdfTool == null) {
                break missingId;
            }

            // title_text is also required for binding to succeed.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tab_tool_toolbar;
            RelativeLayout tabToolToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tabToolToolbar == null) {
                break missingId;
            }

            id = R.id.vip_entrance;
            ImageView vipEntrance = ViewBindings.findChildViewById(rootView, id);
            if (vipEntrance == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new TabToolFragmentBinding((RelativeLayout) rootView, headerRight, rvPdfTool,
                    titleText, tabToolToolbar, vipEntrance);
        }
        // getResourceName converts the failing id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
