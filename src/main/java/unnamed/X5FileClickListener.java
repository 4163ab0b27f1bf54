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
                    X5OpenFileActivity.showConvertPanel((X5OpenFileActivity)this.owner);
                    return;
                }
                X5OpenFileActivity.showDefaultMode((X5OpenFileActivity)this.owner);
                return;
            }
            X5OpenFileActivity.showFullScreenMode((X5OpenFileActivity)this.owner);
            return;
        }
        GCoreWrapper.getIns().scanner.shareFile((X5OpenFileActivity)this.owner, X5OpenFileActivity.getFilePath((X5OpenFileActivity)this.owner), 0);
    }
}
