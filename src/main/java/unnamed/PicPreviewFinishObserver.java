/*
 * LiveData observer that ignores the emitted value and finishes the target ActivityPicPreview.
 * Action codes 0 and 1 do the same thing, and any other code throws a NullPointerException through
 * throw null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.cydafen.pdfscan.funclist.multiedit.picpreview.ActivityPicPreview;

public final class PicPreviewFinishObserver<T> implements Observer {
  public final int action;
  public final Object target;

  public PicPreviewFinishObserver(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (action) {
      case 0:
        ((ActivityPicPreview) target).finish();
        return;
      case 1:
        ((ActivityPicPreview) target).finish();
        return;
      default:
        throw null;
    }
  }
}
