/*
 * Forwards checked-state changes to a TranslateFragment's updateOptionsPanel, passing the new
 * checked value and a second argument that is kind plus one: kind 0 passes 1 and kind 1 passes 2.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cydafen.mlkit.translate.TranslateFragment;

public final class TranslateCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind; // selects which of the owner's handlers runs
    public final Object owner;

    public TranslateCheckedChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton it, final boolean b) {
        switch (kind) {
            case 0: {
                    ((TranslateFragment) owner).updateOptionsPanel(b, 1);
                }
                 break;
            case 1:  {
                    ((TranslateFragment) owner).updateOptionsPanel(b, 2);
                }
                 break;
            // Any other kind throws a NullPointerException on the first change.
            default: throw null;
        }
    }
}
