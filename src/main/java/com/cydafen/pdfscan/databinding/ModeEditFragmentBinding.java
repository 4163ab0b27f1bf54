/*
 * Abstract binding for the image edit-mode fragment. It exposes a button row and four
 * AlphaTextViews, and carries a ModeEditVM variable that the generated subclass observes. Callers
 * inflate it and then call setViewModel; getViewModel returns whatever was last set, which may be
 * null.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel.ModeEditVM;
import com.cydafen.pdfscan.R;

public abstract class ModeEditFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final AlphaTextView firstTextView;

    @NonNull
    public final AlphaTextView secondTextView;

    @NonNull
    public final AlphaTextView thirdTextView;

    @NonNull
    public final AlphaTextView imgTxtNext;

    @Bindable
    public ModeEditVM mViewModel;

    /**
     * Parameter order differs from field order: the first AlphaTextView argument becomes
     * firstTextView, and the LinearLayout comes second.
     */
    public ModeEditFragmentBinding(Object obj, View view, int i, AlphaTextView alphaTextView, LinearLayout linearLayout, AlphaTextView alphaTextView2, AlphaTextView alphaTextView3, AlphaTextView imgTxtNext) {
        super(obj, view, i);
        this.firstTextView = alphaTextView;
        this.buttonContainer = linearLayout;
        this.secondTextView = alphaTextView2;
        this.thirdTextView = alphaTextView3;
        this.imgTxtNext = imgTxtNext;
    }

    public abstract void setViewModel(@Nullable ModeEditVM modeEditVM);

    @Nullable
    public ModeEditVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModeEditFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached, so the caller must add the returned root
        // itself.
        return (ModeEditFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mode_edit_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
