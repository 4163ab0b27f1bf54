/*
 * Routes clicks on an about screen to one of three actions, chosen by the kind given at
 * construction. Kind 0 closes the activity. Kinds 1 and 2 open a web page activity with either the
 * user agreement address or the privacy policy address, plus a matching title string. The owner is
 * stored untyped and cast to ActivityAbout on each click, so an owner of another type fails with
 * ClassCastException only when the view is clicked.
 */
package unnamed;

import android.view.View;

import app.agreement.WebUrls;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.tabme.ActivityAbout;
import com.cydafen.pdfscan.funclist.webview.WebJSActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 opens the agreement page and 2 opens the privacy page; any other value makes
     * onClick throw.
     */
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public AboutClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  ((ActivityAbout) owner).finish();
                break;
            case 1:  {
                    WebJSActivity.Companion companion = WebJSActivity.Companion;
                    ActivityAbout activityAbout = (ActivityAbout) owner;
                    String userAgreement = WebUrls.userAgreementUrl();
                    String string = ((ActivityAbout) owner).getString(R.string.user_agreement);
                    // A null title from the resource lookup throws NullPointerException here,
                    // before any page is started.
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.user_agreement)");
                    companion.startWebActivity(activityAbout, userAgreement, string, false);
                }
                break;
            case 2:  {
                    WebJSActivity.Companion companion = WebJSActivity.Companion;
                    ActivityAbout activityAbout = (ActivityAbout) owner;
                    String privacyPolicy = WebUrls.privacyPolicyUrl();
                    String string = ((ActivityAbout) owner).getString(R.string.privacy_policy);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy)");
                    companion.startWebActivity(activityAbout, privacyPolicy, string, false);
                }
                break;
            // Throwing null raises a NullPointerException, so an unknown kind fails on the first
            // click instead of being ignored.
            default: throw null;
        }
    }
}
