/*
 * Handles a click on an ActivityFeedback screen. Kind 0 closes the activity, kind 1 passes it to
 * the static submitFeedback, and any other kind throws a NullPointerException from throw null.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.tabme.ActivityFeedback;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FeedbackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ActivityFeedback) target).finish();
                break;
            case 1:
                ActivityFeedback.submitFeedback((ActivityFeedback) target);
                break;
            default:
                throw null;
        }
    }
}
