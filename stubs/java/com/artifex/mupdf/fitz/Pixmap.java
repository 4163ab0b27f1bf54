// Stand-in for MuPDF's com.artifex.mupdf.fitz.Pixmap (native only): a grey pixel map, set from alpha
// bytes and saved as PNG (the app makes soft masks this way), kept as a java.awt BufferedImage.
package com.artifex.mupdf.fitz;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class Pixmap {
    private BufferedImage image;

    public Pixmap(ColorSpace colorSpace, int width, int height, boolean alpha) {
        if (colorSpace != ColorSpace.DeviceGray || alpha) {
            throw new IllegalArgumentException("only grey pixmaps without alpha are made here");
        }
        image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
    }

    /** sets each pixel's grey to the alpha byte given for it, row by row */
    public void clearWithAlpha(byte[] alpha) {
        int w = image.getWidth(), h = image.getHeight();
        if (alpha.length != w * h) {
            throw new IllegalArgumentException("alpha has " + alpha.length + " bytes for " + w + "x" + h);
        }
        image.getRaster().setDataElements(0, 0, w, h, alpha);
    }

    public void saveAsPNG(String path) {
        try {
            ImageIO.write(image, "png", new File(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void destroy() {
        image = null;
    }
}
