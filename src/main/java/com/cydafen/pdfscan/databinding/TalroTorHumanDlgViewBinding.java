/*
 * Declares the abstract parent binding for the human-conversion dialog view, exposing its icon,
 * content and header layouts, HTML message text and a description text. The inflate helper takes
 * an optional parent and an attach flag. Twelve views reach the constructor, but only five are
 * stored as fields.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.AlphaRelativeLayout;
import com.cydafen.commonlib.ui.widget.HtmlTextView;
import com.cydafen.pdfscan.R;

public abstract class TalroTorHumanDlgViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AlphaLinearLayout contentLayout;
    @NonNull
    public final AlphaRelativeLayout headerLayout;
    @NonNull
    public final HtmlTextView messageText;
    @NonNull
    public final TextView descText;
    public TalroTorHumanDlgViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , AlphaLinearLayout contentLayout
        , AlphaRelativeLayout headerLayout
        , TextView humanContentImage
        , ImageView humanContentImage1
        , ImageView iconHuman
        , TextView iconHumanText
        , TextView leftText
        , TextView middleText
        , HtmlTextView messageText
        , ImageView rightIcon
        , TextView rightText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        // descText is the view passed in as rightText.
        this.descText = rightText;
    }
    @NonNull
    public static TalroTorHumanDlgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root (if not
        // null) only supplies layout params.
        return (TalroTorHumanDlgViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.doc_convert_human_dlg_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
