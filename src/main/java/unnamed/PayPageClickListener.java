package unnamed;

import android.view.View;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.vippay.ActivityPay;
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
                ((ActivityPay) target).onBackPressed();
                break;
            case 1:
                String title = AppInfo.Companion.getAppName() + ((ActivityPay) target).getString(R.string.vip_disclaimer_notice);
                WebJSActivity.Companion.startWebActivity((ActivityPay) target, WebUrls.vipUrl(), title, false);
                break;
            default:
                throw null;
        }
    }
}
