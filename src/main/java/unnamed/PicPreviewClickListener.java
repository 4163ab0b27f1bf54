/*
 * Handles clicks in ActivityPicPreview. Kind 0 behaves like the back key, and kind 1 shares the
 * files returned by getCurrentFileInfos through the scanner from GCoreWrapper.
 */
package unnamed;

import android.view.View;

import app.file.ShareHelper;

import com.cydafen.pdfscan.funclist.common.GCoreWrapper;
import com.cydafen.pdfscan.funclist.multiedit.picpreview.ActivityPicPreview;

import java.util.ArrayList;

public final class PicPreviewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PicPreviewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ActivityPicPreview) target).onBackPressed();
                break;
            case 1:
                ActivityPicPreview activityPicPreview = (ActivityPicPreview) target;
                ArrayList currentFileInfos = ActivityPicPreview.getCurrentFileInfos(activityPicPreview);
                boolean z = true;
                // A null or empty list leaves z true, so shareFiles is never called.
                if (!(currentFileInfos == null || currentFileInfos.isEmpty())) {
                    z = false;
                }
                if (!z) {
                    ShareHelper scanner = GCoreWrapper.getIns().getScanner();
                    // The last argument is 3 here, while the multi-edit share passes 2.
                    scanner.shareFiles(activityPicPreview, currentFileInfos, 3);
                    break;
                }
                break;
            default:
                throw null;
        }
    }
}
