/*
 * Records a touch on a NordaFenItem: whether it lands in the mapped bitmap or on the control
 * point, the item's screen bounds, the angle to their centre and the half-diagonal.
 */
package app.nordafen.loader

import android.graphics.PointF
import android.graphics.RectF
import app.nordafen.view.NordaFenItem
import kotlin.math.atan2
import kotlin.math.sqrt

internal class NordaFenTouchState {
    var selectedItem: NordaFenItem? = null
    var touchInside = false
    var touchOnCorner = false
    var touchOnRotate = false
    var bounds = RectF()
    var touchPoint = PointF()
    var angle = 0f
    var radius = 0f

    fun select(item: NordaFenItem?, x: Float, y: Float) {
        selectedItem = if (item?.controlPoint != null) item else null
        // Items without a controlPoint clear the selection, and the early return keeps the
        // previous touch's other fields.
        if (selectedItem == null) {
            return
        }
        val point = this.selectedItem?.controlPoint
        touchInside = RectF().apply {
            selectedItem?.matrix?.mapRect(this, selectedItem?.bitmapRect)
        }.contains(x, y)
        touchOnCorner = point!!.mirrored && point.contains2(x, y)
        // Every corner hit is also a rotate hit, because both tests use contains2.
        touchOnRotate = point.contains2(x, y)
        bounds = RectF().apply {
            selectedItem?.matrix?.mapRect(this, selectedItem?.bitmapRect)
        }
        touchPoint = PointF(x, y)
        // Must run after bounds is updated, because angleTo uses the bounds centre.
        angle = angleTo(x, y)
        // The radius is half the diagonal: a 300 by 400 box gives 250.
        radius = distanceTo(bounds.width(), bounds.height()) / 2f
    }

    fun distanceTo(x: Float, y: Float): Float {
        return sqrt(x.toDouble() * x + y.toDouble() * y).toFloat()
    }

    fun angleTo(x: Float, y: Float): Float {
        return Math.toDegrees(
            atan2(
                (bounds.centerY() - y).toDouble(),
                (this.bounds.centerX() - x).toDouble()
            )
        ).toFloat()
    }
}
