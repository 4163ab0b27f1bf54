/*
 * Finds the 46 views of the me tab layout and hands them to TabMeFragmentBinding without binding
 * any data to them. mapBindings fills a 46-slot array; slot 0 is the root RelativeLayout and slots
 * 1 to 45 come from viewIdToIndex. The private constructor casts each slot to its type and passes
 * them in the parent's parameter order. The dirty mask only serves hasPendingBindings:
 * invalidateAll sets it, executeBindings clears it, and no observable is registered because the
 * local field count is 0. A MeViewModel can be given through setVariable, but no view reads it.
 */
package com.cydafen.pdfscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydafen.pdfscan.funclist.tabme.viewmodel.MeViewModel;
import com.cydafen.pdfscan.R;

public class TabMeFragmentBindingImpl extends TabMeFragmentBinding {

    /**
     * Slots 1 to 45 all come from this id table, so only the root in slot 0 is found another way.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.root_layout, 1);
        viewIdToIndex.put(R.id.vip_user_info, 2);
        viewIdToIndex.put(R.id.vip_discount_banner, 3);
        viewIdToIndex.put(R.id.title_first_layout, 4);
        viewIdToIndex.put(R.id.title_first, 5);
        viewIdToIndex.put(R.id.title_first_text, 6);
        viewIdToIndex.put(R.id.vip_logo_layout, 7);
        viewIdToIndex.put(R.id.vip_logo, 8);
        viewIdToIndex.put(R.id.vip_logo_text, 9);
        viewIdToIndex.put(R.id.placeholder_exchange_layout, 10);
        viewIdToIndex.put(R.id.placeholder_exchange, 11);
        viewIdToIndex.put(R.id.placeholder_exchange_text, 12);
        viewIdToIndex.put(R.id.thiredery_layout, 13);
        viewIdToIndex.put(R.id.thirdery, 14);
        viewIdToIndex.put(R.id.thiredery_text, 15);
        viewIdToIndex.put(R.id.secondey_layout, 16);
        viewIdToIndex.put(R.id.secondery, 17);
        viewIdToIndex.put(R.id.service_text, 18);
        viewIdToIndex.put(R.id.permission_layout, 19);
        viewIdToIndex.put(R.id.permission, 20);
        viewIdToIndex.put(R.id.permission_text, 21);
        viewIdToIndex.put(R.id.placeholder_bottom, 22);
        viewIdToIndex.put(R.id.placeholder_bottom_text, 23);
        viewIdToIndex.put(R.id.placeholder_share_layout, 24);
        viewIdToIndex.put(R.id.placeholder_share, 25);
        viewIdToIndex.put(R.id.placeholder_share_text, 26);
        viewIdToIndex.put(R.id.money_manage_layout, 27);
        viewIdToIndex.put(R.id.money_manage, 28);
        viewIdToIndex.put(R.id.money_manage_text, 29);
        viewIdToIndex.put(R.id.first_text, 30);
        viewIdToIndex.put(R.id.placeholder_backup_space, 31);
        viewIdToIndex.put(R.id.placeholder_backup_space_text, 32);
        viewIdToIndex.put(R.id.help_layout, 33);
        viewIdToIndex.put(R.id.help, 34);
        viewIdToIndex.put(R.id.placeholder_description_text, 35);
        viewIdToIndex.put(R.id.placeholder_description, 36);
        viewIdToIndex.put(R.id.placeholder_buy_layout, 37);
        viewIdToIndex.put(R.id.placeholder_buy, 38);
        viewIdToIndex.put(R.id.placeholder_buy_text, 39);
        viewIdToIndex.put(R.id.extra_layout, 40);
        viewIdToIndex.put(R.id.extra_icon, 41);
        viewIdToIndex.put(R.id.extra_text, 42);
        viewIdToIndex.put(R.id.feedback_layout, 43);
        viewIdToIndex.put(R.id.feedback, 44);
        viewIdToIndex.put(R.id.feedback_text, 45);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public TabMeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the root slot plus the 45 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, viewIdToIndex));
    }
    private TabMeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a slot to
        // handle. The casts follow the parent's parameter order: for example, the first three are
        // the feedback icon (44), the feedback layout (43) and the feedback text (45).
        super(bindingComponent, root, 0
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.cydafen.pdfscan.funclist.vippay.VipDiscountBannerView) bindings[3]
            , (com.cydafen.commonlib.ui.widget.ColorFilterImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.cydafen.pdfscan.funclist.vippay.VipUserInfoView) bindings[2]
            );
        this.mboundView0 = 
              (android.widget.RelativeLayout) bindings[0];
        // The root tag is only used to find the view, so it is cleared once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass whose only effect is to clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit ever set, so any nonzero value means a pass is pending.
            mDirtyFlags = 0x2L;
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
        // Id 11 returns true, so setting the model through the generic path succeeds. Any other id
        // returns false.
        if (11 == variableId) {
            // the view model is accepted but not bound to any view
            MeViewModel vm = (MeViewModel) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was ever registered that could ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, since no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
