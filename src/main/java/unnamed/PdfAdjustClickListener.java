/*
 * Handles the toolbar clicks of PdfAdjustActivity. Kind 0 completes, kind 1 toggles the view
 * model's selectMode, kind 2 deletes the selected pages from the adapter, and kind 3 closes the
 * activity.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.cydafen.pdfscan.funclist.pdf.PdfAdjustActivity;
import com.cydafen.pdfscan.funclist.pdf.adapter.PDFAdjustAdapter;

import app.pdf.listeners.PdfAdjustPage;

import java.util.Iterator;

public final class PdfAdjustClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PdfAdjustClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((PdfAdjustActivity) target).complete();
                break;
            case 1:
                MutableLiveData<Boolean> mutableLiveData = ((PdfAdjustActivity) target).getViewModel().selectMode;
                // An unset LiveData value counts as false, so the first toggle turns select mode
                // on.
                Boolean v = ((PdfAdjustActivity) target).getViewModel().selectMode.getValue();
                boolean z = false;
                if (v != null) {
                    z = v.booleanValue();
                }
                // LiveData requires setValue to run on the main thread, which is where click
                // handlers run.
                mutableLiveData.setValue(!(z));
                break;
            case 2:
                PDFAdjustAdapter adapter;
                adapter = ((PdfAdjustActivity) target).adapter;
                // With no adapter yet, the click does nothing.
                if (adapter != null) {
                    // drop every selected page
                    Iterator<PdfAdjustPage> it = adapter.getItems().iterator();
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that removing from the list inside a for-each loop would throw.
                    while (it.hasNext()) {
                        if (it.next().isSelected()) {
                            it.remove();
                        }
                    }
                    // A full refresh is used because removed pages can be scattered, for example
                    // positions 1 and 4, which no single range notification covers.
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 3:
                ((PdfAdjustActivity) target).finish();
                break;
            default:
                throw null;
        }
    }
}
