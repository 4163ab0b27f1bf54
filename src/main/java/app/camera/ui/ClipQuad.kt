/*
 * Holds four corner points of a detected clip in frame pixels. It offers a 35-pixel per-axis
 * proximity test and a bounds check.
 */
package app.camera.ui

import android.graphics.Matrix
import android.graphics.PointF

class ClipQuad(var pointLT: PointF, var pointRT: PointF, var pointLB: PointF, var pointRB: PointF) {
    private val matrix = Matrix()

    fun isNearby(point1: PointF, point2: PointF): Boolean {
        return Math.abs(point1.x - point2.x) < 35 && Math.abs(point1.y - point2.y) < 35
    }

    /**
     * Returns false only when every corner is within 5 pixels of its frame corner; for width 100
     * and height 50, LT(3,2), RT(97,4), LB(0,48) and RB(99,50) give false.
     */
    fun isOutOfBounds(width: Int, height: Int): Boolean {
        return !(pointLT.x <= 5 && pointLT.y <= 5 &&
                pointRT.x >= width - 5 && pointRT.y <= 5 &&
                pointLB.x <= 5 && pointLB.y >= height - 5 &&
                pointRB.x >= width - 5 && pointRB.y >= height - 5)
    }
}
