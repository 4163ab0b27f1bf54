/*
 * Opens the VIP purchase page from a VipDiscountBannerView using the view's context and the source
 * tag me_discount_banner, then records a Me-tab click on vipBuyRoot. Kinds 0 and 1 run the same
 * code, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cydafen.pdfscan.funclist.vippay.VipDiscountBannerView;

import app.analytics.MeTabItemTracker;
import app.vippay.ui.VipPayLauncher;

public final class VipBannerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public VipBannerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // 点击跳VIP购买页
                Context context = ((VipDiscountBannerView) target).getContext();
                VipPayLauncher.launch(context, "me_discount_banner");
                // The tracking call is made after launch returns.
                MeTabItemTracker.trackMeTabItemClick("vipBuyRoot");
                break;
            case 1:
                // Identical to kind 0, including the source tag and the tracked item.
                Context context2 = ((VipDiscountBannerView) target).getContext();
                VipPayLauncher.launch(context2, "me_discount_banner");
                MeTabItemTracker.trackMeTabItemClick("vipBuyRoot");
                break;
            default:
                throw null;
        }
    }
}
