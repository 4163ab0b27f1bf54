/*
 * Handles two buttons of a long-picture preview activity: id 0 closes the activity, and id 1 swaps
 * the main container's content for a new PdfPrecinctFragment. Other ids throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.pdf.LongPicPreviewActivity;
import com.cydafen.pdfscan.funclist.pdf.PdfPrecinctFragment;

public final class LongPicClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public LongPicClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.id;
        if (type == 0) {
            ((LongPicPreviewActivity) this.target).finish();
        } else if (type == 1) {
            ((LongPicPreviewActivity) this.target).getSupportFragmentManager().beginTransaction().replace(R.id.main, new PdfPrecinctFragment(), "tag_precinct").commit();
        } else {
            throw null;
        }
    }
}
