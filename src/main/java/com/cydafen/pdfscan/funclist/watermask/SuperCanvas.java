/*
 * View that draws a list of watermark components and lets the user drag the selected one: onDraw
 * recomputes each component's rotated outline and bounds and paints those that meet the clip, and
 * onTouchEvent passes single-finger down and move positions to the grabbed component as
 * TouchTarget objects. The setters push one value into every component and, only when it differs,
 * into the shared WatermarkData, which then posts its change notifier. notifyPaused is set when a
 * component is grabbed and cleared, with a posted change, in releaseTouch; touches are ignored
 * until setWatermarkData supplies the data.
 */
package com.cydafen.pdfscan.funclist.watermask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cydafen.pdfscan.R;
import com.cydafen.pdfscan.funclist.watermask.datastructs.Size;
import com.cydafen.pdfscan.funclist.watermask.datastructs.ViewState;
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData;

import app.watermask.TextWatermarkComponent;
import app.watermask.WatermarkComponent;
import app.watermask.touch.TouchTarget;

import java.util.ArrayList;
import java.util.Iterator;

public class SuperCanvas extends View {
    /**
     * Last pointer position in view coordinates; on a move it is copied into previousPoint before
     * being overwritten.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * While true, invalidate() on this view does nothing; the constructor sets it false.
     */
    public boolean invalidateLocked;
    /**
     * Set when a second pointer appears and cleared only by the next ACTION_DOWN, so the rest of
     * any gesture that went multi-finger is ignored.
     */
    public boolean multiTouch;
    public WatermarkData watermarkData;
    /**
     * Component grabbed by the current gesture; set on ACTION_DOWN when the press hits the
     * selected component, cleared by releaseTouch.
     */
    public WatermarkComponent activeComponent;
    public ArrayList<WatermarkComponent> components;
    public GestureDetector gestureDetector;
    public Bitmap rotateIcon;
    public Bitmap resizeIcon;
    public Bitmap deleteIcon;
    public Point currentPoint;
    public Point previousPoint;
    public float scale;

    public SuperCanvas(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Ends a gesture: lets the parent intercept touches again and, if a component was grabbed,
     * clears its highlight, drag and pending touch fields, clears notifyPaused and posts one
     * change notification.
     */
    public final void releaseTouch() {
        getParent().requestDisallowInterceptTouchEvent(false);
        WatermarkComponent component = this.activeComponent;
        if (component != null) {
            // currentPoint is not updated on ACTION_UP, so this handle test uses the position of
            // the last down or move.
            if (component.isOnTopRightHandle(this.currentPoint) && component.state == ViewState.Selected && component.dragging) {
                component.deselect();
            }
            component.highlighted = false;
            component.dragging = false;
            component.resizeTouch = null;
            component.rotateTouch = null;
            component.pendingTouch = null;
            WatermarkData data = this.watermarkData;
            data.notifyPaused = false;
            data.postNotification(data.changeNotifier);
            this.activeComponent = null;
        }
    }

    public ArrayList<WatermarkComponent> getChildren() {
        return this.components;
    }

    public WatermarkComponent getFirstComponent() {
        if (this.components.size() > 0) {
            return this.components.get(0);
        }
        return null;
    }

    public float getScale() {
        return this.scale;
    }

    /**
     * First component in list order whose state is Selected, or null.
     */
    public WatermarkComponent getSelectedComponent() {
        Iterator it = this.components.iterator();
        while (it.hasNext()) {
            WatermarkComponent component = (WatermarkComponent) it.next();
            if (component.state == ViewState.Selected) {
                return component;
            }
        }
        return null;
    }

    @Override
    public void invalidate() {
        if (!this.invalidateLocked) {
            super.invalidate();
        }
    }

    /**
     * For each component the outline rectangle is built from position and size, rotated about its
     * center and measured on every draw, so the bounds follow the latest position, size and
     * rotation.
     */
    public void onDraw(Canvas canvas) {
        canvas.save();
        Iterator it = this.components.iterator();
        Rect clipBound = canvas.getClipBounds();
        while (it.hasNext()) {
            WatermarkComponent watermarkComponent = (WatermarkComponent) it.next();
            watermarkComponent.outline.reset();
            watermarkComponent.outline.addRect(new RectF(watermarkComponent.position.x, watermarkComponent.position.y, watermarkComponent.position.x + watermarkComponent.size.width, watermarkComponent.position.y + watermarkComponent.size.height), Path.Direction.CW);
            float x = watermarkComponent.position.x + (watermarkComponent.size.width / 2.0f);
            float y = watermarkComponent.position.y + (watermarkComponent.size.height / 2.0f);
            watermarkComponent.matrix.reset();
            // Rotation is in degrees about the rectangle center; e.g. position (10,20) and size
            // 100x40 rotate about (60,40).
            watermarkComponent.matrix.postRotate(watermarkComponent.rotation, x, y);
            watermarkComponent.outline.transform(watermarkComponent.matrix);
            watermarkComponent.bounds.setEmpty();
            // With exact=true the bounds are the axis-aligned box of the rotated outline; for that
            // 100x40 rectangle at 90 degrees the box is 40 wide and 100 tall.
            watermarkComponent.outline.computeBounds(watermarkComponent.bounds, true);
            // Only draw components whose rotated bounds are visible
            if (watermarkComponent.bounds.intersects(clipBound.left, clipBound.top, clipBound.right, clipBound.bottom)) {
                watermarkComponent.draw(canvas);
            }
        }
        canvas.restore();
    }

    /**
     * A double tap inside the selected component, when it can scale and the tap misses its bottom,
     * bottom-right and top-right handles, deselects it; any other double tap is reported
     * unhandled.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public GestureListener() {
        }

        public boolean onDoubleTap(MotionEvent event) {
            Point point = new Point((int) event.getX(), (int) event.getY());
            WatermarkComponent selected = SuperCanvas.this.getSelectedComponent();
            if (selected != null && selected.canScale() && !selected.isOnBottomHandle(point) && !selected.isOnBottomRightHandle(point) && !selected.isOnTopRightHandle(point) && selected.contains(point)) {
                selected.deselect();
                return true;
            }
            return false;
        }

        public void onLongPress(MotionEvent event) {
            super.onLongPress(event);
        }
    }

    /**
     * Redraws after scrolling so the clip-bound check in onDraw runs against the new visible area.
     */
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        invalidate();
    }

    /**
     * Handles single-pointer gestures only when watermarkData is set and its bold flag is false;
     * it returns true only while a component is grabbed after the event, so other touches stay
     * unconsumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (watermarkData == null) {
            return false;
        }
        // A second pointer ends any grab immediately and the event is not consumed.
        if (event.getPointerCount() > 1) {
            multiTouch = true;
            releaseTouch();
            return false;
        } else if ((event.getAction() & 255) == 0) {
            multiTouch = false;
        }
        if (!multiTouch && !watermarkData.bold) {
            boolean replaceIt;
            switch (event.getAction() & 255) {
                case 0:
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    previousPoint.set((int) lastTouchX, (int) lastTouchY);
                    currentPoint.set((int) lastTouchX, (int) lastTouchY);
                    WatermarkComponent selected = getSelectedComponent();
                    // Only the selected component can be grabbed, and only by a press on one of
                    // its handles or inside it.
                    if (selected != null && (selected.isOnBottomHandle(currentPoint) || selected.isOnBottomRightHandle(currentPoint) || selected.isOnTopRightHandle(currentPoint) || selected.contains(currentPoint))) {
                        activeComponent = selected;
                    }
                    if (activeComponent != null) {
                        watermarkData.notifyPaused = true;
                        activeComponent.onTouch(new TouchTarget(currentPoint));
                        // Keeps ancestors such as scrolling containers from taking over the drag
                        // until releaseTouch allows it again.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                    break;
                case 1:
                    releaseTouch();
                    break;
                case 2:
                    if (activeComponent != null) {
                        // previousPoint takes the prior event's position before the new one is
                        // read; e.g. down at (100,50) then a move to (110,58) gives previous
                        // (100,50) and current (110,58).
                        previousPoint.set((int) lastTouchX, (int) lastTouchY);
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                        currentPoint.set((int) lastTouchX, (int) lastTouchY);
                        activeComponent.onTouch(new TouchTarget(currentPoint, previousPoint));
                        break;
                    }
                    break;
                case 3:
                    releaseTouch();
                    break;
            }
            invalidate();
            gestureDetector.onTouchEvent(event);
            if (activeComponent != null) {
                replaceIt = true;
            } else {
                replaceIt = false;
            }
            return replaceIt;
        } else {
            return false;
        }
    }

    /**
     * Each setter casts every component to TextWatermarkComponent, so the list must hold only that
     * type; here rotation is set and each component's canvas invalidated, then watermarkData
     * changes and notifies only if the angle differs.
     */
    public void setRotationAngle(float angle) {
        Iterator iterator = this.components.iterator();
        TextWatermarkComponent component;
        while (iterator.hasNext()) {
            component = (TextWatermarkComponent) iterator.next();
            component.rotation = angle;
            component.canvas.invalidate();
        }
        if (this.watermarkData.rotation != angle) {
            this.watermarkData.rotation = angle;
            this.watermarkData.postNotification(this.watermarkData.changeNotifier);
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSize(Size size) {
        Iterator iterator = this.components.iterator();
        TextWatermarkComponent component;
        while (iterator.hasNext()) {
            component = (TextWatermarkComponent) iterator.next();
            // Every component and, on change, watermarkData end up holding the same Size instance.
            component.size = size;
            component.canvas.invalidate();
        }
        // Compared by width and height, so an equal Size with a new identity posts nothing.
        if ((this.watermarkData.size.height != size.height) || (this.watermarkData.size.width != size.width)) {
            this.watermarkData.size = size;
            this.watermarkData.postNotification(this.watermarkData.changeNotifier);
        }
    }

    public void setText(String text) {
        Iterator iterator = this.components.iterator();
        while (iterator.hasNext()) {
            TextWatermarkComponent component = (TextWatermarkComponent) iterator.next();
            component.text = text;
            component.updateText();
            component.canvas.invalidate();
        }
        // Compared with equals, so setting the same text posts no notification.
        if (!this.watermarkData.text.equals(text)) {
            this.watermarkData.text = text;
            this.watermarkData.postNotification(this.watermarkData.changeNotifier);
        }
    }

    public void setTextColor(int color) {
        Iterator iterator = this.components.iterator();
        TextWatermarkComponent component;
        while (iterator.hasNext()) {
            component = (TextWatermarkComponent) iterator.next();
            component.color = color;
            component.canvas.invalidate();
        }
        if (this.watermarkData.color != color) {
            this.watermarkData.color = color;
            this.watermarkData.postNotification(this.watermarkData.changeNotifier);
        }
    }

    public void setTextSize(float textSize) {
        Iterator iterator = this.components.iterator();
        TextWatermarkComponent component;
        while (iterator.hasNext()) {
            component = (TextWatermarkComponent) iterator.next();
            // A size of zero or less leaves the components as they are, yet the value is still
            // stored in watermarkData and notified when it differs.
            if (textSize > 0.0f) {
                component.textSize = textSize;
                component.updateText();
                component.canvas.invalidate();
            }
        }
        if (watermarkData.textSize != textSize) {
            watermarkData.textSize = textSize;
            watermarkData.postNotification(watermarkData.changeNotifier);
        }
    }

    public void setWatermarkData( WatermarkData data) {
        this.watermarkData = data;
    }

    /**
     * Sets every component's state at once, so all are selected or none; no notification is
     * posted.
     */
    public void setWatermarkSelected(boolean selected) {
        Iterator iterator = this.components.iterator();
        while (iterator.hasNext()) {
            WatermarkComponent component = (WatermarkComponent) iterator.next();
            component.state = selected ? ViewState.Selected : ViewState.NotSelected;
            component.canvas.invalidate();
        }
    }

    /**
     * The one-argument constructor delegates here; the handle icons are decoded once per view, the
     * component list starts empty and watermarkData stays null until setWatermarkData.
     */
    public SuperCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        invalidateLocked = false;
        activeComponent = null;
        gestureDetector = new GestureDetector(context, new GestureListener());
        rotateIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.watermask_ic_rotate);
        resizeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.watermask_ic_resize);
        deleteIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.watermask_ic_delete);
        components = new ArrayList();
        currentPoint = new Point();
        previousPoint = new Point();
    }
}
