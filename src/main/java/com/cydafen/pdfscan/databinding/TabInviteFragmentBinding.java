/*
 * Gives typed access to the views of the invite tab layout and a bindable InviteVM slot; the Impl
 * subclass finds the views, tracks changes and binds the data. Callers get an instance from
 * inflate, then pass a model through setVm so the title, rewards and action views can follow its
 * observables. The constructor receives twenty views but keeps fifteen of them as fields. The two
 * arrows, the top copy-link text, the invite prompt placeholder and the top constraint layout are
 * passed in without being stored.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.HtmlTextView;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVM;

public abstract class TabInviteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final HtmlTextView htmlTextBottom;
    @NonNull
    public final HtmlTextView htmlTextMiddle;
    @NonNull
    public final HtmlTextView htmlTextRewards;
    @NonNull
    public final HtmlTextView htmlTextTop;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final RecyclerView recyclerInvitees;
    @NonNull
    public final AlphaTextView textCopyLink;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final AlphaTextView textInviteAction;
    @NonNull
    public final AlphaTextView textInviteCode;

    @NonNull
    public final AlphaTextView textInvitePrompt;

    @NonNull
    public final AlphaTextView textRules;

    @NonNull
    public final AlphaTextView textShare;

    @NonNull
    public final TextView textTitle;

    /**
     * Holds the model last passed to setVm, and each binding pass reads it once. While it is null,
     * every bound view gets a null text or a false flag.
     */
    @Bindable
    public InviteVM vm;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for
     * updateRegistration. The views are stored as given, so each one must already be the matching
     * view from the inflated layout.
     */
    public TabInviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HtmlTextView htmlTextTop, LinearLayout layoutTop,
        TextView textCopyLinkTop, ImageView arrowLeft, HtmlTextView htmlTextMiddle,
        ImageView arrowRight, LinearLayout placeholderInvitePrompt,
        ConstraintLayout rootLayoutTop, LinearLayout layoutMiddle,
        HtmlTextView htmlTextBottom, TextView textHint, AlphaTextView textCopyLink,
        RecyclerView recyclerInvitees, AlphaTextView textInviteCode, AlphaTextView textShare,
        TextView textTitle, AlphaTextView textInvitePrompt, AlphaTextView textRules,
        HtmlTextView htmlTextRewards, AlphaTextView textInviteAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlTextTop = htmlTextTop;
        this.layoutTop = layoutTop;
        this.htmlTextMiddle = htmlTextMiddle;
        this.layoutMiddle = layoutMiddle;
        this.htmlTextBottom = htmlTextBottom;
        this.textHint = textHint;
        this.textCopyLink = textCopyLink;
        this.recyclerInvitees = recyclerInvitees;
        this.textInviteCode = textInviteCode;
        this.textShare = textShare;
        this.textTitle = textTitle;
        this.textInvitePrompt = textInvitePrompt;
        this.textRules = textRules;
        this.htmlTextRewards = htmlTextRewards;
        this.textInviteAction = textInviteAction;

    }

    /**
     * Inflating with a null parent and attachToParent set to false leaves the caller to add the
     * root view to its container. The default component lets binding adapters registered for the
     * whole app apply.
     */
    @NonNull
    public static TabInviteFragmentBinding inflate(@NonNull LayoutInflater inflater){
        return (TabInviteFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_invite_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind rather than writing to
     * the views at once.
     */
    public abstract void setVm(@Nullable InviteVM vm);
}
