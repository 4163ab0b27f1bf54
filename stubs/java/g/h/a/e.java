// Stand-in for g.h.a.e of the obfuscated toast library (not served): the toast for API 25, where the platform toast needs guarding.
// Here it is the platform android.widget.Toast as it is.
package g.h.a;

import android.content.Context;
import android.widget.Toast;

public class e extends Toast {
    public e(Context context) {
        super(context);
    }
}
