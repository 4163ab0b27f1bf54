// Stand-in for AndroidPdfViewer's OnPageChangeListener (not served): told when another page is now the current one.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
