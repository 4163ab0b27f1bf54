// Stand-in for ShadowLayout (com.lihang.ShadowLayout; not served): the layouts use it as a frame around
// a card. Here it is a FrameLayout with a platform elevation shadow instead of a drawn one.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
