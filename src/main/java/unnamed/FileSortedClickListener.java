/*
 * Forwards a tap on a row of the sorted file list to the adapter's item listener, passing the
 * row's current adapter position. Codes 0 and 1 behave the same; any other code throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.cydafen.pdfscan.funclist.tabfile.adapter.FileSortedListViewAdapter;

public final class FileSortedClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final Object listener;

    public FileSortedClickListener(int n, Object object, Object object2) {
        this.action = n;
        this.holder = object;
        this.listener = object2;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            ((FileSortedListViewAdapter.OnItemActionListener)this.listener).onItemClick(((FileSortedListViewAdapter.ViewHolder)this.holder).getAdapterPosition());
            return;
        }
        ((FileSortedListViewAdapter.OnItemActionListener)this.listener).onItemClick(((FileSortedListViewAdapter.ViewHolder)this.holder).getAdapterPosition());
    }
}
