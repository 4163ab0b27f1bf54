/*
 * Forwards touch-down events on a file list row to the item action callback, with the row's
 * current adapter position and the touched view. Both kinds run identical code. Every event, down
 * or not, is reported as consumed by returning true, so the row's own onTouchEvent, and with it
 * any click handling, does not receive it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cydafen.pdfscan.funclist.tabfile.adapter.FileSortedListViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FileSortedTouchListener implements View.OnTouchListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object holder;
    public final Object callback;

    public FileSortedTouchListener(int kind, Object holder, Object callback) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(final View it, final MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                    Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
                    // Action 0 is MotionEvent.ACTION_DOWN, so the callback fires once per gesture
                    // at its start, and move and up events are ignored.
                    if (motionEvent.getAction() == 0) {
                        FileSortedListViewAdapter.OnItemActionListener listener = (FileSortedListViewAdapter.OnItemActionListener) callback;
                        // The position is read at touch time, not at bind time, so it follows
                        // later list changes; it is -1 (NO_POSITION) when the holder has no
                        // current adapter position.
                        int adapterPosition = ((FileSortedListViewAdapter.ViewHolder) holder).getAdapterPosition();
                        Intrinsics.checkNotNullExpressionValue(it, "view");
                        listener.onItemTouch(adapterPosition, it);
                    }
                    return true;
                }
            case 1: {
                    Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
                    if (motionEvent.getAction() == 0) {
                        FileSortedListViewAdapter.OnItemActionListener listener = (FileSortedListViewAdapter.OnItemActionListener) callback;
                        int adapterPosition = ((FileSortedListViewAdapter.ViewHolder) holder).getAdapterPosition();
                        Intrinsics.checkNotNullExpressionValue(it, "view");
                        listener.onItemTouch(adapterPosition, it);
                    }
                    return true;
                }
            // Any other kind throws a NullPointerException.
            default: throw null;
        }
    }
}
