// Stand-in for AndroidPdfViewer's OnPageScrollListener (not served): told when the view scrolled (offset 0..1 through the document).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
