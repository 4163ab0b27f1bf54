/*
 * Holds typed references to the views of the login screen and a slot for a LoginViewModel. Several
 * views can be reached under two field names, because the constructor stores the same argument in
 * two fields. inflate creates the layout with the default DataBindingComponent and returns the
 * generated subclass, and the view model setter only records the value.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.funclist.login.viewmodel.LoginViewModel;
import com.cydafen.pdfscan.R;

public abstract class LoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final AlphaTextView actionText;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AlphaLinearLayout firstLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ConstraintLayout logoTopMargin;

    @NonNull
    public final AlphaTextView secondActionText;

    @NonNull
    public final AlphaLinearLayout secondLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final EditText usernameInput;
    @NonNull
    public final CheckBox agreeCheckbox;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerificationCode;
    @NonNull
    public final ImageView ivLoginLogo;
    @NonNull
    public final TextView tvLoginAgreement;
    @NonNull
    public final AlphaTextView tvGetVerificationCode;
    @NonNull
    public final LinearLayout loginByPhone;
    @NonNull
    public final LinearLayout verifyCodeRoot;
    @Bindable
    protected LoginViewModel mLoginVm;

    public LoginActivityBinding(Object obj, View view, int i, CheckBox checkBox, EditText editText, EditText editText2, ImageView imageView, AlphaLinearLayout alphaLinearLayout, AlphaLinearLayout alphaLinearLayout2, TitleBar titleBar, View view2, LinearLayout linearLayout, AlphaTextView alphaTextView, AlphaTextView alphaTextView2, TextView textView, LinearLayout linearLayout2, AlphaTextView alphaTextView3, TextView textView2, View view3, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.usernameInput = editText;
        this.passwordInput = editText2;
        this.imageView = imageView;
        this.firstLayout = alphaLinearLayout;
        this.secondLayout = alphaLinearLayout2;
        this.titleBar = titleBar;
        this.actionText = alphaTextView;
        this.secondActionText = alphaTextView2;
        this.agreementText = textView;
        this.logoTopMargin = constraintLayout;
        // The names from here on point at views already stored above rather than separate views.
        // agreeCheckbox is checkBox, etPhone is usernameInput, etVerificationCode is
        // passwordInput, ivLoginLogo is imageView, tvLoginAgreement is agreementText,
        // tvGetVerificationCode is actionText and loginByPhone is firstLayout. A listener or text
        // set through either name affects the same widget.
        this.agreeCheckbox = checkBox;
        this.etPhone = editText;
        this.etVerificationCode = editText2;
        this.ivLoginLogo = imageView;
        this.tvLoginAgreement = textView;
        this.tvGetVerificationCode = alphaTextView;
        this.loginByPhone = alphaLinearLayout;
        this.verifyCodeRoot = linearLayout;
    }

    /**
     * Stores the view model without notifyPropertyChanged or requestRebind, so no view is rebound
     * when it changes; callers read it back through getLoginVm.
     */
    public void setLoginVm(@Nullable LoginViewModel loginVm) {
        this.mLoginVm = loginVm;
    }

    @Nullable
    public LoginViewModel getLoginVm() {
        return mLoginVm;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attach set to false means the root's layout_ attributes are not
        // applied, and the caller must add the returned view to a container itself.
        return (LoginActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_activity, null, false, DataBindingUtil.getDefaultComponent());
    }
}
