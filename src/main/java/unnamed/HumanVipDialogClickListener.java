/*
 * Forwards a click to a HumanVipDlgView.Listener held as a plain Object, so a wrong target fails
 * with ClassCastException at click time rather than at construction. Kind 0 confirms, kind 1
 * cancels and kind 2 closes.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.talrotor.convertpage.HumanVipDlgView;

public final class HumanVipDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HumanVipDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((HumanVipDlgView.Listener) target).onConfirm();
                break;
            case 1:
                ((HumanVipDlgView.Listener) target).onCancel();
                break;
            case 2:
                ((HumanVipDlgView.Listener) target).close();
                break;
            default:
                throw null;
        }
    }
}
