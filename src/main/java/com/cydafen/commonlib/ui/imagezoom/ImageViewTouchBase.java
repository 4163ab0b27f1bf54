package com.cydafen.commonlib.ui.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

// The zoomable image view's base as g.a.f.s.scroll.AnimatedScroll drives it: the served imagezoom base with the
// members of its animated scroll (handler, the user's scroll/zoom matrix, getCenter, a double-step scroll) open to it.
public abstract class ImageViewTouchBase extends it.sephiroth.android.library.imagezoom.ImageViewTouchBase {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Matrix matrix = mSuppMatrix;

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void resetMatrix() {
        super.resetMatrix();
        matrix = mSuppMatrix;
    }

    @Override
    public RectF getCenter(Matrix supportMatrix, boolean horizontal, boolean vertical) {
        return super.getCenter(supportMatrix, horizontal, vertical);
    }

    public void scrollBy(double dx, double dy) {
        panBy(dx, dy);
    }
}
