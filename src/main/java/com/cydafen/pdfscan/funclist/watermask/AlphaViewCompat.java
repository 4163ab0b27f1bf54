/*
 * View with the same alpha rules as AlphaImageView, but the translucent layer is opened in onDraw,
 * so it covers what onDraw and any subclass drawing after super.onDraw paint, not the background
 * that View draws first.
 */
package com.cydafen.pdfscan.funclist.watermask;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class AlphaViewCompat extends View {
  public int alpha = 0xFF;
  /**
   * False by default, so press dimming also needs setPressAlphaEnabled or the attribute, which
   * only the three-argument constructor reads.
   */
  public boolean pressAlphaEnabled;
  public boolean forceAlphaEffect = false;

  public AlphaViewCompat(Context context) {
    super(context);
  }

  public AlphaViewCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AlphaViewCompat(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    if (attrs != null) {
      setEnabled(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true));
      setPressAlphaEnabled(attrs.getAttributeBooleanValue(null, "pressAlphaEnabled", true));
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (0xFF != alpha) {
      // 20 = HAS_ALPHA_LAYER_SAVE_FLAG | CLIP_TO_LAYER_SAVE_FLAG
      canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), alpha, 20);
    }
    super.onDraw(canvas);
  }

  @Override
  public void refreshDrawableState() {
    if (isEnabled()) {
      // Only forceAlphaEffect, pressAlphaEnabled and the pressed state all true give 0x4C; every
      // other enabled combination gives 0xFF.
      alpha = forceAlphaEffect ? isPressed() && pressAlphaEnabled ? 0x4C : 0xFF : 0xFF;
    } else {
      alpha = 0x47;
    }
    super.refreshDrawableState();
    invalidate();
  }

  public void setForceAlphaEffect(boolean forceAlphaEffect) {
    this.forceAlphaEffect = forceAlphaEffect;
  }

  public void setPressAlphaEnabled(boolean pressAlphaEnabled) {
    this.pressAlphaEnabled = pressAlphaEnabled;
  }
}
