/*
 * Turns a long press on a file list row into an item-long-click report. The report carries the
 * row's adapter position, read from the holder at the moment of the press. Ids 0 and 1 behave the
 * same and both consume the event.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.tabfile.adapter.FileSortedListViewAdapter;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final int id;
    public final Object holder;
    public final Object listener;

    public FileLongClickListener(int id, Object holder, Object listener) {
        this.id = id;
        this.holder = holder;
        this.listener = listener;
    }

    @Override  // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int type = this.id;
        if (type == 0) {
            ((FileSortedListViewAdapter.OnItemActionListener) this.listener).onItemLongClick(((FileSortedListViewAdapter.ViewHolder) this.holder).getAdapterPosition());
            // Returning true tells the view that the long press was handled, so the view does not
            // also deliver a plain click for it.
            return true;
        } else if (type == 1) {
            ((FileSortedListViewAdapter.OnItemActionListener) this.listener).onItemLongClick(((FileSortedListViewAdapter.ViewHolder) this.holder).getAdapterPosition());
            return true;
        } else {
            throw null;
        }
    }
}
