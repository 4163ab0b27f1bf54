// Stand-in for AndroidPdfViewer's FitPolicy (not served): how a page is fitted into the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy { WIDTH, HEIGHT, BOTH }
