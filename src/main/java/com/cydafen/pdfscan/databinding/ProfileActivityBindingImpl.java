/*
 * Concrete binding for profile_activity. A static table assigns sixteen view ids to indices 1 to
 * 16, and the public constructor gathers those views and the root into a seventeen-slot array. The
 * private constructor casts each slot and passes the results in the superclass's parameter order.
 * The layout has no variables, so rebinding only sets and clears a single dirty flag.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.R;

public class ProfileActivityBindingImpl extends ProfileActivityBinding  {

    /**
     * The numbers are array indices, not the views' order in the layout, and the private
     * constructor depends on them. For example, titleBar at index 1 is passed as the ninth view
     * argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.nicknameValue, 3);
        sViewsWithIds.put(R.id.extraLayout, 4);
        sViewsWithIds.put(R.id.nicknameLabel, 5);
        sViewsWithIds.put(R.id.phoneLayout, 6);
        sViewsWithIds.put(R.id.emailLabel, 7);
        sViewsWithIds.put(R.id.phoneDivider, 8);
        sViewsWithIds.put(R.id.phoneValue, 9);
        sViewsWithIds.put(R.id.nicknameLayout, 10);
        sViewsWithIds.put(R.id.phoneLabel, 11);
        sViewsWithIds.put(R.id.emailLayout, 12);
        sViewsWithIds.put(R.id.versionText, 13);
        sViewsWithIds.put(R.id.nicknameDivider, 14);
        sViewsWithIds.put(R.id.logoutText, 15);
        sViewsWithIds.put(R.id.cancelAccountText, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is root index 0 plus the sixteen ids, and each index from 1 to 16 is read exactly
        // once below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects and reorders the slots into its
        // parameter list. A view whose layout type differs from its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[8]
            , (com.cydafen.commonlib.ui.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[16]
            , (com.cydafen.commonlib.ui.widget.AlphaTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever mDirtyFlags is nonzero. executeBindings is the only method here that
        // sets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
