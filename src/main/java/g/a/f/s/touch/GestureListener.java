/*
 * Callbacks that mark the start and end of drag and scale gestures.
 */
package g.a.f.s.touch;

public interface GestureListener {

    void onDragStart();

    void onDragEnd();

    void onScaleStart();

    void onScaleEnd();

}
