/*
 * Supplies two shared do-nothing click listeners, FIRST with kind 0 and SECOND with kind 1, which
 * callers can reuse rather than constructing their own.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener FIRST = new NoOpClickListener(0);
    public static final NoOpClickListener SECOND = new NoOpClickListener(1);

    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Both known kinds ignore the click; any other kind fails.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                throw null;
        }
    }
}
