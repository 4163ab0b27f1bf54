/*
 * Alpha-dimming image view that, while supportRipple is true, wraps each drawable it receives in a
 * RippleDrawable with a translucent black ripple before passing it to ImageView; drawables that
 * are already RippleDrawables pass through unchanged. setImageResource is routed through
 * setImageDrawable so resources get wrapped too.
 */
package com.cydafen.pdfscan.funclist.watermask;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import g.a.f.s.scroll.bitmap.SafeBitmapDrawable;

public class RippleAlphaImageView extends AlphaImageView {
  /**
   * Read on each setImageDrawable call; changing it does not rewrap the drawable already shown.
   */
  public boolean supportRipple = true;
  public RippleAlphaImageView(Context context) {
    this(context, null);
  }

  public RippleAlphaImageView(Context context, AttributeSet attrs) {
    this(context,attrs, 0);
  }

  public RippleAlphaImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void setImageResource(int resId) {
    Drawable drawable = getContext().getResources().getDrawable(resId);
    setImageDrawable(drawable);
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    super.setImageBitmap(bm);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    if (supportRipple) {
      int sdk = Build.VERSION.SDK_INT;
      if (!(drawable instanceof RippleDrawable)) {
        boolean isBitmapDrawable;
        // From API 23 a BitmapDrawable's bitmap is put in a new BitmapDrawable as the ripple
        // content; below 23, or for any other drawable, the drawable itself is the content. A null
        // drawable also reaches the else branch and becomes a ripple with no content.
        if (sdk >= 23 && (isBitmapDrawable = drawable instanceof BitmapDrawable)) {
          if (isBitmapDrawable) {
            // Black with alpha 0x26, 38 of 255.
            ColorStateList colorStateList = ColorStateList.valueOf(0x26000000);
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // With a null mask the ripple is masked by the content layer.
            drawable = new RippleDrawable(colorStateList, new BitmapDrawable(getContext().getResources(), bitmapDrawable.getBitmap()), null);
          } else if (drawable instanceof SafeBitmapDrawable) {
            ColorStateList colorStateList = ColorStateList.valueOf(0x26000000);
            Resources resources = getContext().getResources();
            SafeBitmapDrawable tabClickListenerList = (SafeBitmapDrawable) drawable;
            drawable = new RippleDrawable(colorStateList, new BitmapDrawable(resources, tabClickListenerList.bitmap), null);
          }
        } else {
          ColorStateList colorStateList = ColorStateList.valueOf(0x26000000);
          drawable = new RippleDrawable(colorStateList, drawable, null);
        }
      }
    }
    super.setImageDrawable(drawable);
  }

  public void setIsSupportRipple(boolean supportRipple) {
    this.supportRipple = supportRipple;
  }
}
