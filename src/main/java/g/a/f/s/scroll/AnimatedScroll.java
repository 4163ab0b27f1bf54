/*
 * Runnable that scrolls an ImageViewTouchBase by a fixed distance over a duration with cubic
 * ease-out. It re-posts itself on the view's handler each frame and applies only the increment
 * since the previous frame. When time runs out, it scrolls once more by the offset getCenter
 * returns.
 */
package g.a.f.s.scroll;

import android.graphics.RectF;

import com.cydafen.commonlib.ui.imagezoom.ImageViewTouchBase;

public class AnimatedScroll implements Runnable {

    public final long startTime;
    public final double duration;
    public final double distanceX;
    public final double distanceY;
    public final ImageViewTouchBase view;

    public double lastX;
    public double lastY;

    public AnimatedScroll(ImageViewTouchBase iv, double durationMs, long start, double dx, double dy) {
        view = iv;
        duration = durationMs;
        startTime = start;
        distanceX = dx;
        distanceY = dy;
        lastX = 0;
        lastY = 0;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        // startTime must use System.currentTimeMillis time and duration must be positive; clamping
        // elapsed time makes the last frame land exactly on progress 1.
        double currentMs = Math.min(duration, now - startTime);

        // cubic ease-out
        double t = currentMs / duration - 1.0;
        // Example: 150 of 300 ms gives t = -0.5 and progress 0.875, so 87.5% of the distance is
        // covered.
        double progress = t * t * t + 1.0;
        double x = distanceX * progress;
        double y = progress * distanceY;
        view.scrollBy((x - lastX), (y - lastY));
        lastX = x;
        lastY = y;

        if (currentMs < duration) {
            view.handler.post(this);
        } else {
            RectF r = view.getCenter(view.matrix, true, true);
            if (r.left != 0 || r.top != 0) {
                view.scrollBy((double) r.left, (double) r.top);
            }
        }
    }

}
