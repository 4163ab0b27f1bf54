/*
 * Observes a LiveData event on a BaseBindingActivity and ignores the event's value. Kind 0
 * dismisses the activity's dialog field when it is set, and kind 1 behaves like a back press.
 */
package unnamed;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity;

public final class DialogDismissObserver<T> implements Observer {
    public final Object target;
    public final int kind;

    public DialogDismissObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object event) {
        switch (kind) {
            case 0:
                Dialog dialog = ((BaseBindingActivity) target).dialog;
                // The dialog field may be unset; the event then does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 1:
                ((BaseBindingActivity) target).onBackPressed();
                break;
            default:
                throw null;
        }
    }
}
