// Stand-in for MuPDF's com.artifex.mupdf.fitz.ColorSpace (native only): the colour spaces a Pixmap has.
package com.artifex.mupdf.fitz;

public final class ColorSpace {
    public static final ColorSpace DeviceGray = new ColorSpace(1);

    final int components;

    private ColorSpace(int components) {
        this.components = components;
    }
}
