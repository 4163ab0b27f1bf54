/*
 * Switches an OcrResultFragment between its two tabs on click. Kind 0 selects tab 0 and kind 1
 * selects tab 1, so the kind doubles as the tab index; other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.cydafen.mlkit.ocr.resultpage.OcrResultFragment;

public final class OcrResultClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OcrResultClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((OcrResultFragment) target).setCurrentTab(0);
                break;
            case 1:
                ((OcrResultFragment) target).setCurrentTab(1);
                break;
            default:
                throw null;
        }
    }
}
