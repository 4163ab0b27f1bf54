/*
 * Reports which of four directions can scroll, plus a direction code.
 */
package g.a.f.s.touch;

public interface TouchChecker {

    boolean canScrollLeft();

    boolean canScrollRight();

    boolean canScrollUp();

    boolean canScrollDown();

    int getScrollDirection();

}
