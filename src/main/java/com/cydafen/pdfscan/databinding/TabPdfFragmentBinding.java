/*
 * Holds direct references to the views of the PDF tab screen: a category title bar, a search row,
 * a tab strip with a MagicIndicator, a ViewPager2 and a permission tip. The static bind method
 * locates every required child under a CustomRelativeLayout root and passes them to the
 * constructor, which copies them into public final fields. If any lookup fails, bind throws
 * instead of returning a partial binding.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydafen.commonlib.ui.widget.AlphaImageView;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.tabfile.view.CustomRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPdfFragmentBinding implements ViewBinding {
    @NonNull
    public final CustomRelativeLayout rootView;

    @NonNull
    public final ImageView categoryBackBtn;

    @NonNull
    public final TextView searchExit;

    @NonNull
    public final ImageView clearSearchText;

    @NonNull
    public final ImageView iconSearch;

    @NonNull
    public final EditText tabpdfEdittextSearch;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final AlphaImageView iconMore;

    @NonNull
    public final AlphaImageView optionImage;

    @NonNull
    public final ViewPager2 tabScanViewpager;

    @NonNull
    public final RelativeLayout tabpdfLayoutSearch;

    @NonNull
    public final AlphaTextView tvPermissionTip;

    @NonNull
    public final RelativeLayout categoryTitleRoot;

    @NonNull
    public final TextView categoryTitle;

    /**
     * The parameters are not in field-declaration order. Callers such as bind must pass arguments
     * positionally in exactly this order; two views of the same type swapped here would compile
     * but land in the wrong fields.
     */
    public TabPdfFragmentBinding(@NonNull CustomRelativeLayout rootView,
            @NonNull ImageView categoryBackBtn,
            @NonNull TextView searchExit,
            @NonNull LinearLayout tabContainer,
            @NonNull ImageView clearSearchText,
            @NonNull AlphaImageView iconMore,
            @NonNull AlphaImageView optionImage,
            @NonNull MagicIndicator magicIndicator,
            @NonNull ImageView iconSearch,
            @NonNull RelativeLayout categoryTitleRoot,
            @NonNull ViewPager2 tabScanViewpager,
            @NonNull EditText tabpdfEdittextSearch,
            @NonNull RelativeLayout tabpdfLayoutSearch, @NonNull AlphaTextView tvPermissionTip,
            @NonNull AlphaImageView extraImage, @NonNull TextView categoryTitle) {
        this.rootView = rootView;
        this.categoryBackBtn = categoryBackBtn;
        this.searchExit = searchExit;
        this.clearSearchText = clearSearchText;
        this.iconSearch = iconSearch;
        this.tabpdfEdittextSearch = tabpdfEdittextSearch;
        this.tabContainer = tabContainer;
        this.magicIndicator = magicIndicator;
        this.iconMore = iconMore;
        this.optionImage = optionImage;
        this.tabScanViewpager = tabScanViewpager;
        this.tabpdfLayoutSearch = tabpdfLayoutSearch;
        this.tvPermissionTip = tvPermissionTip;
        this.categoryTitleRoot = categoryTitleRoot;
        this.categoryTitle = categoryTitle;
    }

    @Override
    @NonNull
    public CustomRelativeLayout getRoot() {
        // Returns the root typed as CustomRelativeLayout, narrowing the ViewBinding return type so
        // callers need no cast.
        return rootView;
    }

    /**
     * Looks up each required child in turn and builds the binding only when every lookup succeeds.
     * The id variable always holds the id of the last lookup attempted, so on a miss it identifies
     * the view that was not found.
     */
    @NonNull
    public static TabPdfFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
        // through to the exception code after it.
        missingId: {
            id = R.id.category_back_btn;
            // ViewBindings.findChildViewById searches the children of rootView for the id and
            // returns null when none matches.
            ImageView categoryBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (categoryBackBtn == null) {
                break missingId;
            }

            id = R.id.category_title;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.category_title_root;
            RelativeLayout categoryTitleRoot = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitleRoot == null) {
                break missingId;
            }

            id = R.id.clear_search_text;
            ImageView clearSearchText = ViewBindings.findChildViewById(rootView, id);
            if (clearSearchText == null) {
                break missingId;
            }

            // A layout without extra_image fails to bind, just like a layout missing any other id
            // in this block.
            id = R.id.extra_image;
            AlphaImageView extraImage = ViewBindings.findChildViewById(rootView, id);
            if (extraImage == null) {
                break missingId;
            }

            id = R.id.icon_more;
            AlphaImageView iconMore = ViewBindings.findChildViewById(rootView, id);
            if (iconMore == null) {
                break missingId;
            }

            id = R.id.icon_search;
            ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
            if (iconSearch == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.option_image;
            AlphaImageView optionImage = ViewBindings.findChildViewById(rootView, id);
            if (optionImage == null) {
                break missingId;
            }

            id = R.id.search_exit;
            TextView searchExit = ViewBindings.findChildViewById(rootView, id);
            if (searchExit == null) {
                break missingId;
            }

            id = R.id.tab_container;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tab_scan_viewpager;
            ViewPager2 tabScanViewpager = ViewBindings.findChildViewById(rootView, id);
            if (tabScanViewpager == null) {
                break missingId;
            }

            id = R.id.tabpdf_edittext_search;
            EditText tabpdfEdittextSearch = ViewBindings.findChildViewById(rootView, id);
            if (tabpdfEdittextSearch == null) {
                break missingId;
            }

            id = R.id.tabpdf_layout_search;
            RelativeLayout tabpdfLayoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (tabpdfLayoutSearch == null) {
                break missingId;
            }

            id = R.id.tv_permission_tip;
            AlphaTextView tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionTip == null) {
                break missingId;
            }

            // The root is cast to CustomRelativeLayout, so a root of any other type throws
            // ClassCastException here. The arguments follow the constructor's parameter order, not
            // the order of the lookups above.
            return new TabPdfFragmentBinding((CustomRelativeLayout) rootView, categoryBackBtn,
                    searchExit, tabContainer, clearSearchText, iconMore, optionImage, magicIndicator,
                    iconSearch, categoryTitleRoot, tabScanViewpager, tabpdfEdittextSearch,
                    tabpdfLayoutSearch, tvPermissionTip, extraImage, categoryTitle);
        }
        // getResourceName turns the numeric id into its full package:id/name form, so the message
        // names the missing view. For example, a missing search_exit reports its full name ending
        // in id/search_exit.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here signals a layout that lacks a required view, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
