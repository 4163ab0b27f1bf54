/*
 * Drawable that paints one Bitmap at the canvas origin at its own pixel size, with dithering and
 * bitmap filtering, and reports the bitmap's dimensions as both intrinsic and minimum size.
 */
package g.a.f.s.scroll.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SafeBitmapDrawable extends Drawable {

    public Bitmap bitmap;
    public Paint paint;

    public SafeBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // A recycled bitmap cannot be drawn, so the frame is left blank instead; the drawable's
        // bounds are not used for position or scaling.
        if (bitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
    }

    @Override
    public int getOpacity() {
        // Always translucent, because the bitmap may carry alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getMinimumWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getMinimumHeight() {
        return bitmap.getHeight();
    }
}
