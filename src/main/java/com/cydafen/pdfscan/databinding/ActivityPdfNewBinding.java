/*
 * Holds typed references to the views of the activity_pdf_new layout, whose root must be a
 * DrawerLayout. inflate creates the view tree, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up each required id in a fixed order and fails on the first one it
 * cannot find. Only when every lookup succeeds is a binding built, so a binding returned by bind
 * has no null field. getRoot hands back the same DrawerLayout that bind received.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.PDFTitleBar;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.pdf.view.OverScrollLayout;

/**
 * Every field is final and set once in the constructor.
 */
public final class ActivityPdfNewBinding implements ViewBinding {
    /**
     * The layout's root view. bind passes the same object both here and as drawerLayout.
     */
    @NonNull
    public final DrawerLayout rootView;

    /**
     * Found under id app_bar_layout. appBar below is a separate lookup of id app_bar, so the two
     * fields may point to different views.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Found under id search_edit_text. etSearchInput is a separate lookup of id et_search_input.
     */
    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Must be of type PDFView. If the view with id pdf_view is of another class, bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final AlphaRelativeLayout topLeftLayout;

    @NonNull
    public final AlphaRelativeLayout topRightLayout;

    @NonNull
    public final RelativeLayout bottomLeftLayout;

    @NonNull
    public final AlphaRelativeLayout bottomRightLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView moreImageView;

    @NonNull
    public final PDFTitleBar titleBar;

    @NonNull
    public final AlphaImageView leftImageButton;

    @NonNull
    public final AlphaImageView rightImageButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final EditText etSearchInput;

    @NonNull
    public final ImageView ivClearSearch;

    @NonNull
    public final LinearLayout pdfBottomBar;

    @NonNull
    public final RelativeLayout rlConvert;

    @NonNull
    public final RelativeLayout rlPdfShare;

    @NonNull
    public final FrameLayout rlPdfToolPanelContainer;

    @NonNull
    public final RelativeLayout rlTool;

    @NonNull
    public final RelativeLayout searchBar;

    @NonNull
    public final TextView searchExit;

    @NonNull
    public final TextView tvSearchBack;

    @NonNull
    public final TextView tvSearchForward;

    /**
     * Takes every view bind looked up, in the order bind passes them. Each argument that has a
     * field of the same name is stored as it is.
     */
    public ActivityPdfNewBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
                                  @NonNull DrawerLayout drawerLayout, @NonNull EditText searchEditText,
                                  @NonNull FrameLayout emptyLayout, @NonNull ImageView dltImageView,
                                  @NonNull ImageView filterImageView, @NonNull ImageView backImageView,
                                  @NonNull OverScrollLayout overScrollLayout, @NonNull LinearLayout contentLayout,
                                  @NonNull RelativeLayout searchLayout, @NonNull TextView previousTextView,
                                  @NonNull TextView nextTextView, @NonNull TextView btnSearch, @NonNull PDFView pdfView,
                                  @NonNull AlphaRelativeLayout topLeftLayout, @NonNull AlphaRelativeLayout topRightLayout,
                                  @NonNull RelativeLayout bottomLeftLayout, @NonNull AlphaRelativeLayout bottomRightLayout,
                                  @NonNull RelativeLayout bottomLayout, @NonNull ImageView moreImageView,
                                  @NonNull PDFTitleBar titleBar, @NonNull AlphaImageView leftImageButton,
                                  @NonNull AlphaImageView rightImageButton,
                                  @NonNull AppBarLayout appBar, @NonNull EditText etSearchInput, @NonNull ImageView ivClearSearch, @NonNull LinearLayout pdfBottomBar, @NonNull RelativeLayout rlConvert, @NonNull RelativeLayout rlPdfShare, @NonNull FrameLayout rlPdfToolPanelContainer, @NonNull RelativeLayout rlTool, @NonNull RelativeLayout searchBar, @NonNull TextView searchExit, @NonNull TextView tvSearchBack, @NonNull TextView tvSearchForward) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.drawerLayout = drawerLayout;
        this.searchEditText = searchEditText;
        this.backImageView = backImageView;
        this.contentLayout = contentLayout;
        this.pdfView = pdfView;
        this.topLeftLayout = topLeftLayout;
        this.topRightLayout = topRightLayout;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomRightLayout = bottomRightLayout;
        this.bottomLayout = bottomLayout;
        this.moreImageView = moreImageView;
        this.titleBar = titleBar;
        this.leftImageButton = leftImageButton;
        this.rightImageButton = rightImageButton;
        this.appBar = appBar;
        this.etSearchInput = etSearchInput;
        this.ivClearSearch = ivClearSearch;
        this.pdfBottomBar = pdfBottomBar;
        this.rlConvert = rlConvert;
        this.rlPdfShare = rlPdfShare;
        this.rlPdfToolPanelContainer = rlPdfToolPanelContainer;
        this.rlTool = rlTool;
        this.searchBar = searchBar;
        this.searchExit = searchExit;
        this.tvSearchBack = tvSearchBack;
        this.tvSearchForward = tvSearchForward;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the DrawerLayout given as rootView, the top of the inflated tree.
        return rootView;
    }

    @NonNull
    public static ActivityPdfNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no parent to build
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the view. The view is added by hand below, and only when
        // asked.
        View root = inflater.inflate(R.layout.activity_pdf_new, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required id is missing, bind throws after the view may already have been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPdfNewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // not found, and the error message uses it.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the throw below.
        missingId: {
            // View.findViewById checks the root itself as well as its descendants. Each result is
            // cast to the declared type on assignment, so a view of the wrong class raises a
            // ClassCastException instead of yielding null.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root is cast without a lookup, so bind fails with a ClassCastException if the
            // layout's root is not a DrawerLayout. This cast comes after the app_bar_layout check,
            // so a missing app_bar_layout is reported first.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.search_edit_text;
            EditText searchEditText = rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            // Each block from here on repeats the same pattern: set id, look it up, break on null.
            // When several ids are absent, the order of the blocks decides which one is reported.
            id = R.id.empty_layout;
            FrameLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.dlt_image_view;
            ImageView dltImageView = rootView.findViewById(id);
            if (dltImageView == null) {
                break missingId;
            }

            id = R.id.filter_image_view;
            ImageView filterImageView = rootView.findViewById(id);
            if (filterImageView == null) {
                break missingId;
            }

            id = R.id.back_image_view;
            ImageView backImageView = rootView.findViewById(id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.over_scroll_layout;
            OverScrollLayout overScrollLayout = rootView.findViewById(id);
            if (overScrollLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.search_layout;
            RelativeLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.previous_text_view;
            TextView previousTextView = rootView.findViewById(id);
            if (previousTextView == null) {
                break missingId;
            }

            id = R.id.next_text_view;
            TextView nextTextView = rootView.findViewById(id);
            if (nextTextView == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            // Example: if only pdf_view is absent, every earlier lookup succeeds and id is left as
            // R.id.pdf_view. The break then skips the remaining lookups, and the message names
            // pdf_view.
            id = R.id.pdf_view;
            PDFView pdfView = rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.top_left_layout;
            AlphaRelativeLayout topLeftLayout = rootView.findViewById(id);
            if (topLeftLayout == null) {
                break missingId;
            }

            id = R.id.top_right_layout;
            AlphaRelativeLayout topRightLayout = rootView.findViewById(id);
            if (topRightLayout == null) {
                break missingId;
            }

            id = R.id.bottom_left_layout;
            RelativeLayout bottomLeftLayout = rootView.findViewById(id);
            if (bottomLeftLayout == null) {
                break missingId;
            }

            id = R.id.bottom_right_layout;
            AlphaRelativeLayout bottomRightLayout = rootView.findViewById(id);
            if (bottomRightLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.more_image_view;
            ImageView moreImageView = rootView.findViewById(id);
            if (moreImageView == null) {
                break missingId;
            }

            // The id here is titleBar, written in camel case unlike the snake-case ids around it;
            // it must match the name used in the layout.
            id = R.id.titleBar;
            PDFTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.left_image_button;
            AlphaImageView leftImageButton = rootView.findViewById(id);
            if (leftImageButton == null) {
                break missingId;
            }

            id = R.id.right_image_button;
            AlphaImageView rightImageButton = rootView.findViewById(id);
            if (rightImageButton == null) {
                break missingId;
            }

            // app_bar is looked up separately from the app_bar_layout found first, and both must
            // be present.
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.et_search_input;
            EditText etSearchInput = rootView.findViewById(id);
            if (etSearchInput == null) {
                break missingId;
            }

            id = R.id.iv_clear_search;
            ImageView ivClearSearch = rootView.findViewById(id);
            if (ivClearSearch == null) {
                break missingId;
            }

            id = R.id.pdf_bottom_bar;
            LinearLayout pdfBottomBar = rootView.findViewById(id);
            if (pdfBottomBar == null) {
                break missingId;
            }

            id = R.id.rl_convert;
            RelativeLayout rlConvert = rootView.findViewById(id);
            if (rlConvert == null) {
                break missingId;
            }

            id = R.id.rl_pdf_share;
            RelativeLayout rlPdfShare = rootView.findViewById(id);
            if (rlPdfShare == null) {
                break missingId;
            }

            id = R.id.rl_pdf_tool_panel_container;
            FrameLayout rlPdfToolPanelContainer = rootView.findViewById(id);
            if (rlPdfToolPanelContainer == null) {
                break missingId;
            }

            id = R.id.rl_tool;
            RelativeLayout rlTool = rootView.findViewById(id);
            if (rlTool == null) {
                break missingId;
            }

            id = R.id.search_bar;
            RelativeLayout searchBar = rootView.findViewById(id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_exit;
            TextView searchExit = rootView.findViewById(id);
            if (searchExit == null) {
                break missingId;
            }

            id = R.id.tv_search_back;
            TextView tvSearchBack = rootView.findViewById(id);
            if (tvSearchBack == null) {
                break missingId;
            }

            id = R.id.tv_search_forward;
            TextView tvSearchForward = rootView.findViewById(id);
            if (tvSearchForward == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The root is cast to DrawerLayout again for
            // the rootView argument and is also passed as drawerLayout.
            return new ActivityPdfNewBinding((DrawerLayout) rootView, appBarLayout, drawerLayout, searchEditText, emptyLayout, dltImageView, filterImageView, backImageView, overScrollLayout, contentLayout, searchLayout, previousTextView, nextTextView, btnSearch, pdfView, topLeftLayout, topRightLayout, bottomLeftLayout, bottomRightLayout, bottomLayout, moreImageView, titleBar, leftImageButton, rightImageButton, appBar, etSearchInput, ivClearSearch, pdfBottomBar, rlConvert, rlPdfShare, rlPdfToolPanelContainer, rlTool, searchBar, searchExit, tvSearchBack, tvSearchForward);
        }
        // getResourceName turns the numeric id into a full name of the form package:type/entry,
        // for example ending in id/pdf_view when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name, not as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
