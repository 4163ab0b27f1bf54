/*
 * Handles the controls of the X5 file viewer, casting the owner to X5OpenFileActivity. Code 0
 * shares the activity's file through the scanner, and codes 1 to 3 switch to full screen, to the
 * default mode or to the convert panel. Any other code throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.common.GCoreWrapper;
import com.cydafen.pdfscan.funclist.x5.X5OpenFileActivity;

public final class X5FileClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public X5FileClickListener(int n, Object object) {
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
                        throw null;
                    }
                    ((X5OpenFileActivity)this.owner).showConvertPanel();
                    return;
                }
                ((X5OpenFileActivity)this.owner).showDefaultMode();
                return;
            }
            ((X5OpenFileActivity)this.owner).showFullScreenMode();
            return;
        }
        // The file path is read from the activity at click time, not when the listener is built.
        GCoreWrapper.getIns().getScanner().shareFile((X5OpenFileActivity)this.owner, ((X5OpenFileActivity)this.owner).getFilePath(), 0);
    }
}
