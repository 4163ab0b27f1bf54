/*
 * Click listener for PdfPreViewActivity: action 0 closes the activity and action 1 shares the
 * previewed file through the scanner's share helper. The vm field is read like an uninitialized
 * Kotlin lateinit property, so reading it while null throws.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.common.GCoreWrapper;
import com.cydafen.pdfscan.funclist.pdf.PdfPreViewActivity;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPreviewVM;
import app.file.ShareHelper;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPreviewClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public PdfPreviewClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        ((PdfPreViewActivity) target).finish();
        return;
      case 1:
        PdfPreviewVM pdfPreviewVM = ((PdfPreViewActivity) target).vm;
        if (pdfPreviewVM != null) {
          // Sharing is skipped for an empty or whitespace-only path, but a null vm still throws
          // through the else branch.
          if (!StringsKt.isBlank((CharSequence) pdfPreviewVM.getFilePath())) {
            ShareHelper shareHelper = GCoreWrapper.getIns().getScanner();
            PdfPreViewActivity pdfPreViewActivity = (PdfPreViewActivity) target;
            PdfPreviewVM previewVM = pdfPreViewActivity.vm;
            if (previewVM == null) {
              Intrinsics.throwUninitializedPropertyAccessException("vm");
              throw null;
            }
            shareHelper.shareFile(pdfPreViewActivity, previewVM.getFilePath(), 7);
          }
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("vm");
          throw null;
        }
      default:
        throw null;
    }
  }
}
