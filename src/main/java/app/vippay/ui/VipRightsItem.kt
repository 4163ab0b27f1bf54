/*
 * Describes one VIP right: its name, background and icon drawables, plus size, column, color
 * filter and padding values that default to empty, 1, -1 and 0.
 */
package app.vippay.ui

import androidx.annotation.DrawableRes

data class VipRightsItem(
  val name: String,
  @DrawableRes val bgDrawableId: Int,
  @DrawableRes val iconDrawableId: Int,
  val size: String = "",
  val column: Int = 1,
  val colorFilterId: Int = -1,
  val iconPaddingDp: Float = 0f,
  val bgPaddingDp: Float = 0f
)
