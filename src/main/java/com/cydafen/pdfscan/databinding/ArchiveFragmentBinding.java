/*
 * Declares the views of archive_fragment, among them four nested action item bindings, along with
 * a bindable ShareActionRegistry listener. The constructor stores the views and registers each
 * nested binding as contained in this one. inflate hands the caller's parent and attach flag to
 * the data-binding library. The cast in inflate assumes the library returns a subclass of this
 * type.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.funclist.archive.ArchiveFragment;
import com.cydafen.pdfscan.R;

public abstract class ArchiveFragmentBinding extends ViewDataBinding {

    /**
     * Starts as null; getListener returns it unchanged.
     */
    @Bindable
    public ArchiveFragment.ShareActionRegistry mListener;

    @NonNull
    public final AlphaTextView firstActionTextView;

    @NonNull
    public final AlphaTextView secondActionTextView;

    /**
     * One of four bindings for included action item layouts; each is a full
     * ArchiveActionItemBinding with its own icon and label fields.
     */
    @NonNull
    public final ArchiveActionItemBinding firstActionItem;

    @NonNull
    public final ArchiveActionItemBinding secondActionItem;

    @NonNull
    public final ArchiveActionItemBinding thirdActionItem;

    @NonNull
    public final ArchiveActionItemBinding fourthActionItem;

    @NonNull
    public final TextView hintTextView;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout firstRowLayout;
    @NonNull
    public final LinearLayout secondRowLayout;
    @NonNull
    public final LinearLayout thirdRowLayout;

    public ArchiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AlphaTextView firstActionTextView,
                                     AlphaTextView secondActionTextView,
                                     ArchiveActionItemBinding firstActionItem,
                                     ArchiveActionItemBinding secondActionItem,
                                     ArchiveActionItemBinding thirdActionItem,
                                     ArchiveActionItemBinding fourthActionItem, TextView hintTextView,
                                     AppCompatImageView iconImageView,
                                     CardView cardView,
                                     LinearLayout firstRowLayout, LinearLayout secondRowLayout,
                                     LinearLayout rowLayout, LinearLayout thirdRowLayout,
                                     View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstActionTextView = firstActionTextView;
        this.secondActionTextView = secondActionTextView;
        this.firstActionItem = firstActionItem;
        // setContainedBinding records this binding as the child's container, so a rebind the child
        // requests is routed through this binding and runs with it. Each of the four nested
        // bindings is registered right after it is stored.
        setContainedBinding(this.firstActionItem);
        this.secondActionItem = secondActionItem;
        setContainedBinding(this.secondActionItem);
        this.thirdActionItem = thirdActionItem;
        setContainedBinding(this.thirdActionItem);
        this.fourthActionItem = fourthActionItem;
        setContainedBinding(this.fourthActionItem);
        this.hintTextView = hintTextView;
        this.iconImageView = iconImageView;
        this.cardView = cardView;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.thirdRowLayout = thirdRowLayout;
    }

    @NonNull
    public static ArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the no-parent factories elsewhere, this passes the caller's parent and
        // attachToRoot flag straight to the library, which attaches the view itself when the flag
        // is true.
        return (ArchiveFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.archive_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ArchiveFragment.ShareActionRegistry getListener() {
        // Returns null until a listener has been stored in mListener.
        return mListener;
    }

    /**
     * Abstract: the concrete binding decides how the registry is stored and applied.
     */
    public abstract void setListener(@Nullable ArchiveFragment.ShareActionRegistry Listener);
}
