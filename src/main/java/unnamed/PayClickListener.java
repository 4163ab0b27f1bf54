package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.analytics.CommonClickTracker;

import com.cydafen.pdfscan.databinding.ActivityPayBinding;
import com.cydafen.pdfscan.funclist.vippay.ActivityPay;

import kotlin.jvm.internal.Intrinsics;

public final class PayClickListener implements View.OnClickListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public PayClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  {
                    ActivityPay activityPay = (ActivityPay) owner;
                    ActivityPayBinding binding = activityPay.binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    LinearLayout linearLayout = binding.payWx;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.payWx");
                    if (!linearLayout.isEnabled()) {
                    } else {
                        if (Intrinsics.areEqual((Boolean) activityPay.getViewModel().wxPaySelected.getValue(), Boolean.valueOf(true))) {
                            binding = activityPay.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.payButton.performClick();
                        }
                        activityPay.getViewModel().wxPaySelected.setValue(true);
                        activityPay.getViewModel().aliPaySelected.setValue(false);
                    }
                    CommonClickTracker.trackCommonClick("支付页面", "微信支付");
                }
                break;
            case 1:  {
                    ActivityPay activityPay = (ActivityPay) owner;
                    ActivityPayBinding binding = activityPay.binding;
                    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    LinearLayout linearLayout = binding.payZfb;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.payZfb");
                    if (!linearLayout.isEnabled()) {
                    } else {
                        if (Intrinsics.areEqual((Boolean) activityPay.getViewModel().aliPaySelected.getValue(), Boolean.valueOf(true))) {
                            binding = activityPay.binding;
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding.payButton.performClick();
                        }
                        activityPay.getViewModel().wxPaySelected.setValue(false);
                        activityPay.getViewModel().aliPaySelected.setValue(true);
                    }
                    CommonClickTracker.trackCommonClick("支付页面", "支付宝支付");
                }
                break;
            case 2:  {
                    ActivityPay.startPay((ActivityPay) owner);
                }
                break;
            default: throw null;
        }
    }
}
