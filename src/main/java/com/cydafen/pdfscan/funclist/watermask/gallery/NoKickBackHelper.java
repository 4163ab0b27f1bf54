/*
 * Snaps the gallery only to a card on the side of the centre the user is moving toward, so a
 * settle never goes back to a card already passed. isForward is set by a touch listener added on
 * the first findSnapView call (a finger moving left between down and up means forward) or by
 * GalleryRecyclerView's scroll methods.
 */
package com.cydafen.pdfscan.funclist.watermask.gallery;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class NoKickBackHelper extends LinearSnapHelper {
    public OrientationHelper orientationHelper;
    public boolean isForward;
    public RecyclerView recyclerView;
    public float touchDownX;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Stored before super because findSnapView needs it to register the touch listener.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // orientationHelper also serves as a first-call flag, so the listener is added only once.
        if(orientationHelper==null){
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        touchDownX = e.getX();
                    } else if (e.getAction() == MotionEvent.ACTION_UP) {
                        isForward = touchDownX - e.getX() > 0;
                    }
                    // Returns false so that the listener only observes and never takes the
                    // gesture.
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
        }

        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        int containerCenter;
        // Centre of the area inside the padding, or half the end coordinate when children may draw
        // into the padding.
        if (layoutManager.getClipToPadding()) {
            containerCenter = orientationHelper.getStartAfterPadding() +  orientationHelper.getTotalSpace() / 2;
        } else {
            containerCenter = orientationHelper.getEnd() / 2;
        }
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = orientationHelper.getDecoratedStart(child);
            int childCenter = childStart + orientationHelper.getDecoratedMeasurement(child) / 2;

            // Only consider children lying in the swipe direction so the snap never kicks back
            if(isForward&&childCenter<containerCenter){
                continue;
            }else if(!isForward&&childCenter>containerCenter){
                continue;
            }

            int absDistance = Math.abs(childCenter - containerCenter);

            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        // Null when no child lies on the allowed side, so there is no view to snap to.
        return closestChild;
    }
}
