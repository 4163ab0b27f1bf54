/*
 * Handles the two purchase buttons on ActivityPay, kinds 0 and 1. Both forward the click by
 * clicking the binding's titleText in code and then record an analytics event. The two kinds
 * differ only in the button label sent to CommonClickTracker.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.databinding.ActivityPayBinding;
import com.cydafen.pdfscan.funclist.vippay.ActivityPay;

import app.analytics.CommonClickTracker;

import kotlin.jvm.internal.Intrinsics;

public final class PayButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PayButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ActivityPay activityPay = (ActivityPay) target;
                ActivityPayBinding activityPayBinding = activityPay.binding;
                // binding is a lateinit field; while it is still null, the uninitialized-property
                // exception is thrown and no event is tracked.
                if (activityPayBinding != null) {
                    // performClick runs the click listener already set on titleText, and tracking
                    // happens only after it returns.
                    activityPayBinding.titleText.performClick();
                    CommonClickTracker.trackCommonClick("支付页面", "立即购买");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                ActivityPay activityPay2 = (ActivityPay) target;
                ActivityPayBinding activityPayBinding2 = activityPay2.binding;
                if (activityPayBinding2 != null) {
                    // Same forwarding as kind 0; only the second tracking label below differs.
                    activityPayBinding2.titleText.performClick();
                    CommonClickTracker.trackCommonClick("支付页面", "立即续费");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                throw null;
        }
    }
}
