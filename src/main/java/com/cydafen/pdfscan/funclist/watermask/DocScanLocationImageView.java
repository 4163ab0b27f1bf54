/*
 * Image view that reports which half of itself a confirmed single tap fell in: the upper half
 * yields PhotoView.Location.top and anything else bottom. Each constructor builds a
 * GestureDetector that onTouchEvent feeds first; its onDown returns true so the detector keeps
 * receiving the gesture, and onSingleTapConfirmed compares the tap's raw Y with the view's top
 * from getLocationInWindow.
 */
package com.cydafen.pdfscan.funclist.watermask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cydafen.pdfscan.funclist.watermask.photoview.PhotoView;

public class DocScanLocationImageView extends ImageView {
    /**
     * Reused buffer filled on each tap; index 1 holds the view's top.
     */
    public int[] windowLocation = new int[2];
    public OnClickLocationListener locationListener;
    public GestureDetector gestureDetector;

    public interface OnClickLocationListener {
        void onLocationSelected(PhotoView.Location location);
    }

    public DocScanLocationImageView(Context context) {
        super(context);
        initGestureDetector();
    }

    public DocScanLocationImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public DocScanLocationImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureDetector();
    }

    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                OnClickLocationListener listener = locationListener;
                if (listener != null) {
                    getLocationInWindow(windowLocation);
                    // Example: top 200 and height 401 give height/2 = 200 by integer division, so
                    // raw Y 200 to 399 is top, while Y 450 is bottom.
                    boolean isTop = e.getRawY() >= windowLocation[1]
                        && e.getRawY() < windowLocation[1] + getHeight() / 2;
                    listener.onLocationSelected(isTop ? PhotoView.Location.top : PhotoView.Location.bottom);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event is consumed here because onDown returns true; events the detector does
        // not claim go on to ImageView.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setOnClickLocationListener(OnClickLocationListener locationListener) {
        this.locationListener = locationListener;
    }
}
