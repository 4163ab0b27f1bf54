// Stand-in for AndroidPdfViewer's DefaultScrollHandle (not served): the page number shown at the right
// edge of a PDFView, moving down as the document scrolls.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A plain TextView here. The library's handle can also be dragged to scroll.
 */
public class DefaultScrollHandle extends TextView {
    public DefaultScrollHandle(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFDDDDDD);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    /** shows page (0-based) of pageCount at position 0..1 of the view's height */
    public void setPage(int page, int pageCount, float position, int viewHeight) {
        setText(String.valueOf(page + 1));
        setTranslationY(position * Math.max(viewHeight - getHeight(), 0));
    }
}
