// Stand-in for g.h.a.k.b of the obfuscated toast library (not served): the default toast style.
package g.h.a.k;

import android.content.Context;

public class b extends a {
    public b(Context context) {
        super(context);
    }

    @Override
    public int a() {
        return a(24f);
    }

    @Override
    public int b() {
        return a(16f);
    }
}
