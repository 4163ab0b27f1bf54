/*
 * Draws the view's drawable scaled to fill the padded content area and, unless createRoundImg is
 * false, clipped to corners of cornerRadius, then adds selection decorations on top. Every
 * constructor calls initAttributes, which reads the cover color, tick color and center image
 * resource from XML and prepares the shared paint. onDraw reuses that one paint for the selection
 * fill and the center image, so it resets style, color and color filter before each use. Colors
 * equal to defaultColor count as not set, and the cover fill and the tick tint are skipped for
 * them.
 */
package com.cydafen.pdfscan.funclist.watermask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.cydafen.pdfscan.R;

public class V10RoundRectImageView extends RippleAlphaImageView {
    public int selectedCoverColor;
    public int tickColor;
    public int defaultColor;
    public RectF selectedRect;
    public Paint paint;
    public PorterDuffColorFilter tickColorFilter;
    /**
     * When true, the center image is drawn even while the view is not selected.
     */
    public boolean needDrawCenterImg;
    public boolean createRoundImg = true;
    public Bitmap centerImage;
    public int centerImageRes;
    public float cornerRadius;

    public V10RoundRectImageView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public V10RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public V10RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * Decodes centerImageRes on first use and caches the bitmap in centerImage; returns null when
     * there is neither a cached bitmap nor a nonzero resource.
     */
    private Bitmap getCenterImage() {
        if (centerImage != null) return centerImage;
        if (centerImageRes != 0) {
            centerImage = BitmapFactory.decodeResource(getResources(), centerImageRes);
        }
        return centerImage;
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Without attrs, the cover and tick colors keep their field default of 0 and
        // centerImageRes stays 0, so no center image appears until setCenterImageResource is
        // called.
        defaultColor = context.getResources().getColor(2131100005);
        selectedRect = new RectF();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.V10RoundRectImageView, defStyleAttr, defStyleRes);
            selectedCoverColor = typedArray.getColor(1, defaultColor);
            tickColor = typedArray.getColor(2, defaultColor);
            centerImageRes = typedArray.getResourceId(0, 2131231637);
            typedArray.recycle();
        }
        // tickColorFilter mirrors tickColor, and setTickColor rebuilds it so the two stay in step.
        tickColorFilter = new PorterDuffColorFilter(tickColor, PorterDuff.Mode.SRC_ATOP);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Three density-independent pixels converted to screen pixels, for example 6 px at density
        // 2.0.
        cornerRadius = 3 * getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Returns origin itself when it already has the target size, otherwise a filtered, stretched
     * copy that does not keep the aspect ratio; for example, 200×100 to 100×100 scales x by 0.5
     * and y by 1.0.
     */
    public final Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        if (width == newWidth && height == newHeight) {
            return origin;
        }
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int iWidth = canvas.getWidth();
        int iHeight = canvas.getHeight();
        // Content area inside the padding; both the image and the center point are placed within
        // it.
        int width = iWidth - getPaddingLeft() - getPaddingRight();
        int height = iHeight - getPaddingTop() - getPaddingBottom();

        // Kept so the center image is drawn with the paint color from before the selection fill
        // changed it.
        int dColor = paint.getColor();

        Drawable drawable = getDrawable();

        Bitmap bitmap = null;
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // A drawable that is not a bitmap is rendered on each draw into a view-sized ARGB
                // bitmap, so it can be scaled and rounded like a BitmapDrawable.
                Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(result);
                drawable.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
                drawable.draw(canvas2);
                bitmap = result;
            }
        }

        if (bitmap != null) {
            bitmap = scaleBitmap(bitmap, width, height);
            if (createRoundImg) {
                bitmap = roundBitmap(bitmap, width, height);
            }
        }
        if (bitmap != null) {
            // With insertSize 0 the target size equals the content size, so scaleBitmap hands back
            // the same bitmap here.
            int insertSize = 0;
            int insertWidth = width + insertSize;
            int insertHeight = height + insertSize;
            Bitmap bitmap1 = scaleBitmap(bitmap, insertWidth, insertHeight);
            Bitmap bd = createRoundImg ? roundBitmap(bitmap1, insertWidth, insertHeight) : bitmap1;
            // Offset by the padding so the image sits in the content area.
            canvas.drawBitmap(bd, insertSize + getPaddingLeft(), insertSize + getPaddingTop(), null);
        }

        // The fill is drawn over the image with cornerRadius corners, only while selected and only
        // with a cover color other than defaultColor.
        if (isSelected() && selectedCoverColor != defaultColor) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(selectedCoverColor);
            selectedRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + getWidth(), getPaddingTop() + getHeight());
            canvas.drawRoundRect(selectedRect, cornerRadius, cornerRadius, paint);
        }

        if (isSelected() || needDrawCenterImg) {
            Bitmap centerImg = getCenterImage();
            // Returns before touching the paint when there is no center image.
            if (centerImg == null) return;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(dColor);
            paint.setStrokeWidth(1);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // SRC_ATOP paints tickColor only where the center image has pixels, keeping its shape
            // and alpha.
            if (tickColor != defaultColor) {
                paint.setColorFilter(tickColorFilter);
            } else {
                paint.setColorFilter(null);
            }

            // px holds half the height and py half the width; for example, a content width of 100
            // with left padding 10 centers at x 60, so a 20 px wide image is drawn from x 50.
            float px = (float) height / 2;
            float py = (float) width / 2;
            float x = getPaddingLeft() + py;
            float y = px + getPaddingTop();

            canvas.drawBitmap(centerImg, x - centerImg.getWidth() / 2, y - centerImg.getHeight() / 2, paint);
            // Cleared so the filter does not tint later uses of the shared paint.
            paint.setColorFilter(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Decodes at once and replaces any cached center image; 0 is ignored and no redraw is
     * requested.
     */
    public void setCenterImageResource(int resId) {
        if (resId != 0) {
            centerImage = BitmapFactory.decodeResource(getResources(), resId);
        }
    }

    public void setCreateRoundImg(boolean createRoundImg) {
        this.createRoundImg = createRoundImg;
        invalidate();
    }

    public void setNeedDrawCenterImg(boolean needDrawCenterImg) {
        this.needDrawCenterImg = needDrawCenterImg;
        invalidate();
    }

    /**
     * No invalidate here, so the new color shows on the next draw.
     */
    public void setSelectedCoverColor(int color) {
        this.selectedCoverColor = color;
    }

    public void setTickColor(int color) {
        // Skips rebuilding the filter when the color is unchanged.
        if (tickColor == color) {
            return;
        }
        tickColor = color;
        tickColorFilter = new PorterDuffColorFilter(tickColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Draws an opaque rounded rectangle as a mask, then SRC_IN keeps the bitmap's pixels only
     * inside it, leaving the corners transparent. The bitmap is drawn at 0,0 without scaling, so
     * callers pass one that is already w×h.
     */
    public final Bitmap roundBitmap(Bitmap bitmap, int w, int h) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        RectF rect = new RectF(0, 0, w, h);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bmp;
    }
}
