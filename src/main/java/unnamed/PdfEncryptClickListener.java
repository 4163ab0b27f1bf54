/*
 * Routes a button click on the PDF encryption screen to one of three steps, chosen by the action
 * code given at construction. Code 0 closes the screen, 1 shares the view model's PDF and 2 opens
 * that PDF in the PDF viewer. The owner is cast to PdfEncryptActivity in each branch.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.common.GCoreWrapper;
import com.cydafen.pdfscan.funclist.pdf.PDFActivity;
import com.cydafen.pdfscan.funclist.pdf.PdfEncryptActivity;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfEncryptVM;

public final class PdfEncryptClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be a PdfEncryptActivity, or the cast in onClick fails.
     */
    public final Object owner;

    public PdfEncryptClickListener(int n, Object object) {
        this.action = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        if (n != 0) {
            // Falls back to an empty string when the view model has no path, so the share and open
            // calls never receive null.
            String string2 = "";
            if (n != 1) {
                if (n != 2) {
                    // Throwing null raises a NullPointerException, so any action code other than
                    // 0, 1 or 2 fails on click.
                    throw null;
                }
                PDFActivity.Companion companion = PDFActivity.Companion;
                PdfEncryptActivity pdfEncryptActivity = (PdfEncryptActivity)this.owner;
                String string3 = pdfEncryptActivity.getMViewModel().getPdfPath();
                if (string3 != null) {
                    string2 = string3;
                }
                companion.openDocuments(pdfEncryptActivity, string2, false);
                return;
            }
            PdfEncryptActivity pdfEncryptActivity = (PdfEncryptActivity)this.owner;
            String string3 = pdfEncryptActivity.getMViewModel().getPdfPath();
            if (string3 != null) {
                string2 = string3;
            }
            GCoreWrapper.getIns().getScanner().shareFile(pdfEncryptActivity, string2, 0);
            return;
        }
        ((PdfEncryptActivity)this.owner).finish();
    }
}
