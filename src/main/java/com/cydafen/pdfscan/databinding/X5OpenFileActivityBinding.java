/*
 * Binds the views of the file-opening activity layout, whose root must be a LinearLayout, to typed
 * final fields. inflate builds the tree without a parent and hands it to bind. bind looks up
 * twenty views by ID in a fixed order, then either passes them all to the constructor or throws
 * NullPointerException naming the first absent one. The constructor copies the views into fields,
 * and the office view is exposed under two field names.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.x5.OfficeReadView;

public final class X5OpenFileActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AlphaTextView cancelText;

    @NonNull
    public final AlphaTextView confirmText;

    @NonNull
    public final AlphaRelativeLayout bottomBar;

    @NonNull
    public final AlphaTextView hintText;

    /**
     * Same instance as officeReadView; the constructor assigns both from one argument, so calls
     * through either field act on one view.
     */
    @NonNull
    public final OfficeReadView officeView;

    @NonNull
    public final AlphaTextView leftText;

    @NonNull
    public final AlphaTextView rightText;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AlphaTextView saveText;

    @NonNull
    public final OfficeReadView officeReadView;

    @NonNull
    public final AlphaTextView userOtherAppOpen;

    @NonNull
    public final AlphaTextView saveAs;

    @NonNull
    public final AlphaTextView convert2Pdf;

    @NonNull
    public final AlphaTextView share;

    @NonNull
    public final AlphaTextView fullscreen;

    @NonNull
    public final AlphaTextView exitFullscreen;

    @NonNull
    public final AlphaTextView convertTo;

    /**
     * Parameters arrive in the same order in which bind looks the views up, with the root first;
     * every argument is expected to be non-null, which bind guarantees.
     */
    public X5OpenFileActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull View frameLayout,
            @NonNull LinearLayout layout, @NonNull AlphaTextView cancelText,
            @NonNull AlphaTextView confirmText, @NonNull AlphaRelativeLayout bottomBar,
            @NonNull AlphaTextView hintText, @NonNull OfficeReadView officeView,
            @NonNull RelativeLayout rootMsgBar, @NonNull AlphaTextView leftText,
            @NonNull AlphaTextView rightText, @NonNull TitleBar titleBar,
            @NonNull AlphaTextView saveText, @NonNull AlphaTextView userOtherAppOpen, @NonNull AlphaTextView saveAs, @NonNull AlphaTextView convert2Pdf, @NonNull AlphaTextView share, @NonNull AlphaTextView fullscreen, @NonNull AlphaTextView exitFullscreen, @NonNull AlphaTextView convertTo) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.bottomBar = bottomBar;
        this.hintText = hintText;
        this.officeView = officeView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleBar = titleBar;
        this.saveText = saveText;
        // Reuses the officeView argument, so officeReadView and officeView always refer to the
        // same object.
        this.officeReadView = officeView;
        this.userOtherAppOpen = userOtherAppOpen;
        this.saveAs = saveAs;
        this.convert2Pdf = convert2Pdf;
        this.share = share;
        this.fullscreen = fullscreen;
        this.exitFullscreen = exitFullscreen;
        this.convertTo = convertTo;
    }

    @Override
    @NonNull public View getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attachment, attributes on the layout root that need a parent to
     * build layout parameters are dropped, and the returned root is not attached anywhere.
     */
    @NonNull
    public static X5OpenFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.x5_open_file_activity, null, false);
        return bind(root);
    }

    /**
     * Requires all twenty IDs to resolve in the root's subtree. findViewById returns the first
     * match of a depth-first search, so a repeated ID binds its earliest occurrence.
     */
    @NonNull
    public static X5OpenFileActivityBinding bind(@NonNull View rootView) {
        // Holds the ID being checked; each step assigns it before the lookup, so a break leaves it
        // pointing at the view that was not found.
        int id;
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // Typed as plain View, so a view of any class carrying this ID passes. The other
            // lookups cast to their declared widget type and throw ClassCastException if the view
            // found has a different class.
            id = R.id.frame_layout;
            View frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            AlphaTextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            AlphaTextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            AlphaRelativeLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AlphaTextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.office_view;
            OfficeReadView officeView = rootView.findViewById(id);
            if (officeView == null) {
                break missingId;
            }

            id = R.id.root_msg_bar;
            RelativeLayout rootMsgBar = rootView.findViewById(id);
            if (rootMsgBar == null) {
                break missingId;
            }

            id = R.id.left_text;
            AlphaTextView leftText = rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_text;
            AlphaTextView rightText = rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.save_text;
            AlphaTextView saveText = rootView.findViewById(id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.user_other_app_open;
            AlphaTextView userOtherAppOpen = rootView.findViewById(id);
            if (userOtherAppOpen == null) {
                break missingId;
            }

            id = R.id.save_as;
            AlphaTextView saveAs = rootView.findViewById(id);
            if (saveAs == null) {
                break missingId;
            }

            id = R.id.convert2_pdf;
            AlphaTextView convert2Pdf = rootView.findViewById(id);
            if (convert2Pdf == null) {
                break missingId;
            }

            id = R.id.share;
            AlphaTextView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            AlphaTextView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.exit_fullscreen;
            AlphaTextView exitFullscreen = rootView.findViewById(id);
            if (exitFullscreen == null) {
                break missingId;
            }

            // This is the last required view, so reaching the return below means all twenty
            // lookups found a view.
            id = R.id.convert_to;
            AlphaTextView convertTo = rootView.findViewById(id);
            if (convertTo == null) {
                break missingId;
            }

            // The root cast happens only after every lookup succeeds, so a root that is not a
            // LinearLayout but has all IDs present fails with ClassCastException rather than with
            // the missing-ID error.
            return new X5OpenFileActivityBinding((LinearLayout) rootView, contentLayout, frameLayout, layout, cancelText, confirmText, bottomBar, hintText, officeView, rootMsgBar, leftText, rightText, titleBar, saveText, userOtherAppOpen, saveAs, convert2Pdf, share, fullscreen, exitFullscreen, convertTo);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing share view
        // yields a message ending in id/share; it throws Resources.NotFoundException if these
        // resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
