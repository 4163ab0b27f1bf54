// Stand-in for MuPDF's com.artifex.mupdf.fitz.Image (native only): an image file to put into a PDF
// (PDFDocument.addImage); its size is read with javax.imageio.
package com.artifex.mupdf.fitz;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class Image {
    final File file;
    private final int width;
    private final int height;

    public Image(String path) {
        file = new File(path);
        try {
            BufferedImage img = ImageIO.read(file);
            if (img == null) {
                throw new IllegalArgumentException("not an image: " + path);
            }
            width = img.getWidth();
            height = img.getHeight();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** holds nothing but the file's name and size */
    public void destroy() {
    }
}
