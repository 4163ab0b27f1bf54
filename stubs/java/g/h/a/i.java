// Stand-in for g.h.a.i of the obfuscated toast library (not served): the toast facade holding the
// interceptor (a), the strategy (b) and the toast (c), with its argument and state checks.
package g.h.a;

import android.widget.Toast;

public final class i {
    public static g a;
    public static h b;
    public static Toast c;

    private i() {
    }

    /** checks an argument given to the toast library */
    public static void a(Object o) {
        if (o == null) {
            throw new NullPointerException("are you ok?");
        }
    }

    /** checks that the toast has been set up */
    public static void a() {
        if (c == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
    }

    /** shows text through the interceptor and the strategy */
    public static synchronized void b(CharSequence text) {
        a();
        if (a != null && a.a(text)) {
            return;
        }
        b.a(text);
    }
}
