// Stand-in for AndroidPdfViewer's OnPageScrollListener (JitPack only): told when the view scrolled (offset 0..1 through the document).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
