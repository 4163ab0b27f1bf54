/*
 * Observes two Boolean LiveData streams for PDFActivity, with the stream chosen by the action
 * code. Code 0 switches the PDF view's preview mode and hides or shows the bottom bar with an
 * animation. Code 1 reopens the view model's file through openPdf with 0 as its second argument,
 * and only when true arrives. Any other code throws a NullPointerException.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import com.cydafen.pdfscan.funclist.pdf.PDFActivity;
import com.cydafen.pdfscan.R;

public final class PdfStateObserver implements Observer<Object> {
    public final int action;
    public final Object owner;

    public PdfStateObserver(int n, Object object) {
        this.action = n;
        this.owner = object;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.action;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            // The value is unboxed without a null check, so the stream must emit only non-null
            // Booleans.
            Boolean bl = (Boolean)object;
            if (bl.booleanValue()) {
                PDFActivity pdfActivity = (PDFActivity)this.owner;
                String path = pdfActivity.getViewModel().getFilePath();
                pdfActivity.openPdf(path, 0);
            }
            return;
        }
        Boolean bl = (Boolean)object;
        ((PDFActivity)this.owner).getViewBinding().pdfView.setPreviewMode(!bl.booleanValue(), true, true);
        if (bl.booleanValue()) {
            PDFActivity pdfActivity = (PDFActivity)this.owner;
            // 0 is View.VISIBLE, so the hide animation plays only when the bar is showing;
            // afterwards the bar is set to 8, View.GONE.
            if (pdfActivity.getViewBinding().pdfBottomBar.getVisibility() == 0) {
                pdfActivity.getViewBinding().pdfBottomBar.startAnimation(AnimationUtils.loadAnimation(pdfActivity, R.attr.checkedIconTint));
            }
            pdfActivity.getViewBinding().pdfBottomBar.setVisibility(8);
        } else {
            PDFActivity pdfActivity = (PDFActivity)this.owner;
            // Mirror of the hide case: the show animation plays only if the bar was not visible,
            // so repeated equal values do not replay it.
            if (pdfActivity.getViewBinding().pdfBottomBar.getVisibility() != 0) {
                pdfActivity.getViewBinding().pdfBottomBar.startAnimation(AnimationUtils.loadAnimation(pdfActivity, R.attr.checkedIcon));
            }
            pdfActivity.getViewBinding().pdfBottomBar.setVisibility(0);
        }
    }
}
