/*
 * After a clip calculation, requests a redraw. It keeps the quad and reports true only if the quad
 * does not fill the frame; otherwise it clears the quad and reports false. Finally it clears
 * isCalculating.
 */
package app.camera.ui

import io.reactivex.functions.Consumer

class ClipResultConsumer(private val outerRef:ClipAreaDrawer, private val postInvalidate: () -> Unit, private val width:Int, private val height:Int):Consumer<Unit> {
    override fun accept(t: Unit) {
        postInvalidate()
        if (outerRef.clipState.quad != null && outerRef.clipState.quad!!.isOutOfBounds(width, height)) {
            outerRef.listener?.onClipStateChanged( true)
        } else {
            outerRef.clipState.quad = null
            outerRef.listener?.onClipStateChanged( false)
        }
        outerRef.isCalculating = false

    }
}
