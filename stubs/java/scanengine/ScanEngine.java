// Stand-in for the image work of the app's native "scanengine" library (com.cydafen.scan.core.Scanner's
// native methods; stubs/jni/scanengine forwards each of them here by the same name): colour/contrast
// adjustment, sharpening, document filters, document corner detection and perspective correction, all on
// ARGB pixel arrays.
package scanengine;

import android.content.Context;
import android.graphics.Bitmap;

public final class ScanEngine {
    private ScanEngine() {
    }

    /** nothing to set up: the work here needs no model files */
    public static void nInit(Context context) {
    }

    /** ImageProcessUtils' save: the picture as a JPEG of [quality] at [path]; 0 when written, -1 when not */
    public static int nSaveBitmap(Bitmap bitmap, String path, int quality) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out) ? 0 : -1;
        } catch (java.io.IOException e) {
            return -1;
        }
    }

    // ---- pixels ----

    private static int[] pixels(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return px;
    }

    private static Bitmap bitmap(int[] px, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) (v + 0.5f);
    }

    private static int rgb(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int luma(int p) {
        return (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000;
    }

    public static void nNV21ToRGBA(byte[] data, int[] rgba, int width, int height) {
        int frame = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int yy = Math.max((data[y * width + x] & 0xff) - 16, 0);
                int uv = frame + (y >> 1) * width + (x & ~1);
                int v = (data[uv] & 0xff) - 128, u = (data[uv + 1] & 0xff) - 128;
                float c = 1.164f * yy;
                rgba[y * width + x] = rgb(255, clamp(c + 1.596f * v), clamp(c - 0.813f * v - 0.391f * u),
                        clamp(c + 2.018f * u));
            }
        }
    }

    // ---- adjustments and filters ----

    /** out = (in - 128) * contrast + 128 + brightness, per channel */
    public static Bitmap nAdjustImage(Bitmap src, float contrast, float brightness) {
        int[] px = pixels(src);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            px[i] = rgb(p >>> 24, clamp((((p >> 16) & 0xff) - 128) * contrast + 128 + brightness),
                    clamp((((p >> 8) & 0xff) - 128) * contrast + 128 + brightness),
                    clamp(((p & 0xff) - 128) * contrast + 128 + brightness));
        }
        return bitmap(px, src.getWidth(), src.getHeight());
    }

    /** unsharp mask: in + 2 alpha (in - 3x3 mean) */
    public static Bitmap nSharpenImage(Bitmap src, float alpha) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src), out = new int[px.length];
        float amount = 2 * alpha;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] sum = new int[3];
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx >= 0 && yy >= 0 && xx < w && yy < h) {
                            int q = px[yy * w + xx];
                            sum[0] += (q >> 16) & 0xff;
                            sum[1] += (q >> 8) & 0xff;
                            sum[2] += q & 0xff;
                            n++;
                        }
                    }
                }
                int p = px[y * w + x];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                out[y * w + x] = rgb(p >>> 24, clamp(r + amount * (r - sum[0] / (float) n)),
                        clamp(g + amount * (g - sum[1] / (float) n)), clamp(b + amount * (b - sum[2] / (float) n)));
            }
        }
        return bitmap(out, w, h);
    }

    /** the darkest and brightest luma after leaving out 1% of the pixels at each end */
    private static int[] levels(int[] px) {
        int[] hist = new int[256];
        for (int p : px) {
            hist[luma(p)]++;
        }
        int cut = px.length / 100, lo = 0, hi = 255;
        for (int s = 0; lo < 255 && (s += hist[lo]) <= cut; lo++) { }
        for (int s = 0; hi > 0 && (s += hist[hi]) <= cut; hi--) { }
        return hi > lo ? new int[] {lo, hi} : new int[] {0, 255};
    }

    /** 0 colour enhanced, 1 grey enhanced, 2 black and white, 3 black and white using less ink,
     * 4 lighter colour */
    public static Bitmap nFilter(Bitmap src, int type) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        switch (type) {
            case 0:
            case 1: {
                int[] lv = levels(px);
                float k = 255f / (lv[1] - lv[0]);
                for (int i = 0; i < px.length; i++) {
                    int p = px[i];
                    if (type == 1) {
                        int g = clamp((luma(p) - lv[0]) * k);
                        px[i] = rgb(p >>> 24, g, g, g);
                    } else {
                        px[i] = rgb(p >>> 24, clamp((((p >> 16) & 0xff) - lv[0]) * k),
                                clamp((((p >> 8) & 0xff) - lv[0]) * k), clamp(((p & 0xff) - lv[0]) * k));
                    }
                }
                return bitmap(px, w, h);
            }
            case 2:
            case 3:
                return bitmap(threshold(px, w, h, type == 3 ? 18 : 10), w, h);
            case 4:
                return nAdjustImage(src, 1f, (0.8f - 0.5f) * 120);
            default:
                throw new IllegalArgumentException("unknown filter " + type);
        }
    }

    /** adaptive threshold: black where luma is more than offset under the mean of its neighbourhood */
    private static int[] threshold(int[] px, int w, int h, int offset) {
        long[] integral = new long[(w + 1) * (h + 1)];
        for (int y = 0; y < h; y++) {
            long row = 0;
            for (int x = 0; x < w; x++) {
                row += luma(px[y * w + x]);
                integral[(y + 1) * (w + 1) + x + 1] = integral[y * (w + 1) + x + 1] + row;
            }
        }
        int r = Math.max(Math.min(w, h) / 32, 4);
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(x - r, 0), y0 = Math.max(y - r, 0), x1 = Math.min(x + r + 1, w), y1 = Math.min(y + r + 1, h);
                long sum = integral[y1 * (w + 1) + x1] - integral[y0 * (w + 1) + x1] - integral[y1 * (w + 1) + x0]
                        + integral[y0 * (w + 1) + x0];
                int mean = (int) (sum / ((long) (x1 - x0) * (y1 - y0)));
                out[y * w + x] = luma(px[y * w + x]) < mean - offset ? 0xff000000 : 0xffffffff;
            }
        }
        return out;
    }

    // ---- corners ----

    public static float[] nGetPoints2(Bitmap src) {
        return corners(pixels(src), src.getWidth(), src.getHeight());
    }

    public static float[] nGetPointsByRawFrame(byte[] frame, int width, int height) {
        int[] px = new int[width * height];
        nNV21ToRGBA(frame, px, width, height);
        return corners(px, width, height);
    }

    /** the document's corners (TL, TR, BL, BR as x, y): the extreme points of the bright region (Otsu's
     * threshold on luma of a picture scaled to at most 256 px); the whole picture when no region stands out */
    private static float[] corners(int[] px, int w, int h) {
        float[] whole = {0, 0, w, 0, 0, h, w, h};
        int step = Math.max(1, Math.max(w, h) / 256);
        int sw = w / step, sh = h / step;
        if (sw < 8 || sh < 8) {
            return whole;
        }
        int[] lum = new int[sw * sh];
        int[] hist = new int[256];
        for (int y = 0; y < sh; y++) {
            for (int x = 0; x < sw; x++) {
                lum[y * sw + x] = luma(px[y * step * w + x * step]);
                hist[lum[y * sw + x]]++;
            }
        }
        int t = otsu(hist, lum.length);
        int count = 0;
        int[] best = new int[8];
        int minSum = Integer.MAX_VALUE, maxSum = Integer.MIN_VALUE, minDiff = Integer.MAX_VALUE, maxDiff = Integer.MIN_VALUE;
        for (int y = 0; y < sh; y++) {
            for (int x = 0; x < sw; x++) {
                if (lum[y * sw + x] <= t) {
                    continue;
                }
                count++;
                if (x + y < minSum) { minSum = x + y; best[0] = x; best[1] = y; }
                if (x - y > maxDiff) { maxDiff = x - y; best[2] = x; best[3] = y; }
                if (x - y < minDiff) { minDiff = x - y; best[4] = x; best[5] = y; }
                if (x + y > maxSum) { maxSum = x + y; best[6] = x; best[7] = y; }
            }
        }
        if (count < lum.length / 20 || count > lum.length * 95 / 100) {
            return whole;
        }
        float[] points = new float[8];
        for (int i = 0; i < 8; i++) {
            points[i] = Math.min(best[i] * step, i % 2 == 0 ? w : h);
        }
        return points;
    }

    private static int otsu(int[] hist, int total) {
        long sumAll = 0;
        for (int i = 0; i < 256; i++) {
            sumAll += (long) i * hist[i];
        }
        long sumB = 0;
        int wB = 0, best = 0;
        double maxVar = -1;
        for (int t = 0; t < 256; t++) {
            wB += hist[t];
            if (wB == 0 || wB == total) {
                continue;
            }
            sumB += (long) t * hist[t];
            double mB = sumB / (double) wB, mF = (sumAll - sumB) / (double) (total - wB);
            double between = (double) wB * (total - wB) * (mB - mF) * (mB - mF);
            if (between > maxVar) {
                maxVar = between;
                best = t;
            }
        }
        return best;
    }

    /** a copy of the picture with the detected corners joined by red lines */
    public static Bitmap nGetPointsBitmap2(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        float[] c = corners(px, w, h);
        int[][] edges = {{0, 2}, {2, 6}, {6, 4}, {4, 0}};
        for (int[] e : edges) {
            float x0 = c[e[0]], y0 = c[e[0] + 1], x1 = c[e[1]], y1 = c[e[1] + 1];
            int n = (int) Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0)) + 1;
            for (int i = 0; i <= n; i++) {
                int x = Math.min((int) (x0 + (x1 - x0) * i / n), w - 1), y = Math.min((int) (y0 + (y1 - y0) * i / n), h - 1);
                px[y * w + x] = 0xffff0000;
            }
        }
        return bitmap(px, w, h);
    }

    // ---- perspective ----

    /** the quadrangle (TL, TR, BL, BR) straightened into a rectangle as wide and high as its longer sides */
    public static Bitmap nGetTransformed(Bitmap src, float x0, float y0, float x1, float y1,
                                         float x2, float y2, float x3, float y3) {
        int outW = (int) Math.max(Math.hypot(x1 - x0, y1 - y0), Math.hypot(x3 - x2, y3 - y2));
        int outH = (int) Math.max(Math.hypot(x2 - x0, y2 - y0), Math.hypot(x3 - x1, y3 - y1));
        outW = Math.max(outW, 1);
        outH = Math.max(outH, 1);
        double[] hm = homography(new double[] {0, 0, outW, 0, 0, outH, outW, outH},
                new double[] {x0, y0, x1, y1, x2, y2, x3, y3});
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src), out = new int[outW * outH];
        for (int y = 0; y < outH; y++) {
            for (int x = 0; x < outW; x++) {
                double d = hm[6] * x + hm[7] * y + 1;
                double sx = (hm[0] * x + hm[1] * y + hm[2]) / d, sy = (hm[3] * x + hm[4] * y + hm[5]) / d;
                out[y * outW + x] = sample(px, w, h, sx, sy);
            }
        }
        return bitmap(out, outW, outH);
    }

    public static Bitmap nGetTransformedAndFilter(Bitmap src, float x0, float y0, float x1, float y1,
                                                  float x2, float y2, float x3, float y3, int type) {
        Bitmap straight = nGetTransformed(src, x0, y0, x1, y1, x2, y2, x3, y3);
        return type < 0 ? straight : nFilter(straight, type);
    }

    /** bilinear sample, clamped to the picture */
    private static int sample(int[] px, int w, int h, double x, double y) {
        x = Math.max(0, Math.min(x, w - 1.001));
        y = Math.max(0, Math.min(y, h - 1.001));
        int ix = (int) x, iy = (int) y;
        double fx = x - ix, fy = y - iy;
        int ix1 = Math.min(ix + 1, w - 1), iy1 = Math.min(iy + 1, h - 1);
        int p00 = px[iy * w + ix], p10 = px[iy * w + ix1], p01 = px[iy1 * w + ix], p11 = px[iy1 * w + ix1];
        int out = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            double v = ((p00 >>> shift) & 0xff) * (1 - fx) * (1 - fy) + ((p10 >>> shift) & 0xff) * fx * (1 - fy)
                    + ((p01 >>> shift) & 0xff) * (1 - fx) * fy + ((p11 >>> shift) & 0xff) * fx * fy;
            out |= clamp((float) v) << shift;
        }
        return out;
    }

    /** the 3x3 projective map (h22 = 1) taking the four from-points to the four to-points */
    private static double[] homography(double[] from, double[] to) {
        double[][] a = new double[8][9];
        for (int i = 0; i < 4; i++) {
            double x = from[2 * i], y = from[2 * i + 1], u = to[2 * i], v = to[2 * i + 1];
            a[2 * i] = new double[] {x, y, 1, 0, 0, 0, -u * x, -u * y, u};
            a[2 * i + 1] = new double[] {0, 0, 0, x, y, 1, -v * x, -v * y, v};
        }
        for (int col = 0; col < 8; col++) {
            int pivot = col;
            for (int r = col + 1; r < 8; r++) {
                if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) {
                    pivot = r;
                }
            }
            if (Math.abs(a[pivot][col]) < 1e-12) {
                throw new IllegalArgumentException("corners do not make a quadrangle");
            }
            double[] tmp = a[col]; a[col] = a[pivot]; a[pivot] = tmp;
            for (int r = 0; r < 8; r++) {
                if (r != col) {
                    double f = a[r][col] / a[col][col];
                    for (int k = col; k < 9; k++) {
                        a[r][k] -= f * a[col][k];
                    }
                }
            }
        }
        double[] hm = new double[8];
        for (int i = 0; i < 8; i++) {
            hm[i] = a[i][8] / a[i][i];
        }
        return hm;
    }

    // ---- signatures ----

    /** the signature with its paper made transparent, as PdfInsertSignActivity asks for it: [color] is the colour the
     * user picked (SlideColorView hands the colour itself; 0 before one is picked: the ink keeps its own) and [stroke]
     * the size bar's step, -6 (bold) to 6 (thin). A pixel's alpha is how much darker than the paper (the lightest tone,
     * at least mid-grey) it is, above a threshold the stroke moves; the picture's own alpha is kept where lower. */
    public static Bitmap nCreatePDFSignImage(Bitmap src, int color, int stroke) {
        int[] px = pixels(src);
        int paper = 128;
        for (int p : px) {
            if (p >>> 24 != 0) paper = Math.max(paper, luma(p));
        }
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int ink = (paper - luma(p)) * 255 / paper;
            int alpha = Math.min(p >>> 24, clamp((ink - 48 - 6 * stroke) * 255 / 96f));
            px[i] = (alpha << 24) | ((color != 0 ? color : p) & 0xffffff);
        }
        return bitmap(px, src.getWidth(), src.getHeight());
    }
}
