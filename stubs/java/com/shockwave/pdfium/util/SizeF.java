// Stand-in for PdfiumAndroid's SizeF (com.shockwave.pdfium.util.SizeF; native library's package, not
// served): a page size.
package com.shockwave.pdfium.util;

/**
 * Unlike PdfiumAndroid's SizeF, this has no equals or hashCode, so two sizes with the same width
 * and height compare unequal.
 */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
