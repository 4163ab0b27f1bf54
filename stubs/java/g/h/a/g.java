// Stand-in for g.h.a.g of the obfuscated toast library (not served): the toast interceptor,
// which drops toasts that have no text to show.
package g.h.a;

import android.text.TextUtils;

public class g {
    /** @return true when the toast for this text is not to be shown */
    public boolean a(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
