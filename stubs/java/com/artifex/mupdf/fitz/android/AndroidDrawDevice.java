// Stand-in for MuPDF's com.artifex.mupdf.fitz.android.AndroidDrawDevice (native only): renders a page
// to an android.graphics.Bitmap. PDFBox renders it to a java.awt BufferedImage whose pixels are copied
// into the Bitmap.
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;

import com.artifex.mupdf.fitz.Page;

import java.awt.image.BufferedImage;

public final class AndroidDrawDevice {
    private AndroidDrawDevice() {
    }

    public static Bitmap drawPage(Page page, float dpi) {
        BufferedImage image = page.renderImage(dpi);
        int w = image.getWidth(), h = image.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
        return bitmap;
    }
}
