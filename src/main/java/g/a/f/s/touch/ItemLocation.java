package g.a.f.s.touch;

import android.graphics.Rect;

/** A selectable cell: its value (a colour, a stroke width ...) and where it is drawn. */
public class ItemLocation {

    public int position;

    public Rect bounds;

    public ItemLocation(int position, Rect bounds) {
        this.position = position;
        this.bounds = bounds;
    }

}
