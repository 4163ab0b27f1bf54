package app.camera.ui

/**
 * Mutable holder for the detected quad, null when none is stored.
 */
class ClipState {
    var quad: ClipQuad? = null
}
