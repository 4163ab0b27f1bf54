/*
 * Dispatches clicks on a contact screen by kind: 0 finishes the ActivityContact owner and 1 passes
 * that owner to the static sendFeedbackEmail.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.tabme.ActivityContact;

public final class ActivityContactClickListener implements View.OnClickListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public ActivityContactClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  ((ActivityContact) owner).finish();
                break;
            case 1:  ActivityContact.sendFeedbackEmail((ActivityContact) owner);
                break;
            // Any other kind throws a NullPointerException, because null is thrown.
            default: throw null;
        }
    }
}
