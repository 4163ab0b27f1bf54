/*
 * Declares an empty public class with no fields or methods.
 */
package g.a.f.s.scroll.state;

public class ZoomState {
}
