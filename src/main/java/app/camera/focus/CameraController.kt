/*
 * Wraps a legacy android.hardware.Camera: configureCamera picks a preview size and format, starts
 * the preview with a reusable callback buffer, chooses a focus mode and wires up zoom, and every
 * change reaches the device through applyParameters. cameraParameters is the shared working copy
 * that focus, zoom and rotation code edit in place before it is reapplied. A touch-up near its
 * touch-down is turned by handleTouch into tap focus or metering on FocusController. The
 * controller then calls back into focusListener, which writes areas and focus mode into the
 * parameters and runs camera.autoFocus, and the autofocus result moves focusState to 3 (success)
 * or 4 (failure). setupFocusUi needs cameraParameters and renderOverlayView assigned first, and
 * release tears everything down in order, each step guarded so one failure does not skip the rest.
 */
package app.camera.focus

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.Camera
import android.media.AudioManager
import android.os.Looper
import android.view.MotionEvent
import android.view.OrientationEventListener
import app.util.AppInfo
import app.util.ScreenUtil
import app.log.LogUtils
import com.cydafen.camera.R.array as CameraResourceIds
import app.camera.ui.focus.overlay.FocusController
import app.camera.ui.focus.overlay.PieRenderer
import app.camera.ui.focus.overlay.ZoomController
import camera.picture.saver.PictureSaver
import com.cydafen.camera.widget.GestureInterceptView
import com.cydafen.camera.widget.PreviewSurfaceView
import com.cydafen.camera.widget.RenderOverlayView

/**
 * Camera controller class.
 */

class CameraController : GestureInterceptView.GestureListener, ZoomController.ZoomListener {
    companion object {
        //缓存的相机检测结果
        private var cameraFeatureCache: Boolean? = null

        /**
         * @return <code>true</code>表示检测相机可用，false为无相机。
         */
        @JvmStatic
        fun checkCameraFeature(context: Context): Boolean {
            // The answer is computed once per process; later calls return the cached value and
            // ignore the context passed in.
            if (cameraFeatureCache != null) {
                return cameraFeatureCache!!
            }
            val packageManager = context.packageManager
            // apply stores the Boolean in the cache and still returns it as the result.
            return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA).apply {
                cameraFeatureCache = this
            }
        }
    }

    /**对焦完成时调用的回调*/
    public var focusCallback: (() -> Unit)? = null

    /**
     * Must be assigned by configureCamera or applyRotation before the focus listener, setZoom or
     * setupPreviewCallback read it, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var cameraParameters: Camera.Parameters
    lateinit var renderOverlayView: RenderOverlayView
    private lateinit var pieRenderer: PieRenderer
    lateinit var surfaceView: PreviewSurfaceView
    /**
     * Holds the most recent frame handed to the preview callback.
     */
    private var previewBuffer: ByteArray? = null
    private var savedParameters: Camera.Parameters? = null
    var camera: Camera? = null
    internal val orientationTracker = OrientationTracker()
    private var gestureEnabled = false
    var cameraId = -1
    var isOpened = false
    var meteringAreaSupported = false
    var parameterInfo: Map<String, String>? = null
    private var focusAreasEnabled = false
    private var meteringAreasEnabled = false

    /**
     * Built eagerly, so AppInfo.appContext must already be non-null when a CameraController is
     * created.
     */
    val zoomController = ZoomController(AppInfo.appContext!!)
    private var maxZoom = 0
    private var zoomIndex = 0
    /**
     * Copied from the parameters in configureCamera and indexed by the camera zoom index to get
     * the value shown by zoomController.
     */
    private var zoomRatios: List<Int>? = null

    /**
     * A copy obtained from the touch-down event and kept until the next ACTION_DOWN, so the tap
     * position survives the original event being recycled.
     */
    private // touch down
    var downEvent: MotionEvent? = null
    var focusController: FocusController? = null
    val settingsStore = PictureSaver()

    //region privateFunction
    private val focusListener = object : FocusController.FocusListener {
        // Focus and metering areas are copied only while their flags are set; the controller's
        // focus mode is always written and the whole parameter set is reapplied.
        override fun onFocusStart() {
            val ufc = focusController ?: return
            if (focusAreasEnabled) {
                cameraParameters.focusAreas = ufc.focusAreas
            }
            if (meteringAreasEnabled) {
                cameraParameters.meteringAreas = ufc.meteringAreas
            }
            ufc.mLastFocusArea = null
            cameraParameters.focusMode = ufc.focusMode()
            applyParameters(cameraParameters)
        }

        override fun onAutoFocusRequest() {
            val cb = Camera.AutoFocusCallback { success, _ ->
                LogUtils.debug("Camera", "真正调用自动对焦结束")
                val ufc = focusController ?: return@AutoFocusCallback
                // 3: 对焦成功, 4: 对焦失败
                when (ufc.focusState) {
                    // State 2 means a result is awaited: it is recorded and finishFocus ends the
                    // cycle. In state 1 the result is recorded, a reset message is queued after
                    // 3000 ms when tap areas exist, and onFocusStart is fired at most once through
                    // the autoFocusStarted guard. Any other state, such as 0 after resetFocus,
                    // ignores a late callback.
                    2 -> {
                        ufc.focusState = if (success) {
                            3
                        } else {
                            4
                        }
                        ufc.refreshUi()
                        ufc.finishFocus()
                    }
                    1 -> {
                        ufc.focusState = if (success) {
                            3
                        } else {
                            4
                        }
                        ufc.refreshUi()
                        if (ufc.focusAreas != null) {
                            ufc.handler.sendEmptyMessageDelayed(0, 3000)
                        }
                        if (ufc.autoFocusEnabled && !ufc.autoFocusStarted) {
                            ufc.autoFocusStarted = true
                            ufc.focusListener?.onFocusStart()
                        }
                    }
                }
            }
            try {
                LogUtils.debug("Camera", "真正调用自动对焦api")
                // Cancelling first keeps a pending request from overlapping the new one; a failure
                // from a released camera is only logged.
                camera?.cancelAutoFocus()
                camera?.autoFocus(cb)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // The external callback runs before the state is cleared, and the method always reports
        // true.
        override fun onFocusDone(): Boolean {
            this@CameraController.focusCallback?.invoke()
            resetFocus()
            return true
        }

        override fun onFocusCancel() {
            LogUtils.debug("Camera", "cancelAutoFocus")
            cancelAutoFocus()
            cameraParameters.apply {
                val modes = supportedFocusModes
                if (modes != null) {
                    // Preference order is continuous-picture, then auto, then fixed; if none is
                    // supported the current mode is left unchanged.
                    if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    } else if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    } else if (modes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
                        focusMode = Camera.Parameters.FOCUS_MODE_FIXED
                    }
                }
            }
            applyParameters(cameraParameters)
        }
    }

    private fun cancelAutoFocus() {
        LogUtils.debug("Camera", "取消自动对焦")
        try {
            camera?.cancelAutoFocus()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Does nothing without a FocusController; removing message 0 stops a delayed reset queued by a
     * tap or an autofocus result from firing later.
     */
    fun resetFocus() {
        focusController?.let { ufc ->
            ufc.focusAreas = null
            ufc.meteringAreas = null
            ufc.focusState = 0
            //取下touch或者完成对焦后准星消失
            ufc.refreshUi()
            ufc.handler.removeMessages(0)
        }
    }
    //endregion

    fun getDisplayOrientation(activity: Activity): Int {
        val rotation = activity.windowManager.defaultDisplay.rotation
        var displayDegrees = 0
        // Surface rotations 1 to 3 map to 90, 180 and 270 degrees, and anything else stays 0.
        when (rotation) {
            1 -> displayDegrees = 90
            2 -> displayDegrees = 180
            3 -> displayDegrees = 270
        }
        val cameraId = cameraId
        val cameraInfo = Camera.CameraInfo()
        // If the lookup fails, the calculation continues with the CameraInfo's default field
        // values.
        try {
            Camera.getCameraInfo(cameraId, cameraInfo)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }

        var result: Int
        // Example: a back camera with orientation 90 at rotation 1 gives (90-90+360)%360 = 0; a
        // front camera with orientation 270 at rotation 0 gives 270, mirrored to (360-270)%360 =
        // 90.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraInfo.orientation + displayDegrees) % 360
            result = (360 - result) % 360  // compensate the mirror
        } else {
            result = (cameraInfo.orientation - displayDegrees + 360) % 360
        }

        LogUtils.debug("Camera", "activityRotation: $displayDegrees displayOrientation: $result")
        return result
    }

    fun applyRotation() {
        val cameraId = cameraId
        val rotation = orientationTracker.degrees
        var displayDegrees = 0

        // An unknown device orientation leaves the rotation at 0. Example: a back camera with
        // orientation 90 held at 270 gives (90+270)%360 = 0; a front camera with orientation 270
        // held at 90 gives (270-90+360)%360 = 180.
        if (rotation != OrientationEventListener.ORIENTATION_UNKNOWN) {
            val cameraInfo = Camera.CameraInfo()
            try {
                Camera.getCameraInfo(cameraId, cameraInfo)
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
            }

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                displayDegrees = (cameraInfo.orientation - rotation + 360) % 360
            } else {
                displayDegrees = (cameraInfo.orientation + rotation) % 360
            }
        }

        // Fresh parameters replace cameraParameters, so unapplied edits to the old object are
        // dropped; setRotation only changes the object, which a later applyParameters must send.
        // camera!! throws if no camera is open.
        val params = camera!!.parameters
        cameraParameters = params
        cameraParameters.setRotation(displayDegrees)
    }

    override fun showPie() {
        pieRenderer.visible = true
    }

    override fun hidePie() {
        pieRenderer.visible = false
    }

    fun setupFocusUi(context: Context, previewFrameLayout: PreviewSurfaceView, orientation: Int) {
        // An existing controller is reused after a reset; a new one takes the default focus mode
        // array and the main looper, so its handler messages run on the UI thread.
        if (focusController != null) {
            this@CameraController.resetFocus()
        } else {
            focusController = FocusController(context.resources.getStringArray(CameraResourceIds.camera_focusmode_default_array),
                    cameraParameters,
                    focusListener,
                    Looper.getMainLooper(),
                    previewFrameLayout)
        }

        focusController?.run {
            this.orientation = orientation
            setUp()
        }
        renderOverlayView.run {
            // A fresh PieRenderer is created on every call and handed to the controller, which
            // counts as ready only once a preview matrix exists.
            this@CameraController.pieRenderer = PieRenderer(context)
            addRenderer(zoomController)
            addRenderer(pieRenderer)
            focusController?.run {
                pieRenderer = this@CameraController.pieRenderer
                ready = previewMatrix != null
            }
            requestLayout()
        }

    }

    /**
     * this.camera should hold the same camera, because the parameter reload and startPreview go
     * through the field rather than the argument.
     */
    fun configureCamera(camera: Camera) {
        var params = camera.parameters
        val previewSizes = params.supportedPreviewSizes //可用预览尺寸列表
        cameraParameters = params
        val screenSize = ScreenUtil.getScreenSize()

        var temp = 0.75f
        var bestSize: Camera.Size? = null
        var minAspectDiff = Float.MAX_VALUE
        var neededMinWidth: Int
        // Picks the size whose short-to-long ratio is closest to 0.75 among sizes whose short side
        // is at least half the screen width. Example with a 1080-wide screen: the bar is 540, so
        // 640x480 is rejected; 1280x720 (diff 0.1875) loses to 1440x1080 (diff 0). On a tie the
        // earlier size wins because the comparison is strict.
        for (s in previewSizes) {
            if (s == null) {
                continue
            }
            val previewRatio = if (s.height > s.width) {
                s.width.toFloat() / s.height
            } else {
                s.height.toFloat() / s.width
            }
            val aspectDiff = Math.abs(temp - previewRatio)
            neededMinWidth = Math.min(s.height, s.width)
            //找比例最接近3:4、且短边不小于屏幕宽度一半的预览尺寸
            if (aspectDiff < minAspectDiff && neededMinWidth >= screenSize.width / 2f) {
                minAspectDiff = aspectDiff
                bestSize = s
            }
        }

        val oldPreviewSize = cameraParameters.previewSize

        // If nothing qualifies, bestSize is null and the current preview size is kept; after a
        // change the parameters are reread so later steps see what the driver accepted.
        if (bestSize != null && oldPreviewSize != bestSize) {
            cameraParameters.setPreviewSize(bestSize.width, bestSize.height)
            applyParameters(cameraParameters)
            params = this.camera!!.parameters
            cameraParameters = params
        }

        val supportedPreviewFormats = params.supportedPreviewFormats

        var previewFormat = -1
        // NV21 is preferred with YV12 as the fallback; params is the same object as
        // cameraParameters, so the final applyParameters sends the format.
        if (supportedPreviewFormats.contains(ImageFormat.NV21)) {
            previewFormat = ImageFormat.NV21
        } else if (supportedPreviewFormats.contains(ImageFormat.YV12)) {
            previewFormat = ImageFormat.YV12
        }

        if (previewFormat != -1) {
            try {
                params.previewFormat = previewFormat
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The preview starts and one callback buffer is queued; a RuntimeException here is only
        // logged and setup continues.
        try {
            this.camera?.startPreview()
            setupPreviewCallback(true)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        cameraParameters.run {
            val supportedModes = supportedFocusModes
            if (supportedModes != null) {
                if (supportedModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                } else if (supportedModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                } else if (supportedModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
                    focusMode = Camera.Parameters.FOCUS_MODE_FIXED
                }
            }


            // The zoom index is mapped linearly from [zoomMin, zoomMax] onto the ratio range.
            // Example: maxZoom 10, index 5 and a ratio range of 100 to 400 give 5*300/10+100 =
            // 250.
            if (isZoomSupported) {
                this@CameraController.maxZoom = maxZoom
                this@CameraController.zoomRatios = zoomRatios
                zoomController.zoomMax = this@CameraController.maxZoom
                zoomController.zoomMin = 0
                zoomController.zoom = (zoom * (zoomController.zoomRatioMax - zoomController.zoomRatioMin)
                        / (zoomController.zoomMax - zoomController.zoomMin)
                        + zoomController.zoomRatioMin).toInt()
                zoomController.setZoomValue(this@CameraController.zoomRatios!![zoom])
                zoomController.zoomListener = this@CameraController
            }
        }
        applyParameters(cameraParameters)
    }

    /**
     * A null camera makes this a no-op, and a rejected parameter set is only logged, so the
     * caller's object can differ from what the device is using.
     */
    fun applyParameters(params: Camera.Parameters?) {
        try {
            camera?.parameters = params;
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    fun setupPreviewCallback(withBuffer: Boolean) {
        val parameters = cameraParameters

        // The callback keeps the parameters object from registration time for its size math. Each
        // frame is passed to the clip calculation and then requeued, because in buffered mode the
        // camera delivers frames only while a buffer is queued.
        camera?.setPreviewCallbackWithBuffer(Camera.PreviewCallback { data, camera ->
            previewBuffer = data

            val surfaceView = surfaceView
            val frameData = previewBuffer
            val previewWidth = parameters.previewSize.width
            val previewHeight = parameters.previewSize.height
            val surfaceWidth = this.surfaceView.width
            val surfaceHeight = this.surfaceView.height

            surfaceView.calculateClipArea(frameData, previewWidth, previewHeight, surfaceWidth, surfaceHeight)

            camera.addCallbackBuffer(data)
        })

        if (withBuffer) {
            val size = cameraParameters
            // Example: 1440x1080 in NV21 (12 bits per pixel) gives 1440*1080*1.5 = 2332800 bytes.
            // With withBuffer false no buffer is queued here.
            val bufferSize = (size.previewSize.width * size.previewSize.height *
                    (ImageFormat.getBitsPerPixel(size.previewFormat) / 8f)).toInt()
            camera?.addCallbackBuffer(ByteArray(bufferSize))
        }
    }

    override fun handleTouch(ev: MotionEvent) {
        // Taps are ignored unless gestures are enabled; release turns them off.
        if (!gestureEnabled) {
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downEvent = MotionEvent.obtain(ev)
            }
            MotionEvent.ACTION_UP -> {
                // Check if this is in the place where ACTION_DOWN happened

                if (downEvent != null) {
                    // Only horizontal movement is checked: a drift of 10 px or more cancels the
                    // tap.
                    if (Math.abs(ev.x - downEvent!!.x) >= 10) {
                        return
                    }
                    // The touch-down position, not the touch-up one, is converted to
                    // overlay-relative coordinates.
                    val x = downEvent!!.x.toInt() - renderOverlayView.getWindowPositionX()
                    val y = downEvent!!.y.toInt() - renderOverlayView.getWindowPositionY()

                    if (focusController != null && focusController!!.ready) {
                        val state = focusController!!.focusState
                        // State 2 means an autofocus result is still awaited, so a new tap is
                        // dropped.
                        if (state == 2) {
                            return
                        }
                        if (focusController!!.focusAreas != null && (state == 1 || state == 3 || state == 4)) {
                            focusController!!.clearFocusAreas()
                        }
                        // pieRenderer!! requires setupFocusUi to have run; a zero radius means the
                        // renderer has no size yet, so the tap is skipped.
                        val pie = focusController!!.pieRenderer!!
                        val pieWidth = pie.radius * 2
                        val pieHeight = pie.radius * 2
                        if (pieWidth == 0 || pieHeight == 0) {
                            return
                        }
                        // These values are only checked for zero, so taps are skipped until the
                        // renderer has bounds.
                        val pieRendererWidth = pie.bottom - pie.top
                        val pieRendererHeight = pie.right - pie.left
                        if (pieRendererWidth == 0 || pieRendererHeight == 0) {
                            return
                        }

                        val previewWidth = focusController!!.centerX
                        val previewHeight = focusController!!.centerY

                        if (focusController!!.isTouchFocus) {
                            focusController!!.focusAt(pieWidth, pieHeight, x, y, previewWidth, previewHeight)
                        }
                        if (focusController!!.isMeteringFocus) {
                            focusController!!.meterAt(pieWidth, pieHeight, x, y, previewWidth, previewHeight)
                        }

                        pie.focusX = x
                        pie.focusY = y
                        pie.setTouchPoint(x, y)
                        // Areas are pushed to the camera before startFocus. In metering-only mode
                        // the UI is refreshed and the 3000 ms reset is restarted, which cancels
                        // any earlier countdown.
                        focusController!!.focusListener?.onFocusStart()
                        if (focusController!!.isTouchFocus) {
                            focusController!!.startFocus()
                        } else {
                            focusController?.run {
                                refreshUi()
                                handler.apply {
                                    removeMessages(0)
                                    sendEmptyMessageDelayed(0, 3000)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setZoom(value: Int) {
        zoomIndex = value
        cameraParameters.zoom = value
        applyParameters(cameraParameters)
        // zoomRatios!! throws if configureCamera found no zoom support.
        zoomController.setZoomValue(zoomRatios!![cameraParameters.zoom])
    }

    /** Releases the camera; it may be opened again afterwards. */
    fun closeCamera() {
        release()
        // isOpened is cleared only here; calling release alone leaves it set.
        isOpened = false
    }

    /**调用该方法释放相机*/
    fun release() {
        // Gestures are turned off first so no tap reaches the camera during teardown. Each later
        // step has its own try, so a failing stopPreview does not skip the release, and camera
        // becomes null only when release does not throw.
        gestureEnabled = false
        cancelAutoFocus()
        try {
            camera?.stopPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            camera?.release()
            camera = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Clears mute and solo on the system stream; a null appContext fails inside the try
            // and is only logged.
            val audioMgr = AppInfo.appContext!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            audioMgr?.run {
                setStreamMute(AudioManager.STREAM_SYSTEM, false)
                setStreamSolo(AudioManager.STREAM_SYSTEM, false)
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }

        try {
            // Stops orientation updates so the listener does not keep running after the camera is
            // gone.
            orientationTracker.listener?.disable()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
