/*
 * Dispatches clicks on a screenshot guide activity: kind 0 finishes it, and kinds 1 and 2 both
 * call toggleSwitch, so two different views share one toggle action.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.screenshotocr.ActivityScreenshotGuide;

public final class ScreenshotGuideClickListener implements View.OnClickListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public ScreenshotGuideClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  ((ActivityScreenshotGuide) owner).finish();
                break;
            case 1:  ((ActivityScreenshotGuide) owner).toggleSwitch();
                break;
            case 2:  ((ActivityScreenshotGuide) owner).toggleSwitch();
                break;
            // Unknown kinds throw a NullPointerException.
            default: throw null;
        }
    }
}
