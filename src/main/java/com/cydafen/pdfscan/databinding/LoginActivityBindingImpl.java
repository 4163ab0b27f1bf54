/*
 * Generated side of the login screen binding: it maps 18 view slots out of the inflated tree and
 * hands them to the abstract parent's constructor. The layout binds no expressions, so
 * executeBindings only clears mDirtyFlags, and a view model passed through setVariable is dropped.
 * The usual order holds: map the views, clear the root tag, tag the root with this binding, then
 * call invalidateAll to schedule the first pass.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.AlphaLinearLayout;
import com.cydafen.commonlib.ui.widget.AlphaTextView;
import com.cydafen.commonlib.ui.widget.TitleBar;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.login.viewmodel.LoginViewModel;

public class LoginActivityBindingImpl extends LoginActivityBinding {

    /**
     * Id-to-slot table for mapBindings: each listed view id is stored at its number in the
     * 18-entry array, and slot 0 is taken by the root, read here as mboundView0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_bar, 1);
        sparseIntArray.put(R.id.image_view, 2);
        sparseIntArray.put(R.id.logo_top_margin, 3);
        sparseIntArray.put(R.id.check_box, 4);
        sparseIntArray.put(R.id.guideline, 5);
        sparseIntArray.put(R.id.username_input, 6);
        sparseIntArray.put(R.id.action_text, 7);
        sparseIntArray.put(R.id.second_action_text, 8);
        sparseIntArray.put(R.id.first_layout, 9);
        sparseIntArray.put(R.id.password_input, 10);
        sparseIntArray.put(R.id.second_layout, 11);
        sparseIntArray.put(R.id.tv_forget_pwd, 12);
        sparseIntArray.put(R.id.third_layout, 13);
        sparseIntArray.put(R.id.fourth_layout, 14);
        sparseIntArray.put(R.id.qq_image_view, 15);
        sparseIntArray.put(R.id.guideline2, 16);
        sparseIntArray.put(R.id.wx_image_view, 17);
    }

    public LoginActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 is the slot count, one more than the highest slot (17) in sViewsWithIds, because slot
        // 0 holds the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    private LoginActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are picked by index and cast to the parent's parameter types, so a view whose
        // class does not match its cast throws ClassCastException here, during construction.
        super(dataBindingComponent, view, 0, (CheckBox) objArr[16], (EditText) objArr[4], (EditText) objArr[6], (ImageView) objArr[2], (AlphaLinearLayout) objArr[14], (AlphaLinearLayout) objArr[13], (TitleBar) objArr[1], (View) objArr[5], (LinearLayout) objArr[11], (AlphaTextView) objArr[7], (AlphaTextView) objArr[10], (TextView) objArr[17], (LinearLayout) objArr[15], (AlphaTextView) objArr[12], (TextView) objArr[9], (View) objArr[8], (ConstraintLayout) objArr[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the layout tag that mapBindings used to find the root container.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        // Replaces the -1 set above with bit 2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this binding uses; nothing else marks it dirty.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 13 is the only variable id recognised; any other id returns false.
        if (13 != i) {
            return false;
        }
        // The view model variable is accepted but not bound to any view
        LoginViewModel loginViewModel = (LoginViewModel) obj;
        return true;
    }
}
