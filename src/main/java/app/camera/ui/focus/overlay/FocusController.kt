package app.camera.ui.focus.overlay

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import com.cydafen.camera.widget.PreviewSurfaceView

/**
 * Touch focus and metering: keeps the focus state, turns a touched point into camera focus/metering areas
 * and shows the focus ring. States: 0 idle, 1 focusing, 2 focusing then capture, 3 focused, 4 focus failed.
 * Areas are cleared (message 0 of [handler]) a while after focusing ends.
 */
class FocusController(
    private val defaultFocusModes: Array<String>,
    private val parameters: Camera.Parameters,
    listener: FocusListener,
    looper: Looper,
    private val preview: PreviewSurfaceView
) {
    interface FocusListener {
        fun onFocusStart()
        fun onAutoFocusRequest()
        fun onFocusDone(): Boolean
        fun onFocusCancel()
    }

    var focusListener: FocusListener? = listener
    var focusState = 0
    var focusAreas: List<Camera.Area>? = null
    var meteringAreas: List<Camera.Area>? = null
    var mLastFocusArea: Rect? = null
    var orientation = 0
    var pieRenderer: PieRenderer? = null
    var ready = false
    var previewMatrix: Matrix? = null
    var isTouchFocus = false
    var isMeteringFocus = false
    var lockNeeded = false
    var locked = false
    var autoFocusEnabled = false
    var autoFocusStarted = false

    val handler: Handler = Handler(looper) { msg ->
        if (msg.what == 0) {
            clearFocusAreas()
        }
        true
    }

    /** Half the preview size: the preview centre, where focus goes when nothing was touched. */
    /** Size of the area the preview shows in; the preview's own size until the screen layout sets it. */
    var viewWidth = 0
    var viewHeight = 0
    val centerX: Int get() = (if (viewWidth > 0) viewWidth else preview.width) / 2
    val centerY: Int get() = (if (viewHeight > 0) viewHeight else preview.height) / 2
    val focusX: Int get() = if (focusAreas != null) pieRenderer?.focusX ?: centerX else centerX
    val focusY: Int get() = if (focusAreas != null) pieRenderer?.focusY ?: centerY else centerY
    val focusAreaWidth: Int get() = (pieRenderer?.radius ?: 0) * 2
    val focusAreaHeight: Int get() = (pieRenderer?.radius ?: 0) * 2

    fun setUp() {
        isTouchFocus = parameters.maxNumFocusAreas > 0 &&
                parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true
        isMeteringFocus = parameters.maxNumMeteringAreas > 0
        lockNeeded = parameters.isAutoExposureLockSupported || parameters.isAutoWhiteBalanceLockSupported
        autoFocusEnabled = lockNeeded
        val width = centerX * 2
        val height = centerY * 2
        if (width > 0 && height > 0) {
            // camera driver coordinates (-1000..1000) to preview view coordinates
            previewMatrix = Matrix().apply {
                postRotate(orientation.toFloat())
                postScale(width / 2000f, height / 2000f)
                postTranslate(width / 2f, height / 2f)
            }
        }
        ready = previewMatrix != null
    }

    /** The preview area changed size: work out the coordinate mapping again. */
    fun update() {
        setUp()
    }

    /** Whether the current focus mode needs an explicit auto-focus call before a picture. */
    fun needAutoFocus(): Boolean {
        val mode = focusMode()
        return mode != Camera.Parameters.FOCUS_MODE_INFINITY && mode != Camera.Parameters.FOCUS_MODE_FIXED &&
                mode != Camera.Parameters.FOCUS_MODE_EDOF
    }

    fun focusMode(): String {
        val supported = parameters.supportedFocusModes ?: return parameters.focusMode
        if (isTouchFocus && focusAreas != null) {
            return Camera.Parameters.FOCUS_MODE_AUTO
        }
        return defaultFocusModes.firstOrNull { supported.contains(it) } ?: parameters.focusMode
    }

    fun focusAt(areaWidth: Int, areaHeight: Int, x: Int, y: Int, centerX: Int, centerY: Int) {
        focusAreas = listOf(Camera.Area(toDriverArea(areaWidth, areaHeight, x, y, centerX, centerY), 1))
        mLastFocusArea = focusAreas!![0].rect
    }

    fun meterAt(areaWidth: Int, areaHeight: Int, x: Int, y: Int, centerX: Int, centerY: Int) {
        // metering uses a larger area than focusing
        meteringAreas = listOf(
            Camera.Area(toDriverArea(areaWidth * 3 / 2, areaHeight * 3 / 2, x, y, centerX, centerY), 1)
        )
    }

    private fun toDriverArea(areaWidth: Int, areaHeight: Int, x: Int, y: Int, centerX: Int, centerY: Int): Rect {
        val width = centerX * 2
        val height = centerY * 2
        val left = (x - areaWidth / 2).coerceIn(0, maxOf(0, width - areaWidth))
        val top = (y - areaHeight / 2).coerceIn(0, maxOf(0, height - areaHeight))
        val rect = RectF(left.toFloat(), top.toFloat(), (left + areaWidth).toFloat(), (top + areaHeight).toFloat())
        val toDriver = Matrix()
        Matrix().apply {
            postRotate(orientation.toFloat())
            postScale(width / 2000f, height / 2000f)
            postTranslate(width / 2f, height / 2f)
        }.invert(toDriver)
        toDriver.mapRect(rect)
        return Rect(
            rect.left.toInt().coerceIn(-1000, 1000), rect.top.toInt().coerceIn(-1000, 1000),
            rect.right.toInt().coerceIn(-1000, 1000), rect.bottom.toInt().coerceIn(-1000, 1000)
        )
    }

    fun startFocus() {
        handler.removeMessages(0)
        focusState = 1
        autoFocusStarted = false
        refreshUi()
        focusListener?.onAutoFocusRequest()
    }

    /** Focusing is over: hand on to the listener (which takes the picture). */
    fun finishFocus() {
        focusListener?.onFocusDone()
    }

    fun clearFocusAreas() {
        handler.removeMessages(0)
        focusAreas = null
        meteringAreas = null
        focusState = 0
        locked = false
        refreshUi()
        focusListener?.onFocusCancel()
    }

    fun refreshUi() {
        val pie = pieRenderer ?: return
        pie.visible = focusState != 0 && focusAreas != null
        pie.invalidateOverlay()
    }
}
