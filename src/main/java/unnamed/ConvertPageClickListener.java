/*
 * Dispatches clicks on the convert page to its activity by an action code fixed at construction:
 * codes 0 and 4 close the activity, 1 opens the record screen, 2 and 3 both show the same VIP
 * dialog. Any other code throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.talrotor.convertpage.ConvertPageActivity;
import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity;

public final class ConvertPageClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; for every valid code the owner must be a ConvertPageActivity,
     * or the cast fails.
     */
    public final int action;
    public final Object owner;

    public ConvertPageClickListener(int n, Object object) {
        this.action = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            throw null;
                        }
                        ((ConvertPageActivity)this.owner).finish();
                        return;
                    }
                    ((ConvertPageActivity)this.owner).showHumanVipDlg();
                    return;
                }
                ((ConvertPageActivity)this.owner).showHumanVipDlg();
                return;
            }
            RecordActivity.start((ConvertPageActivity)this.owner);
            return;
        }
        ((ConvertPageActivity)this.owner).finish();
    }
}
