/*
 * Handles clicks on ActivityScreenshotOcr2 by kind. Kind 0 hides the fullscreen hint and guide and
 * resets the crop area, 1 retakes, 2 runs OCR at once, 3 captures again and 4 closes.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydafen.commonlib.ui.widget.CropView;
import com.cydafen.pdfscan.funclist.screenshotocr.ActivityScreenshotOcr2;

public final class ScreenshotOcrClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenshotOcrClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TextView textView = ((ActivityScreenshotOcr2) target).getBinding().screenshotFullscreen;
                // GONE, unlike INVISIBLE, also frees the space these views took in the layout.
                textView.setVisibility(View.GONE);
                RelativeLayout relativeLayout = ((ActivityScreenshotOcr2) target).getBinding().screenshotGuideRoot;
                relativeLayout.setVisibility(View.GONE);
                // reset the crop area and notify its listener
                CropView cropView = ((ActivityScreenshotOcr2) target).getBinding().cropView;
                cropView.setCropRect(cropView.mInitRect);
                // invalidate requests a redraw so the reset rectangle is shown.
                cropView.invalidate();
                // The listener gets cropRect, which holds whatever setCropRect stored, not
                // mInitRect itself; a null cropListener would throw a NullPointerException here.
                cropView.cropListener.onCropFinish(cropView.cropRect);
                break;
            case 1:
                ((ActivityScreenshotOcr2) target).retake();
                break;
            case 2:
                ((ActivityScreenshotOcr2) target).immediatelyOcr();
                break;
            case 3:
                ((ActivityScreenshotOcr2) target).captureAgain();
                break;
            case 4:
                ((ActivityScreenshotOcr2) target).finish();
                break;
            default:
                throw null;
        }
    }
}
