// Stand-in for MuPDF's com.artifex.mupdf.fitz.Context (native only): MuPDF loads its native library
// here; this replacement hands PDF work to Apache PDFBox, which needs no set-up.
package com.artifex.mupdf.fitz;

public final class Context {
    private Context() {
    }

    /** nothing to load: PDFBox is plain Java */
    public static void init() {
    }
}
