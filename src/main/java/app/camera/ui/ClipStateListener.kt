package app.camera.ui

/**
 * Receives the clip verdict from ClipResultConsumer and is asked whether the clip is shown.
 */
interface ClipStateListener {
    fun onClipStateChanged(isOutOfBound: Boolean)
    fun isClipShown(): Boolean
}
