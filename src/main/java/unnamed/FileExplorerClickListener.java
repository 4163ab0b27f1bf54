/*
 * Click listener keyed by an action code, where codes 0 and 1 both close the target
 * FileExplorerActivity, so they behave the same. Any other code throws a NullPointerException
 * through throw null.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.tabfile.FileExplorerActivity;

public final class FileExplorerClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public FileExplorerClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        ((FileExplorerActivity) target).finish();
        return;
      case 1:
        ((FileExplorerActivity) target).finish();
        return;
      default:
        throw null;
    }
  }
}
