/*
 * Holds typed references to rows of the me tab layout, along with the VIP user info view and the
 * discount banner; it has no bindable variable. The constructor receives all 45 non-root views,
 * including icons and labels, but keeps only fourteen row containers, three text views and the two
 * VIP views. Each ordinal field name gets its layout view from the assignment block, so rowFirst
 * is the buy placeholder layout and rowSixth is the permission layout. inflate creates the layout
 * without attaching it to a parent.
 */
package com.cydafen.pdfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydafen.commonlib.ui.widget.ColorFilterImageView;
import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.vippay.VipDiscountBannerView;
import com.cydafen.pdfscan.funclist.vippay.VipUserInfoView;

public abstract class TabMeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rowEighth;

    @NonNull
    public final RelativeLayout rowEleventh;

    @NonNull
    public final RelativeLayout rowFifth;

    @NonNull
    public final RelativeLayout rowFirst;

    @NonNull
    public final RelativeLayout rowFourteenth;

    @NonNull
    public final RelativeLayout rowFourth;

    @NonNull
    public final RelativeLayout rowNinth;

    @NonNull
    public final RelativeLayout rowSecond;

    @NonNull
    public final RelativeLayout rowSeventh;

    @NonNull
    public final RelativeLayout rowSixth;

    @NonNull
    public final RelativeLayout rowTenth;

    @NonNull
    public final RelativeLayout rowThird;

    @NonNull
    public final RelativeLayout rowThirteenth;

    @NonNull
    public final RelativeLayout rowTwelfth;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final VipDiscountBannerView vipDiscountBanner;

    @NonNull
    public final VipUserInfoView vipUserInfo;

    /**
     * The argument order must match the Impl's casts exactly. Arguments of the same type can be
     * swapped without a compile error, and the fields would then point at the wrong rows.
     */
    public TabMeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorFilterImageView feedback, RelativeLayout feedbackLayout, TextView feedbackText,
        TextView firstText, ColorFilterImageView help, RelativeLayout helpLayout,
        ColorFilterImageView moneyManage, RelativeLayout moneyManageLayout,
        TextView moneyManageText, ColorFilterImageView permission, RelativeLayout permissionLayout,
        TextView permissionText, RelativeLayout placeholderBackupSpace,
        TextView placeholderBackupSpaceText, RelativeLayout placeholderBottom,
        TextView placeholderBottomText, ColorFilterImageView placeholderBuy,
        RelativeLayout placeholderBuyLayout, TextView placeholderBuyText,
        TextView placeholderDescription, TextView placeholderDescriptionText,
        ColorFilterImageView placeholderExchange, RelativeLayout placeholderExchangeLayout,
        TextView placeholderExchangeText, ColorFilterImageView placeholderShare,
        RelativeLayout placeholderShareLayout, TextView placeholderShareText,
        ColorFilterImageView extraIcon, RelativeLayout extraLayout, TextView extraText, LinearLayout rootLayout,
        ColorFilterImageView secondery, RelativeLayout secondeyLayout, TextView serviceText,
        ColorFilterImageView thirdery, RelativeLayout thirederyLayout, TextView thirederyText,
        ColorFilterImageView titleFirst, RelativeLayout titleFirstLayout, TextView titleFirstText,
        VipDiscountBannerView vipDiscountBanner, ColorFilterImageView vipLogo,
        RelativeLayout vipLogoLayout, TextView vipLogoText, VipUserInfoView vipUserInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        // The ordinal names are labels, and this block decides which layout row each one means.
        // For example, rowNinth is the bottom placeholder row, rowTwelfth is the row holding
        // service_text, and rowFourteenth is the titleFirst row, so code acting on a field acts on
        // that row.
        this.rowEighth = placeholderShareLayout;
        this.rowEleventh = vipLogoLayout;
        this.rowFifth = feedbackLayout;
        this.rowFirst = placeholderBuyLayout;
        this.rowFourteenth = titleFirstLayout;
        this.rowFourth = moneyManageLayout;
        this.rowNinth = placeholderBottom;
        this.rowSecond = placeholderExchangeLayout;
        this.rowSeventh = placeholderBackupSpace;
        this.rowSixth = permissionLayout;
        this.rowTenth = extraLayout;
        this.rowThird = helpLayout;
        this.rowThirteenth = thirederyLayout;
        this.rowTwelfth = secondeyLayout;
        // textFirst is the placeholder description view, textSeventh is the bottom placeholder
        // label, and textSixth is the view passed as firstText.
        this.textFirst = placeholderDescription;
        this.textSeventh = placeholderBottomText;
        this.textSixth = firstText;
        this.vipDiscountBanner = vipDiscountBanner;
        this.vipUserInfo = vipUserInfo;

    }

    /**
     * The layout is inflated without a parent, so the caller attaches the root itself. The default
     * component supplies any adapters registered for the whole app.
     */
    @NonNull
    public static TabMeFragmentBinding inflate(@NonNull LayoutInflater inflater){
        return (TabMeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_me_fragment,
            null, false, DataBindingUtil.getDefaultComponent());
    }
}
