/*
 * View that dims itself through a translucent layer while pressed (alpha 0x4C) or disabled (0x47),
 * with no switch to turn the press effect off; refreshDrawableState picks the alpha and
 * invalidates so draw applies it.
 */
package com.cydafen.pdfscan.funclist.watermask;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class AlphaView extends View {
  public int alpha = 0xFF;

  public AlphaView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public AlphaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AlphaView(Context context) {
    super(context);
  }

  @Override
  public void draw(Canvas canvas) {
    if (0xFF != alpha) {
      // The layer covers the full canvas size rather than the view's own width and height.
      canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), alpha, Canvas.ALL_SAVE_FLAG);
    }
    super.draw(canvas);
  }

  @Override
  public void refreshDrawableState() {
    if (isEnabled()) {
      alpha = (isPressed() ? 0x4C : 0xFF);
    } else {
      alpha = 0x47;
    }
    super.refreshDrawableState();
    invalidate();
  }
}
