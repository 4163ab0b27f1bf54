// Stand-in for g.h.a.a of the obfuscated toast library (not served): the toast used from API 30 on and when notifications are off.
// Here it is the platform android.widget.Toast as it is.
package g.h.a;

import android.content.Context;
import android.widget.Toast;

public class a extends Toast {
    public a(Context context) {
        super(context);
    }
}
