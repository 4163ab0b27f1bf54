/*
 * Click listener for PdfPrecinctFragment: action 0 dismisses the fragment and action 1 toggles
 * select-all on its adjust adapter, subject to a 20-item cap. The toggle reads the view model's
 * selected items, sets its allSelected flag, updates the adapter, and then passes each page back
 * to the view model.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cydafen.adapter.BaseAdapter;
import com.cydafen.pdfscan.funclist.pdf.PdfPrecinctFragment;
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFAdjustAdapter;
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPrecinctVM;
import app.pdf.listeners.PdfAdjustPage;
import app.res2.ToastUtil;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.cydafen.pdfscan.R;

public final class PdfPrecinctClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public PdfPrecinctClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        ((PdfPrecinctFragment) target).dismissFragment();
        return;
      case 1:
        PdfPrecinctFragment pdfPrecinct = (PdfPrecinctFragment) target;
        if (pdfPrecinct.adapter != null) {
          // Select-all is refused when the list holds 20 or more items and not all of them are
          // selected. With 25 items and 3 selected a toast is shown instead, while 25 of 25
          // selected passes through and clears the selection.
          if (((BaseAdapter) pdfPrecinct.adapter).getItemCount() >= 20
              && pdfPrecinct.getPrecinctVm().getSelectedItems().size() < ((BaseAdapter) pdfPrecinct.adapter).getItemCount()) {
            Context context = ((PdfPrecinctFragment) target).getContext();
            // Without a context the format string is null and the toast text is empty. Otherwise
            // 20 is formatted into the message.
            String format = context != null ? context.getString(R.string.pdf_merge_max_files) : null;
            ToastUtil.showToast(format != null
                ? String.format(format, Arrays.copyOf(new Object[]{20}, 1))
                : "");
            return;
          }
          PdfPrecinctVM vm = ((PdfPrecinctFragment) target).getPrecinctVm();
          PDFAdjustAdapter adapter = ((PdfPrecinctFragment) target).adapter;
          Intrinsics.checkNotNull(adapter);
          // Selects all pages unless every page is already selected.
          List<PdfAdjustPage> pages = adapter.getData();
          int count = pages != null ? pages.size() : 0;
          boolean selectAll = vm.getSelectedItems().size() < count;
          vm.getAllSelected().set(selectAll);
          adapter.selectAll(selectAll);
          for (PdfAdjustPage page : adapter.getData()) {
            vm.updateSelection(page);
          }
        }
        return;
      default:
        throw null;
    }
  }
}
