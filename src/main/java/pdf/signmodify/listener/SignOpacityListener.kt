/*
 * Receives a float opacity and an integer progress, both reported by the seek bar and stroke
 * listeners in this package.
 */
package pdf.signmodify.listener

interface SignOpacityListener {
    fun setOpacity(opacity: Float)
    fun setProgress(progress: Int)
}
