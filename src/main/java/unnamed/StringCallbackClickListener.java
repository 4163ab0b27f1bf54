/*
 * Calls a Kotlin Function1 with a fixed String argument when clicked; kinds 0 and 1 do exactly the
 * same, and any other kind throws a NullPointerException. The casts run on each click, so a wrong
 * callback or argument type fails then, with ClassCastException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class StringCallbackClickListener implements View.OnClickListener {
    public final Object callback;
    public final Object argument;
    public final int kind;

    public StringCallbackClickListener(int kind, Object callback, Object argument) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Function1) callback).invoke((String) argument);
                break;
            case 1:
                ((Function1) callback).invoke((String) argument);
                break;
            default:
                throw null;
        }
    }
}
