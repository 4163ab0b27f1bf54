/*
 * Dispatches clicks for an image split activity: kind 0 finishes it and kind 1 calls its
 * showSplitModeMenu with the clicked view.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.imagesplit.ImageSplitActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSplitClickListener implements View.OnClickListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public ImageSplitClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  ((ImageSplitActivity) owner).finish();
                break;
            case 1:  {
                    ImageSplitActivity imageSplitActivity = (ImageSplitActivity) owner;
                    // The clicked view is checked for null before it is handed to the menu call.
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    imageSplitActivity.showSplitModeMenu(it);
                }
                break;
            // Unknown kinds throw a NullPointerException.
            default: throw null;
        }
    }
}
