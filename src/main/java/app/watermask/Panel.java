package app.watermask;

import android.view.View;

/** A panel shown over an editing page (the watermark settings panel); it gives the view it shows. */
public interface Panel {
    View getView();
}
