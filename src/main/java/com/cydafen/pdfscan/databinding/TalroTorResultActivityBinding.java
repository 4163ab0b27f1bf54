/*
 * Gives the conversion result screen typed access to its seventeen views and to one view-model
 * variable. The views are fixed at construction. The view model is the only input that can change:
 * it is written through the abstract setViewModel and read back through getViewModel, so a
 * concrete subclass decides how a new model reaches the views.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.talrotor.convertpage.ResultViewModel;
import com.cydafen.pdfscan.funclist.talrotor.view.CircleProgress;
import com.cydafen.pdfscan.funclist.talrotor.view.CircleTickView;

public abstract class TalroTorResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final AlphaTextView btnDone;
    @NonNull
    public final AlphaTextView btnHumanConvert1;
    @NonNull
    public final RelativeLayout btnOpenFile;
    @NonNull
    public final AlphaTextView btnOpenResult;
    @NonNull
    public final AlphaTextView btnShare;
    @NonNull
    public final LinearLayout convertedContainer;
    @NonNull
    public final CircleTickView convertedView;
    @NonNull
    public final LinearLayout convertingContainer;
    @NonNull
    public final CircleProgress convertingView;
    @NonNull
    public final RelativeLayout fileContainer;
    @NonNull
    public final ImageView fileIcon;
    @NonNull
    public final RelativeLayout layoutConverting;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView txtConvertState;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView priText;
    @NonNull
    public final TextView secondText;

    @Bindable
    protected ResultViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class. The seventeen views are stored as given,
     * with no lookup or check here, so the caller must supply them in this parameter order.
     */
    protected TalroTorResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AlphaTextView btnDone, AlphaTextView btnHumanConvert1, RelativeLayout btnOpenFile,
            AlphaTextView btnOpenResult, AlphaTextView btnShare, LinearLayout convertedContainer,
            CircleTickView convertedView, LinearLayout convertingContainer, CircleProgress convertingView,
            RelativeLayout fileContainer, ImageView fileIcon, RelativeLayout layoutConverting,
            TitleBar titleBar, TextView txtConvertState, TextView thirdText, TextView priText,
            TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnHumanConvert1 = btnHumanConvert1;
        this.btnOpenFile = btnOpenFile;
        this.btnOpenResult = btnOpenResult;
        this.btnShare = btnShare;
        this.convertedContainer = convertedContainer;
        this.convertedView = convertedView;
        this.convertingContainer = convertingContainer;
        this.convertingView = convertingView;
        this.fileContainer = fileContainer;
        this.fileIcon = fileIcon;
        this.layoutConverting = layoutConverting;
        this.titleBar = titleBar;
        this.txtConvertState = txtConvertState;
        this.thirdText = thirdText;
        this.priText = priText;
        this.secondText = secondText;
    }

    /**
     * Abstract, so the subclass defines how a new model is stored and applied to the views.
     */
    public abstract void setViewModel(@Nullable ResultViewModel viewModel);

    @Nullable
    public ResultViewModel getViewModel() {
        // A plain read of the field: it returns the last model assigned, or null.
        return mViewModel;
    }
}
