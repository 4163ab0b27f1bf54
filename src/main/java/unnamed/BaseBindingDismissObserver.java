/*
 * Observer whose action code picks what happens on each LiveData change, and the emitted value is
 * ignored. Action 0 casts target to a BaseBindingFragment and dismisses that fragment's dialog.
 */
package unnamed;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingFragment;

public final class BaseBindingDismissObserver<T> implements Observer {
  public final int action;
  public final Object target;

  public BaseBindingDismissObserver(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (action) {
      case 0:
        Dialog dialog = ((BaseBindingFragment) target).dialog;
        // The dialog field can be null, and then no dismiss call is made.
        if (dialog != null) {
          dialog.dismiss();
        }
        return;
      case 1:
        BaseBindingFragment baseBindingFragment = (BaseBindingFragment) target;
        return;
      default:
        throw null;
    }
  }
}
