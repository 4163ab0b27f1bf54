package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.common.GCoreWrapper;
import com.cydafen.pdfscan.funclist.pdf.PdfPreViewActivity;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPreviewVM;
import app.file.ShareHelper;

import kotlin.text.StringsKt__IndentKt;

import u1.k.b.g_2;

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
          if (!StringsKt__IndentKt.b((CharSequence) pdfPreviewVM.pdfPath)) {
            ShareHelper shareHelper = GCoreWrapper.getInstance().shareHelper;
            PdfPreViewActivity pdfPreViewActivity = (PdfPreViewActivity) target;
            PdfPreviewVM previewVM = pdfPreViewActivity.vm;
            if (previewVM == null) {
              g_2.b("vm");
              throw null;
            }
            shareHelper.shareFile(pdfPreViewActivity, previewVM.pdfPath, 7);
          }
          return;
        } else {
          g_2.b("vm");
          throw null;
        }
      default:
        throw null;
    }
  }
}
