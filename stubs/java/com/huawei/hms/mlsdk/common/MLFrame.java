// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.common.MLFrame (not served): the picture to
// recognise, from a file or a Bitmap, turned into a java.awt BufferedImage for Tesseract.
package com.huawei.hms.mlsdk.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class MLFrame {
    private final File file;
    private final Bitmap bitmap;

    private MLFrame(File file, Bitmap bitmap) {
        this.file = file;
        this.bitmap = bitmap;
    }

    public static MLFrame fromFilePath(Context context, Uri uri) {
        // Ignores the context and takes the Uri's path as a file, so content Uris fail; ML Kit
        // opens the Uri through the context.
        return new MLFrame(new File(uri.getPath()), null);
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(null, bitmap);
    }

    public BufferedImage toBufferedImage() throws IOException {
        if (bitmap != null) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            return image;
        }
        BufferedImage image = ImageIO.read(file);
        if (image == null) {
            throw new IOException("not a picture: " + file);
        }
        return image;
    }
}
