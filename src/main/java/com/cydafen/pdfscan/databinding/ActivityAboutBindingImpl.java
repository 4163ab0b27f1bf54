/*
 * Connects the about screen's layout to a data-binding object that holds no variables and no
 * expressions. The static table gives each layout id a slot number. The public constructor has
 * mapBindings fill a 23-entry array by those slots, and the private constructor hands the views to
 * the superclass in the order its parameters expect. After construction, invalidateAll marks the
 * binding dirty, and executeBindings only clears that mark, since nothing is bound to any view.
 */
package com.cydafen.pdfscan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydafen.pdfscan.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 22 and must stay unique. Slot 0 is kept for the root
        // ScrollView, which is why the array size passed to mapBindings is 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.splashIv, 2);
        sViewsWithIds.put(R.id.splashTv, 3);
        sViewsWithIds.put(R.id.dashLine, 4);
        sViewsWithIds.put(R.id.infoLl, 5);
        sViewsWithIds.put(R.id.selected_package, 6);
        sViewsWithIds.put(R.id.vNetworkSpeed, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.vNetworkSpeedPreview, 9);
        sViewsWithIds.put(R.id.scanPdfSizeRedoNotice, 10);
        sViewsWithIds.put(R.id.scanPdfSizeRedoNoticeDivider, 11);
        sViewsWithIds.put(R.id.menuLl, 12);
        sViewsWithIds.put(R.id.privacyLl, 13);
        sViewsWithIds.put(R.id.termsOfUseLl, 14);
        sViewsWithIds.put(R.id.app_logo, 15);
        sViewsWithIds.put(R.id.tv_app_version, 16);
        sViewsWithIds.put(R.id.privacy_view, 17);
        sViewsWithIds.put(R.id.rate_view, 18);
        sViewsWithIds.put(R.id.customer_service, 19);
        sViewsWithIds.put(R.id.send_log_root, 20);
        sViewsWithIds.put(R.id.egg_view, 21);
        sViewsWithIds.put(R.id.login_view, 22);
    }
    @NonNull
    public final android.widget.ScrollView rootScroll;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each view whose id is in sViewsWithIds
        // at its slot, so bindings[2] is the view with R.id.splashIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot, not by position. The first argument is bindings[4], the
        // R.id.dashLine view, because the superclass expects that view first. Changing a slot in
        // the table means changing the matching index here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.cydafen.commonlib.ui.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootScroll.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
