package app.core.camera.size

/** A camera preview or picture size in pixels. */
class CameraSize(val width: Int, val height: Int)
