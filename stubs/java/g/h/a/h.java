// Stand-in for g.h.a.h of the obfuscated toast library (not served): the show strategy, which shows
// the bound toast with a new text on the main thread.
package g.h.a;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class h {
    /** the toast shown */
    public Toast c;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void a(final CharSequence text) {
        handler.post(() -> {
            c.cancel();
            c.setText(text);
            c.show();
        });
    }
}
