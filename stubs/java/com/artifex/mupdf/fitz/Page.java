// Stand-in for MuPDF's com.artifex.mupdf.fitz.Page (native only): one page of a Document, a PDFBox PDPage.
package com.artifex.mupdf.fitz;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

public class Page {
    final Document document;
    final int index;

    Page(Document document, int index) {
        this.document = document;
        this.index = index;
    }

    /** the page as shown: its crop box, turned by the page's rotation */
    public Rect getBounds() {
        PDPage page = document.pdDocument().getPage(index);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        return new Rect(0, 0, turned ? box.getHeight() : box.getWidth(), turned ? box.getWidth() : box.getHeight());
    }

    /** the page rendered by PDFBox (for android.AndroidDrawDevice) */
    public BufferedImage renderImage(float dpi) {
        try {
            return new PDFRenderer(document.pdDocument()).renderImageWithDPI(index, dpi, ImageType.RGB);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** the page holds nothing of its own; the document does */
    public void destroy() {
    }
}
