/*
 * Holds one watermark box on a SuperCanvas: its top-left position, size, rotation in degrees and
 * feature flags. When selected it draws a border and corner handles. Touch points are hit-tested
 * by rotating them back around the box centre, so every test compares against an axis-aligned
 * rectangle. onTouch sorts each touch into a rotate, resize or move gesture. Size and angle
 * changes go through the SuperCanvas setters, while moves write position directly. The single
 * matrix field is scratch space that draw and every hit test reset and overwrite.
 */
package app.watermask;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import com.cydafen.pdfscan.funclist.watermask.SuperCanvas;
import com.cydafen.pdfscan.funclist.watermask.datastructs.Size;
import com.cydafen.pdfscan.funclist.watermask.datastructs.ViewState;

import app.watermask.touch.TouchTarget;

/**
 * Cloneable so that clone can give a copy its own size and position objects.
 */
public class WatermarkComponent implements Cloneable {
    public SuperCanvas canvas;
    public LabelHolder.LabelProvider listener;
    public Size size;
    public float rotation = 0f;
    /**
     * Bit 1 enables canScale and the top-right handle, bit 2 enables canRotate and the
     * bottom-right handle, and bit 4 stops onTouch from treating the body as a move target.
     */
    public int flags;
    public PointF position = new PointF(100f, 100f);
    public ViewState state = ViewState.NotSelected;


    /**
     * Shared scratch transform that is reset before each use, so no caller can expect it to keep a
     * value between calls.
     */
    public Matrix matrix = new Matrix();

    /**
     * Touch targets stored by onTouch; they are not cleared there, so a stored gesture keeps
     * applying on later calls.
     */
    public TouchTarget pendingTouch = null;
    public TouchTarget resizeTouch = null;
    public TouchTarget rotateTouch = null;
    public boolean dragging = false;
    public boolean highlighted = false;
    public Path outline = new Path();
    public RectF bounds = new RectF();
    public Paint strokePaint;
    public Paint bitmapPaint;

    public WatermarkComponent(SuperCanvas c, Size s, int f) {
        canvas = c;
        size = s;
        flags = f;
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
    }

    /**
     * Draws nothing unless the state is Selected. The border and fill are drawn under a canvas
     * rotation about the box centre, which is then restored. Each handle instead gets its own
     * matrix: scale the icon to 100 px, shift it so its centre sits on a corner, then rotate about
     * the box centre so it follows the rotated border.
     */
    public void draw(Canvas canvas) {
        if (state == ViewState.Selected) {
            canvas.save();
            canvas.rotate(rotation, size.width / 2 + position.x, size.height / 2 + position.y);
            strokePaint.setColor(0xff5e5e5e);
            strokePaint.setAlpha(255);
            strokePaint.setStrokeWidth(2f);
            strokePaint.setStyle(Paint.Style.STROKE);
            RectF rectF = new RectF(position.x,position.y,position.x+size.width,position.y+size.height);
            canvas.drawRect(rectF,strokePaint);
            // Highlight reuses strokePaint at half alpha as a fill over the same rectangle.
            if (highlighted) {
                strokePaint.setColor(0xff5e5e5e);
                strokePaint.setAlpha(128);
                strokePaint.setStyle(Paint.Style.FILL);
                rectF = new RectF(position.x,position.y,position.x+size.width,position.y+size.height);
                canvas.drawRect(rectF,strokePaint);
            }

            canvas.restore();
            if (canRotate()) {
                int HandleSize = 100;
                matrix.reset();
                matrix.postScale((float) HandleSize / this.canvas.rotateIcon.getWidth(), (float) HandleSize / this.canvas.rotateIcon.getHeight());
                matrix.postTranslate(position.x + size.width - (HandleSize / 2), position.y + size.height - (HandleSize / 2));
                matrix.postRotate(rotation, position.x + size.width / 2, position.y + size.height / 2);
                canvas.drawBitmap(this.canvas.rotateIcon, matrix, bitmapPaint);
            }

            // The resize icon sits on the bottom-left corner and, unlike the other two handles, is
            // not gated by any flag.
            matrix.reset();
            matrix.postScale((float) 100 / this.canvas.resizeIcon.getWidth(), (float) 100 / this.canvas.resizeIcon.getHeight());
            matrix.postTranslate(position.x - (100 / 2), position.y + size.height - (100 / 2));
            matrix.postRotate(rotation, position.x + size.width / 2, position.y + size.height / 2);
            canvas.drawBitmap(this.canvas.resizeIcon, matrix, bitmapPaint);
            if (canScale()) {
                matrix.reset();
                matrix.postScale((float) 100 / this.canvas.deleteIcon.getWidth(), (float) 100 / this.canvas.deleteIcon.getHeight());
                matrix.postTranslate(position.x + size.width - (100 / 2), position.y - (100 / 2));
                matrix.postRotate(rotation, position.x + size.width / 2, position.y + size.height / 2);
                canvas.drawBitmap(this.canvas.deleteIcon, matrix, bitmapPaint);
            }
        }
    }

    /**
     * Example: flags 3 enables both scaling and rotation, and flags 2 enables rotation only.
     */
    public boolean canScale() {
        return ((flags & 1) != 0);
    }

    public boolean canRotate() {
        return ((flags & 2) != 0);
    }

    /**
     * Hits a 100 px square centred on the top-right corner, the corner where the delete icon is
     * drawn. The point is first rotated by minus the rotation about the centre, so the test
     * matches the drawn handle at any angle.
     */
    public boolean isOnTopRightHandle(Point pos) {
        if (!canScale()) return false;
        boolean result = false;
        float centerX = position.x + size.width / 2;
        float centerY = position.y + size.height / 2;
        float[] point = new float[]{pos.x, pos.y};
        matrix.reset();
        matrix.postRotate(-rotation, centerX, centerY);
        matrix.mapPoints(point);
        final float HandleSize = 100;
        if (point[0] > position.x + size.width - HandleSize / 2 && point[0] < position.x + size.width + HandleSize / 2 && point[1] > position.y - HandleSize / 2
                && point[1] < position.y + HandleSize / 2) result = true;
        return result;
    }

    /**
     * Same unrotate-then-compare test, using the square around the bottom-right corner where the
     * rotate icon is drawn.
     */
    public boolean isOnBottomRightHandle(Point pos) {
        if (!canRotate()) return false;
        boolean result = false;
        float centerX = position.x + size.width / 2;
        float centerY = position.y + size.height / 2;
        float[] point = new float[]{pos.x, pos.y};
        matrix.reset();
        matrix.postRotate(-rotation, centerX, centerY);
        matrix.mapPoints(point);
        final float HandleSize = 100;
        if (point[0] > position.x + size.width - HandleSize / 2 && point[0] < position.x + size.width + HandleSize / 2 && point[1] > position.y + size.height - HandleSize / 2
                && point[1] < position.y + size.height + HandleSize / 2) result = true;
        return result;
    }

    /**
     * Despite checking no flag, this tests the square around the bottom-left corner, where the
     * resize icon is drawn.
     */
    public boolean isOnBottomHandle(Point pos) {
        boolean result = false;

        float centerX = position.x + size.width / 2;
        float centerY = position.y + size.height / 2;
        float[] point = new float[]{pos.x, pos.y};
        matrix.reset();
        matrix.postRotate(-rotation, centerX, centerY);
        matrix.mapPoints(point);
        final float HandleSize = 100;
        if (point[0] > position.x - HandleSize / 2 && point[0] < position.x + HandleSize / 2 && point[1] > position.y + size.height - HandleSize / 2
                && point[1] < position.y + size.height + HandleSize / 2) result = true;
        return result;
    }

    /**
     * Accepts points within the box grown by 50 px on every side, so touches on the corner handles
     * also count as inside.
     */
    public boolean contains(Point pos) {
        boolean result = false;
        float centerX = position.x + size.width / 2;
        float centerY = position.y + size.height / 2;
        float[] point = new float[]{pos.x, pos.y};
        matrix.reset();
        matrix.postRotate(-rotation, centerX, centerY);
        matrix.mapPoints(point);
        final float HandleSize = 100;
        if (point[0] < size.width + position.x + HandleSize / 2 && point[0] > position.x - HandleSize / 2 && point[1] < size.height + position.y + HandleSize / 2
                && point[1] > position.y - HandleSize / 2) result = true;

        return result;
    }

    /**
     * Classifies the touch by its end point, checking in this order: rotate handle, resize handle,
     * top-right handle, then the strict body area. It then acts on the first stored gesture in the
     * order resize, rotate, move.
     */
    public void onTouch(TouchTarget target) {
        if (isOnBottomRightHandle(target.end))
            rotateTouch = target;
        else if (isOnBottomHandle(target.end))
            resizeTouch = target;
        else if (isOnTopRightHandle(target.end))
            dragging = true;
        else {
            boolean contains;
            // With bit 4 set, a body touch is never picked up as a move.
            if ((flags & 4) != 0) contains = false;
            else {
                float centerX = position.x + size.width / 2;
                float centerY = position.y + size.height / 2;
                float[] point = new float[]{target.end.x, target.end.y};
                matrix.reset();
                matrix.postRotate(-rotation, centerX, centerY);
                matrix.mapPoints(point);
                if (point[0] < size.width + position.x && point[0] > position.x && point[1] < size.height + position.y && point[1] > position.y)
                    contains = true;
                else
                    contains = false;
            }
            if (contains) {
                pendingTouch = target;
            }
        }
        // New size is the old size plus the drag delta measured in the unrotated frame. Example:
        // 300x150 dragged by dx 40 and dy -20 gives 340x130. Results must exceed 200 wide and 100
        // high, or they are ignored.
        if (resizeTouch != null && resizeTouch.start != null) {
            setHighlighted(true);
            float centerX = position.x + size.width / 2;
            float centerY = position.y + size.height / 2;
            // map both touch points into the unrotated frame of the component
            float[] points = new float[]{resizeTouch.start.x, resizeTouch.start.y, resizeTouch.end.x, resizeTouch.end.y};
            matrix.reset();
            matrix.postRotate(-rotation, centerX, centerY);
            matrix.mapPoints(points);
            if (resizeTouch.start.x != resizeTouch.end.x || resizeTouch.start.y != resizeTouch.end.y) {
                Size ns = new Size(points[2] - points[0] + size.width, points[3] - points[1] + size.height);
                if (ns.height > 100f && ns.width > 200f)
                    canvas.setSize(ns);
            }
        } else if (rotateTouch != null) {
            setHighlighted(true);
            if (rotateTouch.start != null && (rotateTouch.start.x != rotateTouch.end.x || rotateTouch.start.y != rotateTouch.end.y)) {
                PointF center = getCenter();
                // Adds the swept angle to the rotation. Example: with the centre at (200,200), a
                // start at (300,200) sits at 0°, and an end at (200,300) sits at 90°. The result
                // is rotation minus (0 - 90), which is rotation plus 90.
                canvas.setRotationAngle((float) ((double) rotation - Math.toDegrees(Math.atan2((double) rotateTouch.start.y - (double) center.y, (double) rotateTouch.start.x - (double) center.x) - Math.atan2((double) rotateTouch.end.y - (double) center.y, (double) rotateTouch.end.x - (double) center.x))));
            }
        } else if (pendingTouch != null) {
            setHighlighted(true);
            if (pendingTouch.start != null && (pendingTouch.start.x != pendingTouch.end.x || pendingTouch.start.y != pendingTouch.end.y)) {
                // Offsets the position by the drag delta, then clamps it so the box stays inside
                // the canvas.
                float left = position.x + pendingTouch.end.x - pendingTouch.start.x;
                float top = position.y + pendingTouch.end.y - pendingTouch.start.y;
                if (left < 0)
                    left = 0;
                // Example: a canvas 1000 wide and a box 300 wide give a candidate left of 800,
                // which is pinned to 700. If the box is wider than the canvas, left may not grow
                // past its current value.
                if (left > canvas.getWidth() - size.width)
                    if (size.width < canvas.getWidth())
                        left = canvas.getWidth() - size.width;
                    else
                        left = Math.min(left, position.x);
                if (top < 0)
                    top = 0;
                if (top > canvas.getHeight() - size.height)
                    if (size.height < canvas.getHeight())
                        top = canvas.getHeight() - size.height;
                    else
                        top = Math.min(top, position.y);
                position.set(left, top);
            }
        }
    }

    /**
     * Invalidates only on an actual change, which avoids a redraw for every touch move.
     */
    public void setHighlighted(boolean w) {
        if (highlighted != w) {
            highlighted = w;
            canvas.invalidate();
        }
    }

    public void deselect() {
    }

    public PointF getCenter() {
        return new PointF(position.x + size.width / 2, position.y + size.height / 2);
    }

    /**
     * super.clone gives a shallow copy, so matrix, paints and touch targets stay shared with the
     * original. New Size and PointF objects are built so that moving or resizing the copy does not
     * write into the original's objects. If cloning throws, the stack trace is printed and null is
     * returned.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
            WatermarkComponent newCmp = ((WatermarkComponent) (o));
            newCmp.canvas = canvas;
            newCmp.rotation = rotation;
            newCmp.size = new Size(size);
            newCmp.position = new PointF(position.x, position.y);
            newCmp.state = state;
            newCmp.flags = flags;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

}
