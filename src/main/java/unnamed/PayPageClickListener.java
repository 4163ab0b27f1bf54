/*
 * Handles two clicks on ActivityPay: kind 0 leaves the page, and kind 1 opens the VIP terms page
 * from WebUrls in WebJSActivity.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.vippay.ActivityPay;
import com.cydafen.pdfscan.funclist.vippay.ActivityPayExitPayPageClosure;
import com.cydafen.pdfscan.funclist.vippermission.CommVipDialogHelper;
import com.cydafen.pdfscan.funclist.webview.WebJSActivity;

import app.agreement.WebUrls;
import app.util.AppInfo;

public final class PayPageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PayPageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ActivityPay activityPay = (ActivityPay) target;
                // When getSkipExitDialog is true, the page closes at once. Otherwise it stays
                // open, and showShareGuideDlg receives a closure built around the activity.
                if (activityPay.getSkipExitDialog()) {
                    activityPay.finish();
                } else {
                    CommVipDialogHelper.showShareGuideDlg(activityPay, new ActivityPayExitPayPageClosure(activityPay));
                }
                break;
            case 1:
                // The title is the app name with the vip_disclaimer_notice string appended
                // directly, with no separator between them.
                String title = AppInfo.getAppName() + ((ActivityPay) target).getString(R.string.vip_disclaimer_notice);
                WebJSActivity.Companion.startWebActivity((ActivityPay) target, WebUrls.vipUrl(), title, false);
                break;
            default:
                throw null;
        }
    }
}
