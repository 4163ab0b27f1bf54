/*
 * Image view that dims itself by drawing through a translucent layer whose alpha is chosen
 * whenever the drawable state is refreshed: 0xFF normally, 0x4C while pressed if both
 * forceAlphaEffect and pressAlphaEnabled are set, and 0x47 while disabled. refreshDrawableState
 * stores the alpha and invalidates, and draw applies it on the next frame.
 */
package com.cydafen.pdfscan.funclist.watermask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class AlphaImageView extends ImageView {
  public int alpha = 0xFF;
  public boolean pressAlphaEnabled = true;
  public boolean forceAlphaEffect = false;

  public AlphaImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyAttributes(attrs);
  }

  public AlphaImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  public AlphaImageView(Context context) {
    super(context);
  }

  /**
   * Reads the framework enabled attribute and a pressAlphaEnabled attribute with no namespace,
   * both defaulting to true; a null attribute set changes nothing.
   */
  public final void applyAttributes(AttributeSet attrs) {
    if (attrs != null) {
      setEnabled(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true));
      setPressAlphaEnabled(attrs.getAttributeBooleanValue(null, "pressAlphaEnabled", true));
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if (0xFF != alpha) {
      // 20 = HAS_ALPHA_LAYER_SAVE_FLAG | CLIP_TO_LAYER_SAVE_FLAG
      canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), alpha, 20);
    }
    super.draw(canvas);
  }

  @Override
  public void refreshDrawableState() {
    if (isEnabled()) {
      // With forceAlphaEffect false the press state is ignored and alpha stays 0xFF; with all
      // three conditions true it becomes 0x4C, 76 of 255.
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
