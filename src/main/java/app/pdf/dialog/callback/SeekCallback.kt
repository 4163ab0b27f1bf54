/*
 * Declares listener hooks for a position change and a range change.
 */
package app.pdf.dialog.callback

interface SeekCallback {
    fun onPositionChanged(position: Int)
    fun onRangeChanged(start: Int, total: Int)
}
