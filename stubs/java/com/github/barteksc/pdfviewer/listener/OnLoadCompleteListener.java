// Stand-in for AndroidPdfViewer's OnLoadCompleteListener (JitPack only): told when the document is open.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
