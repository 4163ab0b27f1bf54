/*
 * Routes a click to one of three ContactUtils actions on an ActivityContact, chosen by the kind
 * fixed at construction. Kind 0 opens a QQ chat, kind 1 opens a QQ agent with a fixed key, and
 * kind 2 opens the support page.
 */
package unnamed;

import android.view.View;

import app.agreement.ContactUtils;

import com.cydafen.pdfscan.funclist.tabme.ActivityContact;

public final class ContactActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ContactActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ContactUtils.openQqChat((ActivityContact) target);
                break;
            case 1:
                ContactUtils.openQqAgent((ActivityContact) target, "YOUR_QQ_GROUP_KEY");
                break;
            case 2:
                ContactUtils.openSupportPage((ActivityContact) target);
                break;
            // Kinds outside 0 to 2 throw a NullPointerException, because throw null raises one.
            default:
                throw null;
        }
    }
}
