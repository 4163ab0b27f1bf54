/*
 * Click listener for PdfExtractActivity: action 0 closes it, action 1 toggles selection of every
 * page in its adjust adapter, and action 2 opens a multi-select dialog sized to the page count.
 * Actions 1 and 2 do nothing while the adapter is null.
 */
package unnamed;

import android.view.View;

import com.cydafen.adapter.BaseAdapter;
import com.cydafen.commonlib.ui.dialog.DialogHelper;
import com.cydafen.pdfscan.funclist.pdf.PdfExtractActivity;
import com.cydafen.pdfscan.funclist.pdf.PdfExtractActivityOnMultiSelectClickClosure;
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFAdjustAdapter;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfExtractVM;
import app.pdf.listeners.PdfAdjustPage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PdfExtractClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public PdfExtractClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        ((PdfExtractActivity) target).finish();
        return;
      case 1:
        PdfExtractActivity pdfExtractActivity = (PdfExtractActivity) target;
        if (pdfExtractActivity.getAdjustAdapter() != null) {
          PdfExtractVM vm = pdfExtractActivity.getViewModel();
          PDFAdjustAdapter adapter = ((PdfExtractActivity) target).getAdjustAdapter();
          Intrinsics.checkNotNull(adapter);
          // Selects all pages unless every page is already selected.
          List<PdfAdjustPage> pages = adapter.getData();
          int count = pages != null ? pages.size() : 0;
          // Selection flips to all only when fewer pages are selected than exist. With 8 pages and
          // 5 selected every page gets selected, and with 8 of 8 selected every page is cleared. A
          // null page list counts as 0.
          boolean selectAll = vm.getSelectedPages().size() < count;
          vm.getLoading().set(selectAll);
          adapter.selectAll(selectAll);
          // Each page is passed to the view model after the adapter changes, so the view model's
          // selection follows the adapter.
          for (PdfAdjustPage page : adapter.getData()) {
            vm.updateSelection(page);
          }
        }
        return;
      case 2:
        PdfExtractActivity pdf = (PdfExtractActivity) target;
        if (pdf.getAdjustAdapter() != null) {
          Intrinsics.checkNotNull(pdf.getAdjustAdapter());
          DialogHelper.showMultiSelectDlg(pdf,
              ((BaseAdapter) pdf.getAdjustAdapter()).getData().size(),
              (kotlin.jvm.functions.Function1) new PdfExtractActivityOnMultiSelectClickClosure(pdf));
        }
        return;
      default:
        throw null;
    }
  }
}
