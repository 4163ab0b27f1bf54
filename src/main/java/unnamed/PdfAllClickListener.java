/*
 * Handles the action bar of the all-PDF tab, casting the owner to PdfAllFragment. Codes 0, 1 and 2
 * rename, delete and share the selection through static helpers on the fragment's companion. Code
 * 3 switches select-all on the fragment's adapter, and any other code throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean;
import com.cydafen.pdfscan.funclist.tabpdf.PdfAllFragment;
import com.cydafen.pdfscan.funclist.tabpdf.adapter.CategoryDataAdapter;

import java.util.Iterator;

public final class PdfAllClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public PdfAllClickListener(int n, Object object) {
        this.action = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        throw null;
                    }
                    PdfAllFragment pdfAllFragment = (PdfAllFragment)this.owner;
                    // The branch depends on isAllSelected at click time, so repeated taps
                    // alternate between the two paths.
                    if (pdfAllFragment.getAdapter().isAllSelected()) {
                        // selectAll() passes every item to onItemLongPress(true, ...), which unselects it
                        pdfAllFragment.getAdapter().selectAll();
                        return;
                    }
                    // select every item, then redraw once
                    CategoryDataAdapter adapter = pdfAllFragment.getAdapter();
                    Iterator<FileItemBean> iterator = adapter.getFileList().iterator();
                    while (iterator.hasNext()) {
                        // Each entry of the adapter's file list is passed to toggleSelection in
                        // list order, with no per-item redraw.
                        adapter.toggleSelection(iterator.next());
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                PdfAllFragment.Companion.shareSelected((PdfAllFragment)this.owner);
                return;
            }
            PdfAllFragment.Companion.deleteSelected((PdfAllFragment)this.owner);
            return;
        }
        PdfAllFragment.Companion.renameSelected((PdfAllFragment)this.owner);
    }
}
