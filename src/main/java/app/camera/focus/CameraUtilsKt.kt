/*
 * Camera focus helpers: a list lookup that accepts a null list, a check for auto-focus support
 * with focus areas, a focus-to-preview matrix, and integer clamping.
 */
package app.camera.focus

fun listContains(item: String?, list: List<String>?): Boolean {
    return list != null && list.indexOf(item) >= 0
}

fun android.hardware.Camera.Parameters.supportsAutoFocus(): Boolean {
    if ((this.maxNumFocusAreas > 0) && (listContains("auto", this.supportedFocusModes))) {
        return true
    }
    return false
}

fun android.graphics.Matrix.setFocusMatrix(
    degrees: Int, previewWidth: Int, previewHeight: Int
) {
    this.postRotate(degrees.toFloat())
    // Maps the -1000..1000 focus range onto preview pixels; with width 1000, x=1000 becomes 500,
    // then 1000 after the translate.
    this.postScale(previewWidth / 2000f, previewHeight / 2000f)
    this.postTranslate(previewWidth / 2f, previewHeight / 2f)
}

fun Int.clamp(min: Int, max: Int): Int {
    if (this > max) {
        return max
    }
    if (this < min) {
        return min
    }
    return this
}
