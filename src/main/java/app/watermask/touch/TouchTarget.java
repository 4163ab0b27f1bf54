package app.watermask.touch;

import android.graphics.Point;

/** One step of a touch on a watermark component: where the finger is now (end) and where it was (start, null on down). */
public class TouchTarget {
    public final Point start;
    public final Point end;

    public TouchTarget(Point end) {
        this(end, null);
    }

    // the canvas reuses its point objects, so the step keeps copies
    public TouchTarget(Point end, Point start) {
        this.end = new Point(end);
        this.start = start == null ? null : new Point(start);
    }
}
