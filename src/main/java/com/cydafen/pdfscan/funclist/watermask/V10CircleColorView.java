/*
 * Round color swatch drawn in onDraw: a circle of the current color, filled or as a ring, centered
 * in the padded area, an optional translucent outer ring, and, while the view is selected, a
 * center bitmap tinted white or black by how light the color is. Sizes, the starting color and the
 * bitmap come from styled attributes or dimension resources in the constructor. Drawing happens
 * after super.onDraw, where AlphaViewCompat may open its translucent layer.
 */
package com.cydafen.pdfscan.funclist.watermask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.cydafen.pdfscan.R;

public class V10CircleColorView extends AlphaViewCompat {
    /** 控制开关 */
    public boolean enableCenterImage = true;
    public boolean enableOutSideCircle = false;
    public boolean insideFill = true;
    /**
     * Black at alpha 0x20; applied as the outer ring color on every draw.
     */
    public int outSideCircleColor = 0x20000000;

    /**
     * Stroke width in pixels for a stroked inner circle and for the outer ring.
     */
    public int outSideCircleWidth;
    /**
     * Diameter in pixels of the inner circle; zero or less skips both circles.
     */
    public int insideCircleWidth;

    public int color;    // 内圈的颜色
    public Bitmap centerImage;
    public Paint circlePaint;
    public Paint outerCirclePaint;
    public PaintFlagsDrawFilter drawFilter;
    /**
     * defaultFilter tints white until setColorFilter replaces it; the white and black filters stay
     * fixed and are picked by brightness.
     */
    public PorterDuffColorFilter defaultFilter;
    public PorterDuffColorFilter whiteFilter;
    public PorterDuffColorFilter blackFilter;
    public boolean useDefaultColorTintIfFill = true;

    public V10CircleColorView(Context context) {
        this(context, null);
    }

    public V10CircleColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public V10CircleColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.V10CircleColorView, defStyleAttr, 0);
            // Styleable indices: 0 color, 1 inner diameter, 2 outer ring switch, 3 stroke width, 4
            // center image; the color defaults to 0, transparent, which is also its value without
            // attributes until setColor.
            int color = a.getColor(0, 0);
            outSideCircleWidth =
                a.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.watermask_circle_center_out_circle_size));
            insideCircleWidth =
                a.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.watermask_circle_center_size));
            enableOutSideCircle = a.getBoolean(2, false);
            setCenterImageResource(a.getResourceId(4, R.drawable.watermask_preset_center_image));

            this.color = color;
            a.recycle();
        } else {
            outSideCircleWidth = getResources().getDimensionPixelSize(R.dimen.watermask_circle_center_out_circle_size);
            insideCircleWidth = getResources().getDimensionPixelSize(R.dimen.watermask_circle_center_size);
            setCenterImageResource(R.drawable.watermask_preset_center_image);
        }

        defaultFilter = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        whiteFilter = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        blackFilter = new PorterDuffColorFilter(0xFF000000, PorterDuff.Mode.SRC_ATOP);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(color);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(outSideCircleWidth);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);

        // Clears no flags and adds anti-aliasing and bitmap filtering to every draw once set on
        // the canvas in onDraw.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        outerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerCirclePaint.setColor(outSideCircleColor);
        outerCirclePaint.setStyle(Paint.Style.STROKE);
        outerCirclePaint.setStrokeWidth(outSideCircleWidth);
        outerCirclePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * The setters only store values and do not invalidate; a change shows on the next redraw.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setEnableCenterImage(boolean enableCenterImage) {
        this.enableCenterImage = enableCenterImage;
    }

    public void setInsideCircleWidth(int insideCircleWidth) {
        this.insideCircleWidth = insideCircleWidth;
    }

    /**
     * An id of 0 keeps the current bitmap.
     */
    public void setCenterImageResource(@DrawableRes int centerImageResId) {
        if (centerImageResId != 0) {
            centerImage = BitmapFactory.decodeResource(getResources(), centerImageResId);
        }
    }

    public void setOutSideCircleWidth(int outSideCircleWidth) {
        this.outSideCircleWidth = outSideCircleWidth;
    }

    public void setEnableOutSideCircle(boolean enableOutSideCircle) {
        this.enableOutSideCircle = enableOutSideCircle;
    }

    public void setOutSideCircleColor(int outSideCircleColor) {
        this.outSideCircleColor = outSideCircleColor;
    }

    public void setInsideFill(boolean fill) {
        insideFill = fill;
    }

    public void setUseDefaultColorTintIfFill(boolean use) {
        useDefaultColorTintIfFill = use;
    }

    public void setColorFilter(int targetColor) {
        defaultFilter = new PorterDuffColorFilter(targetColor, PorterDuff.Mode.SRC_ATOP);
    }

    private ColorFilter getColorFilter() {
        if (insideFill && useDefaultColorTintIfFill) {
            int rgb = this.color;
            // Weighted brightness from 0 to 255; e.g. pure yellow gives 255*0.299 + 255*0.587 =
            // 225.9, so the black tint is used, while pure red gives 76.2 and gets white.
            double grey = Color.red(rgb)*0.299 + Color.green(rgb)*0.587+ Color.blue(rgb)*0.114;
            return grey < 190 ? whiteFilter : blackFilter;
        } else {
            return defaultFilter;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(drawFilter);

        // Center of the padded content area; e.g. a 100x80 view with padding 10 all round gives
        // content 80x60 and center (50,40).
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float center_x = width/2f;
        float center_y = height/2f;
        float radius = Math.min(center_x, center_y);
        center_x += getPaddingLeft();
        center_y += getPaddingTop();
        circlePaint.setColor(color);
        if (insideFill) {
            circlePaint.setStyle(Paint.Style.FILL);
        } else {
            circlePaint.setStyle(Paint.Style.STROKE);
        }
        if (insideCircleWidth > 0) {
            // A stroke is centered on its path, so a stroked circle's radius is cut by the stroke
            // width to keep its outer edge at the diameter; e.g. diameter 40 and stroke 4 give
            // radius 18, painting 16 to 20.
            canvas.drawCircle(center_x, center_y,
                ((insideFill ? insideCircleWidth : insideCircleWidth - outSideCircleWidth)) / 2f,
                circlePaint);
            circlePaint.setStrokeWidth(outSideCircleWidth);

            // 绘制外部圆圈
            if (enableOutSideCircle) {
                // Its band runs from insideCircleWidth/2 - outSideCircleWidth to
                // insideCircleWidth/2, 16 to 20 in that example, so it lies inside the inner
                // circle's outer edge and exactly over a stroked inner ring.
                outerCirclePaint.setColor(outSideCircleColor);
                outerCirclePaint.setStrokeWidth(outSideCircleWidth);
                canvas.drawCircle(center_x, center_y, (insideCircleWidth - outSideCircleWidth) / 2f,
                    outerCirclePaint);
            }
        }

        // 绘制内核
        if (isSelected() && enableCenterImage) {
            // Drawn only while selected; full alpha is restored because setColor above also set
            // the paint's alpha from the color, which would fade the bitmap.
            circlePaint.setAlpha(255);
            ColorFilter colorFilter = getColorFilter();
            circlePaint.setColorFilter(colorFilter);
            // Integer division here, so for an odd bitmap width of 25 the offset is 12.
            canvas.drawBitmap(centerImage, center_x - centerImage.getWidth() / 2,
                center_y - centerImage.getHeight() / 2, circlePaint);
            // Cleared so the next circle draw is not tinted.
            circlePaint.setColorFilter(null);
        }
    }
}
