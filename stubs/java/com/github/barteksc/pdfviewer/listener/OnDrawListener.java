// Stand-in for AndroidPdfViewer's OnDrawListener (not served): told when drawn over each shown page (canvas at the page's top left).
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
