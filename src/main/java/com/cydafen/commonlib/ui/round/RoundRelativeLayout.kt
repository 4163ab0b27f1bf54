/*
 * Wraps a RelativeLayout so that its drawing and layout bounds pass through a ShapeDelegateHost,
 * built from the GeneralRoundLayout attributes and round_radius. Every constructor builds the
 * host, so roundViewImpl is set before any layout or draw. dispatchDraw puts the children's
 * drawing between the policy's clipToOutline and applyOutline calls, and onLayout passes the new
 * bounds to the policy.
 */
package com.cydafen.commonlib.ui.round

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.cydafen.commonlib.R
import view.shape.host.ShapeDelegateHost

class RoundRelativeLayout : RelativeLayout {

  /**
   * Lateinit, so reading it before initRoundView has run throws; each constructor path calls
   * initRoundView for that reason.
   */
  lateinit var roundViewImpl: ShapeDelegateHost

  /**
   * Delegates to the two-argument constructor, so the host is still built exactly once.
   */
  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initRoundView(this, context, attrs)
  }

  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    initRoundView(this, context, attrs)
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int
  ) : super(context, attrs, defStyleAttr, defStyleRes) {
    initRoundView(this, context, attrs)
  }

  fun initRoundView(
      view: View,
      context: Context,
      attrs: AttributeSet?
  ) {
    roundViewImpl = ShapeDelegateHost(
        view,
        context,
        attrs,
        R.styleable.GeneralRoundLayout,
        R.styleable.GeneralRoundLayout_round_radius
    )
  }

  override fun dispatchDraw(canvas: Canvas?) {
    // The clip is set up before the children draw and the outline is applied after them, so these
    // three calls must stay in this order.
    roundViewImpl.generalRoundViewPolicy.clipToOutline(canvas)
    super.dispatchDraw(canvas)
    roundViewImpl.generalRoundViewPolicy.applyOutline(canvas)
  }

  override fun onLayout(
      changed: Boolean, left: Int, top: Int,
      right: Int, bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)
    // The parent-relative left, top, right and bottom are given to the policy after the normal
    // layout pass.
    roundViewImpl.generalRoundViewPolicy.setInsets(left, top, right, bottom)
  }

  fun setCornerRadius(radius: Float) {
    roundViewImpl.generalRoundViewPolicy.setCornerRadius(radius)
  }


}
