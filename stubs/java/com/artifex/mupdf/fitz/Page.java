// Stand-in for MuPDF's com.artifex.mupdf.fitz.Page (native only): one page of a Document, a PDFBox PDPage.
package com.artifex.mupdf.fitz;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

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

    /** where the needle stands in the page's text (case ignored), one quad a hit, in page points from the
     * top left; null when it is not there */
    public Quad[] search(String needle) {
        List<TextPosition> chars = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        try {
            PDFTextStripper stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String string, List<TextPosition> positions) {
                    for (TextPosition p : positions) {
                        chars.add(p);
                        text.append(p.getUnicode().isEmpty() ? " " : p.getUnicode().substring(0, 1));
                    }
                    chars.add(null);
                    text.append(' ');
                }
            };
            stripper.setStartPage(index + 1);
            stripper.setEndPage(index + 1);
            stripper.writeText(document.pdDocument(), Writer.nullWriter());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String hay = text.toString().toLowerCase(Locale.ROOT);
        String find = needle.toLowerCase(Locale.ROOT);
        List<Quad> hits = new ArrayList<>();
        for (int at = find.isEmpty() ? -1 : hay.indexOf(find); at >= 0; at = hay.indexOf(find, at + 1)) {
            Quad q = null;
            for (int i = at; i < at + find.length(); i++) {
                TextPosition p = chars.get(i);
                if (p == null) {
                    continue;
                }
                float x0 = p.getXDirAdj(), x1 = x0 + p.getWidthDirAdj();
                float y1 = p.getYDirAdj(), y0 = y1 - p.getHeightDir();
                if (q == null) {
                    q = new Quad();
                    q.ul_x = q.ll_x = x0;
                    q.ul_y = q.ur_y = y0;
                    q.ll_y = q.lr_y = y1;
                }
                q.ur_x = q.lr_x = x1;
                q.ul_y = q.ur_y = Math.min(q.ul_y, y0);
                q.ll_y = q.lr_y = Math.max(q.ll_y, y1);
            }
            if (q != null) {
                hits.add(q);
            }
        }
        return hits.isEmpty() ? null : hits.toArray(new Quad[0]);
    }

    /** the page holds nothing of its own; the document does */
    public void destroy() {
    }
}
