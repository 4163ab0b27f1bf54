// Stand-in for g.h.a.c of the obfuscated toast library (not served): the toast shown through the notification service.
// Here it is the platform android.widget.Toast as it is.
package g.h.a;

import android.content.Context;
import android.widget.Toast;

public class c extends Toast {
    public c(Context context) {
        super(context);
    }
}
