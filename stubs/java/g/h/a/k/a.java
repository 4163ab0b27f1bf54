// Stand-in for g.h.a.k.a of the obfuscated toast library (not served): a toast style, sizes worked
// out from the context's display metrics.
package g.h.a.k;

import android.content.Context;
import android.util.TypedValue;

public abstract class a {
    public final Context a;

    protected a(Context context) {
        a = context;
    }

    /** horizontal padding, px */
    public abstract int a();

    /** vertical padding, px */
    public abstract int b();

    /** dp to px */
    public int a(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, a.getResources().getDisplayMetrics());
    }
}
