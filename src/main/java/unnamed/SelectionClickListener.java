/*
 * Maps two clicks on an OCR result dialog to its tabs: kind 0 selects tab 0 and kind 1 selects tab
 * 1, so the kind equals the tab index.
 */
package unnamed;

import android.view.View;

import ocr.ui.result.listeners.CommonOcrResultDialog;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public SelectionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0:  ((CommonOcrResultDialog) owner).selectTab(0);
                break;
            case 1:  ((CommonOcrResultDialog) owner).selectTab(1);
                break;
            // Any other kind throws a NullPointerException.
            default: throw null;
        }
    }
}
