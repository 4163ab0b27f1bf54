/*
 * Runs a document-scanning camera screen on the legacy android.hardware.Camera API, with a view
 * model shared with the activity holding mode, flash, auto-clip and multi-shot state. onCreate
 * seeds that view model, and onCreateView inflates the binding, picks the starting tab from the
 * picture mode, wires listeners and observers, and binds the picture manager. onResume calls
 * openCamera, which opens the back camera, attaches the preview surface and runs an inline finish
 * step. That step builds the picture-size choices and sizes the preview and toolbar once. onPause
 * closes the camera, clears the cached sizes so the next open rebuilds them, and saves the
 * selected tab.
 */
package com.cydafen.camera

import android.hardware.Camera
import android.media.AudioManager
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.cydafen.camera.bean.CameraPicMode
import com.cydafen.camera.databinding.CameraScanFragmentBinding
import com.cydafen.commonlib.ui.dialog.ActionType
import app.core.camera.BackClickListener
import app.camera.ui.PreviewSizeTip as CameraHDSelect
import app.camera.ui.CameraTabAdapter
import app.camera.ui.CameraGestureListener as CameraTouchHandler
import app.camera.ui.ClipAreaDrawer
import app.camera.ui.CameraOptionClickListener
import app.camera.ui.FlashStateBridge as ClipAreaListener
import app.camera.ui.PicModeObserver
import app.camera.ui.QualityPopupClickListener
import app.camera.ui.ScrollGestureListener
import app.core.camera.SettingsClickListener
import app.camera.ui.ShotsModeObserver
import app.camera.ui.ShutterClickListener
import app.camera.ui.SurfaceCallback
import app.camera.ui.ThumbnailObserver
import app.camera.ui.TorchToggleClickListener
import app.camera.ui.getFlashTextRes
import app.camera.ui.isAutoClipEnabled
import app.camera.focus.CameraController
import app.core.camera.device.CameraOrientationListener
import app.core.camera.device.CameraParamsUtil
import app.camera.focus.SizeAreaComparator as PictureSizeComparator
import app.camera.gesture.SlideGestureListener as CameraGestureListener
import camera.modes.TakePicManager
import app.core.camera.size.CameraSize
import app.res2.ToastUtil
import g.modules.common.kv.KeyValueStore
import app.ui.bottomsheet.BottomDialogBuilder
import data.model.TextItemModel
import app.util.AppInfo
import app.util.ScreenUtil
import app.util.ThreadUtils
import app.util.TimeUtil
import app.log.LogUtils
import java.io.IOException

class CameraFragment : Fragment() {
    /**
     * Initialised in onCreateView; nothing in this class may touch it before that call.
     */
    internal lateinit var viewBinding: CameraScanFragmentBinding
    /**
     * Obtained in onCreate from the activity's provider, so other fragments of the same activity
     * see the same instance.
     */
    internal lateinit var cameraScanVM: CameraScanVM
    lateinit var tabViewAdapter: CameraTabAdapter

    /**
     * Set once by openCamera's finish step and never reset here, so the preview and toolbar layout
     * is computed only on the first successful open of this fragment instance.
     */
    var layoutAdjusted = false
    /**
     * openCamera returns at once while this is false, so the camera is not opened before its
     * preview surface exists.
     */
    var surfaceCreated = false
    /**
     * Set true in onResume and false in onPause.
     */
    var resumed = false

    /**
     * Written to the key-value store in onPause under "key_last_select_tab" and read back in
     * onCreateView in DEFAULT mode.
     */
    var lastTabIndex = 0

    var cameraSwitchTime = 0L
    var cameraManager = CameraController()
    /**
     * Created on first access; setupGuide in onCreateView and onDestroy both touch it, so it needs
     * an attached context at that point.
     */
    internal val takePictureMgr: TakePicManager by lazy {
        TakePicManager(requireContext())
    }
    var hdSelector = CameraHDSelect()

    /**
     * Setup order matters: cameraParameters must be assigned before finishCb runs because the
     * callback reads supported sizes from it. isOpened is set only after finishCb returns, so if
     * any step throws, the next call tries again.
     */
    fun openCamera() {
        if (!surfaceCreated) {
            return
        }
        // Prevents a second open when onResume and the surface callback both reach this method.
        if (cameraManager.isOpened) {
            return
        }

        val surfaceHolder = viewBinding.previewSurface.holder
        val glSurfaceView = viewBinding.previewSurface
        val renderOverlayView = viewBinding.overlayView

        val start = TimeUtil.getCurrentTimeMillis()
        val cameraMgr = cameraManager
        val activity = requireActivity()
        // Runs only after the camera has been configured and attached to the surface. It builds
        // the selectable picture sizes, restores or resets the saved choice, shows the size tip,
        // and on the first open resizes the preview area.
        val finishCb: () -> Unit = {
            val selector = hdSelector
            val context = requireContext()
            val selectorCameraMgr = cameraManager
            selector.clipHelper = selectorCameraMgr
            selector.context = context
            // Collect the 4:3 picture sizes that are large enough for the screen
            if (selector.previewSizes.isNullOrEmpty()) {
                val supportedPictureSizes = selectorCameraMgr.cameraParameters.supportedPictureSizes
                val list = ArrayList<Camera.Size>()
                val screenSize = ScreenUtil.getScreenSize()
                for (size in supportedPictureSizes) {
                    if (size == null) {
                        continue
                    }
                    val height = size.height
                    val width = size.width
                    // Distance of the short-to-long side ratio from 0.75. For example, 4000x3000
                    // gives 0.75 and a distance of 0, so it passes, while 1920x1080 gives 0.5625
                    // and a distance of 0.1875, so it fails the 0.01 limit.
                    val abs = Math.abs(0.75f - (if (height > width) width.toFloat() / height else height.toFloat() / width))
                    // Keeps sizes of at most 50,000,000 pixels whose shorter side is at least half
                    // the screen width; on a 1080-wide screen that means a shorter side of 540 or
                    // more.
                    if (size.width * size.height <= 50000000 && abs <= 0.01 &&
                        Math.min(size.height, size.width) >= screenSize.width / 2.0f
                    ) {
                        list.add(size)
                    }
                }
                // An empty result is stored as null, not as an empty list, so the next call
                // rebuilds it again.
                selector.previewSizes = list.sortedWith(PictureSizeComparator()).ifEmpty { null }
            }

            val selectorContext = selector.context
            val itemList: ArrayList<TextItemModel>?
            if (selectorContext != null) {
                val sizes = selector.previewSizes.orEmpty()
                val unit = selectorContext.getString(R.string.common_unit_w)
                itemList = ArrayList()
                // Pixel count of the first size after sorting, or 0 when there are none.
                val maxPixels = sizes.firstOrNull()?.let { it.width * it.height } ?: 0
                for (index in 0 until sizes.size) {
                    val size = sizes[index]
                    val pixels = size.width * size.height
                    // Sizes from 8 MP (or the largest size, if smaller) upwards need permission
                    val needPermission = pixels >= Math.min(8000000, maxPixels)
                    // Rounds the pixel count to a multiple of ten units of 10,000 pixels:
                    // 12,345,678 gives 1234, then 123.4, then floor(123.9) = 123, so 1230;
                    // international builds divide that to 12.
                    var unitCount = (Math.floor(((pixels + 0.5) / 10000).toInt() / 10.0f + 0.5) * 10).toInt()
                    if (AppInfo.isInternational()) {
                        unitCount /= 100
                    }
                    val sizeDesc = selector.getQualityLabel(pixels)
                    // The fullwidth parentheses wrap the quality label after the count and unit.
                    val text = "$unitCount$unit\uff08$sizeDesc\uff09"
                    val color = if (needPermission) R.color.select_single_vip_item_color else android.R.color.white
                    itemList.add(TextItemModel(text, false, needPermission, color))
                }
            } else {
                itemList = null
            }
            selector.tipLabels = itemList

            // First item that needs no permission, or 0
            var freeIndex = 0
            if (!itemList.isNullOrEmpty()) {
                // Compares with false directly, so an item whose permission flag holds null is not
                // picked as the free index.
                val found = selector.tipLabels!!.indexOfFirst { it.needPermission.get() == false }
                if (found >= 0) {
                    freeIndex = found
                }
            }
            selector.selectedSizeIndex = KeyValueStore.getInstance().getInt("key_hd_last_select_index", freeIndex)
            val dataList = selector.tipLabels
            val resetSelect = if (!dataList.isNullOrEmpty() &&
                selector.tipLabels!!.size >= selector.selectedSizeIndex + 1 &&
                selector.previewSizes != null && selector.previewSizes!!.size > 1
            ) {
                val needPermission = selector.tipLabels!![selector.selectedSizeIndex].needPermission.get() ?: false
                if (needPermission) {
                    val vipChecker = CameraDelegate.config!!.vipChecker
                    vipChecker == null || !vipChecker.isVip()
                } else {
                    false
                }
            } else {
                false
            }
            if (resetSelect) {
                selector.selectedSizeIndex = freeIndex
                KeyValueStore.getInstance().putInt("key_hd_last_select_index", selector.selectedSizeIndex)
                KeyValueStore.getInstance().commit()
                // invalidTipShown limits the toast to once per selector instance, even though the
                // reset itself repeats on every open.
                if (!selector.invalidTipShown) {
                    selector.invalidTipShown = true
                    ToastUtil.show(R.string.camera_hd_invalid_tip)
                }
            }
            if (selector.clipHelper != null) {
                ThreadUtils.runOnMainThread(CameraHDSelectSetCameraPicSizeClosure(selector))
            }
            selector.updateSizeTip()

            val selector1 = this@CameraFragment.hdSelector
            val hdState = viewBinding.tabLabel
            val cameraPicVM = this.cameraScanVM
            selector1.scanViewModel = cameraPicVM
            selector1.sizeTipView = hdState
            val showRedPoint = KeyValueStore.getInstance().getBoolean("key_hd_red_pt", true)
            selector1.sizeTipShown = showRedPoint
            selector1.scanViewModel?.isCropEnabled?.value = showRedPoint
            selector1.updateSizeTip()

            val time1 = TimeUtil.getCurrentTimeMillis() - start
            if (!layoutAdjusted) {
                layoutAdjusted = true
                val cameraSize = cameraManager.cameraParameters.previewSize
                val aspectRatio = CameraSize(cameraSize.width, cameraSize.height)
                val previewContainer: FrameLayout = viewBinding.previewContainer
                val pictureAreaW = viewBinding.gestureView.width
                val pictureAreaH = viewBinding.gestureView.height
                // Preview height is the gesture view width times the preview's width-to-height
                // ratio. A 1440x1080 preview on a view 1080 wide gives 1080 * 1.333 = 1440.
                val previewHeight = (pictureAreaW * (aspectRatio.width.toFloat() / aspectRatio.height)).toInt()
                val scanTitleH = resources.getDimension(R.dimen.camera_scan_top_bar_bg_h).toInt()
                previewContainer.layoutParams.width = pictureAreaW
                previewContainer.layoutParams.height = previewHeight
                val contentLayoutY0: ViewGroup = viewBinding.contentLayout
                val contentLayoutH0 = contentLayoutY0.height
                // Give the bottom toolbar the remaining height; drop the top bar if it does not fit
                if (pictureAreaH - previewHeight - scanTitleH > contentLayoutY0.height) {
                    contentLayoutY0.layoutParams.height = pictureAreaH - previewHeight - scanTitleH
                } else {
                    cameraScanVM.isTopBarBgVisible.value = false
                    if (pictureAreaH - previewHeight > contentLayoutY0.height) {
                        contentLayoutY0.layoutParams.height = pictureAreaH - previewHeight
                    }
                }
                // Ratio of the new toolbar height to the old one; at 610 over 400 it is about
                // 1.525, and the help button scales by at most 1.2.
                val scaleX: Float = contentLayoutY0.layoutParams.height.toFloat() / contentLayoutH0
                val helpButton: ImageView = viewBinding.helpButton
                helpButton.layoutParams.width = (viewBinding.helpButton.width * Math.min(scaleX, 1.2f)).toInt()
                viewBinding.helpButton.layoutParams.height =
                    (viewBinding.helpButton.height * Math.min(scaleX, 1.2f)).toInt()
                viewBinding.helpButton.requestLayout()

                // Header and footer each take half the preview height.
                viewBinding.footerView.layoutParams.height = previewHeight / 2
                viewBinding.headerView.layoutParams.height = previewHeight / 2

                // Runs a further layout step 300 ms later, after these layout changes have been
                // applied.
                ThreadUtils.runOnMainDelayed(300L, CameraFragmentAdjustLayoutClosure(this))

                val overlayView = cameraManager.focusController
                if (overlayView != null) {
                    // The focus controller is updated only when its stored size differs from the
                    // new preview area.
                    if (overlayView.viewWidth != pictureAreaW || overlayView.viewHeight != previewHeight) {
                        overlayView.viewWidth = pictureAreaW
                        overlayView.viewHeight = previewHeight
                        overlayView.update()
                    }
                }
            }
            LogUtils.d("Camera", "time1: $time1 time2:${TimeUtil.getCurrentTimeMillis() - start}")
        }

        // Find the back-facing camera
        val numberOfCameras = Camera.getNumberOfCameras()
        val infos = arrayOfNulls<Camera.CameraInfo>(numberOfCameras)
        // Each slot gets its own CameraInfo. A failing getCameraInfo is logged and leaves that
        // slot with default values, so the !! in the next loop never sees null.
        for (index in 0 until numberOfCameras) {
            infos[index] = Camera.CameraInfo()
            val info = infos[index]
            if (info != null) {
                try {
                    Camera.getCameraInfo(index, info)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        // Stays -1 when no back-facing camera is reported.
        var cameraId = -1
        for (index in 0 until numberOfCameras) {
            if (infos[index]!!.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = index
                break
            }
        }
        cameraMgr.cameraId = cameraId
        cameraMgr.renderOverlayView = renderOverlayView
        cameraMgr.surfaceView = glSurfaceView
        // If open fails, camera is null; the parameter block and the setup block below both skip
        // their work in that case.
        cameraMgr.camera = try {
            Camera.open(cameraId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Silence the shutter sound
        try {
            if (Camera.CameraInfo().canDisableShutterSound) {
                cameraMgr.camera!!.enableShutterSound(false)
            }
            val audioManager = AppInfo.appContext!!.getSystemService("audio") as AudioManager?
            audioManager?.setStreamMute(1, true)
            audioManager?.setStreamSolo(1, true)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val displayOrientation = cameraMgr.getDisplayOrientation(activity)
        val parameters = cameraMgr.camera?.parameters
        if (parameters != null) {
            cameraMgr.cameraParameters = parameters
            cameraMgr.parameterInfo = CameraParamsUtil.parse(parameters)
            cameraMgr.meteringAreaSupported = parameters.maxNumMeteringAreas > 0
            "true" == parameters.get("auto-exposure-lock-supported")
            "true" == parameters.get("auto-whitebalance-lock-supported")
            parameters.supportedFocusModes.contains("continuous-picture")
        }
        // Display orientation, camera configuration and the preview display are set first, then
        // the orientation listener and focus UI; finishCb and the opened flag come last.
        try {
            val camera = cameraMgr.camera
            if (camera != null) {
                camera.setDisplayOrientation(displayOrientation)
                cameraMgr.configureCamera(camera)
                try {
                    cameraMgr.camera!!.setPreviewDisplay(surfaceHolder)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val orientationHelper = cameraMgr.orientationTracker
                // The listener is enabled only when the device can detect orientation, and is
                // explicitly disabled otherwise.
                val listener = CameraOrientationListener(orientationHelper, activity, activity)
                orientationHelper.listener = listener
                if (listener.canDetectOrientation()) {
                    listener.enable()
                } else {
                    listener.disable()
                }
                cameraMgr.setupFocusUi(activity, glSurfaceView, displayOrientation)
                finishCb()
                cameraMgr.isOpened = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The clip-area drawer is attached to the surface view after every call that gets past the
        // early returns, whether or not the camera opened.
        val helper = ClipAreaDrawer()
        val rotation = cameraManager.getDisplayOrientation(requireActivity())
        val clipAreaListener = ClipAreaListener(this)
        helper.rotation = rotation
        helper.listener = clipAreaListener
        glSurfaceView.setClipAreaHelper(helper)
    }

    /**
     * The on/off word follows isAutoClipOpened, which onCreate always assigns, so the !! holds
     * when this is called from onCreateView.
     */
    fun updateClipPreviewTip() {
        val flashState = cameraScanVM.isAutoClipOpened.value!!
        val s =
            getString(R.string.clip_preview_tip, getString(if (flashState) R.string.common_on else R.string.common_off))
        viewBinding.albumLabel.text = s
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraScanVM = ViewModelProviders.of(requireActivity()).get(CameraScanVM::class.java)

        cameraScanVM.isTopBarBgVisible.value = true
        // Auto clip starts enabled only when the global setting allows it and the mode is not
        // ADD_SIGN.
        cameraScanVM.isAutoClipOpened.value =
            isAutoClipEnabled() && cameraScanVM.picMode.value != CameraPicMode.ADD_SIGN

        // When picMode is null, isOnlyTakePicture is left unchanged.
        cameraScanVM.picMode.value?.let {
            cameraScanVM.isOnlyTakePicture.value = it == CameraPicMode.ONLY_TAKE_PIC_ONE ||
                    it == CameraPicMode.ONLY_TAKE_PIC_MULTI || it == CameraPicMode.ADD_SIGN
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = CameraScanFragmentBinding.inflate(inflater)

        tabViewAdapter = CameraTabAdapter(requireContext(), cameraScanVM.picMode.value!!)
        viewBinding.tabView.setAdapter(tabViewAdapter)
        viewBinding.tabView.setOnTabChangeListener(CameraFragmentCreateTabChangeListenerClosure(this))
        // DEFAULT mode restores the saved tab, falling back to 1 when the saved index is out of
        // range, and then replaces picMode with that tab's mode. Every other mode maps to a fixed
        // tab index.
        val lastSelectIndex = when {
            cameraScanVM.picMode.value == CameraPicMode.DEFAULT -> {
                val savedIndex = KeyValueStore.getInstance().getInt("key_last_select_tab", 0)
                val index = if (savedIndex < tabViewAdapter.getCount()) savedIndex else 1
                cameraScanVM.picMode.value = tabViewAdapter.tabItems[index].pictureMode
                tabViewAdapter.pictureMode = cameraScanVM.picMode.value!!
                index
            }

            cameraScanVM.picMode.value == CameraPicMode.CATEGORY_CERTIFICATE_SCAN || CameraTabAdapter.isCardMode(
                    cameraScanVM.picMode.value!!
            ) -> {
                0
            }

            CameraTabAdapter.isDocMode(cameraScanVM.picMode.value!!) -> 5
            cameraScanVM.picMode.value == CameraPicMode.OCR -> {
                2
            }

            cameraScanVM.picMode.value == CameraPicMode.EXCEL_OCR -> {
                3
            }

            cameraScanVM.picMode.value == CameraPicMode.TRANSLATE_OCR -> {
                4
            }

            else -> 1
        }
        lastTabIndex = lastSelectIndex
        // The second argument is true unless the screen is in only-take-picture mode.
        viewBinding.tabView.selectTab(lastSelectIndex, cameraScanVM.isOnlyTakePicture.value != true)

        viewBinding.setCameraVM(cameraScanVM)
        viewBinding.lifecycleOwner = this
        viewBinding.albumLayout.visibility =
            if (cameraScanVM.picMode.value == CameraPicMode.ADD_SIGN) View.GONE else View.VISIBLE
        if (cameraScanVM.picMode.value == CameraPicMode.ADD_SIGN) {
            viewBinding.titleText.visibility = View.VISIBLE
            viewBinding.titleText.setText(R.string.camera_take_picture_add_sign_tip)
        }

        // The surface callback is registered before any other view setup, and openCamera is a
        // no-op until surfaceCreated becomes true.
        viewBinding.previewSurface.holder.addCallback(SurfaceCallback(this))
        val gestureListener = CameraGestureListener().apply {
            this.listener = ScrollGestureListener(this@CameraFragment)
        }
        // The same detector serves the gesture view and the tab view, so swipes on either area
        // reach one ScrollGestureListener.
        val gestureDetector = GestureDetector(context, gestureListener)
        viewBinding.gestureView.gestureDetector = gestureDetector
        viewBinding.gestureView.cameraTouchListener = CameraTouchHandler(this)
        viewBinding.gestureView.setZoomRenderer(cameraManager.zoomController)
        viewBinding.tabView.setSlideGestureDetector(gestureDetector)
        viewBinding.helpButton.setOnClickListener(ShutterClickListener(this@CameraFragment))
        viewBinding.backButton.setOnClickListener(BackClickListener(this@CameraFragment))
        viewBinding.scanTypeLayout.setOnClickListener(TorchToggleClickListener(this@CameraFragment))
        updateFlashTip(cameraScanVM.isSingleShot.value!!)
        viewBinding.modeSwitchLayout.setOnClickListener(CameraFragmentInitMultipleShotsListenerClosure(this))

        cameraScanVM.isMultipleModeChecked.observe(viewLifecycleOwner, ShotsModeObserver(this))
        viewBinding.settingsButton.setOnClickListener(SettingsClickListener(this))
        cameraScanVM.thumbnail.observe(viewLifecycleOwner, ThumbnailObserver(this))
        // The size selector itself handles touches on the top intercept view.
        viewBinding.topInterceptView.cameraTouchListener = hdSelector
        viewBinding.tabLayout.setOnClickListener(QualityPopupClickListener(this))
        viewBinding.albumLayout.setOnClickListener(CameraFragmentInitClipPreviewListenerClosure(this))
        viewBinding.flashLayout.setOnClickListener(CameraOptionClickListener(this))
        updateClipPreviewTip()

        // Observed after the tab logic above has already set picMode for DEFAULT mode.
        cameraScanVM.picMode.observe(viewLifecycleOwner, PicModeObserver(this))
        // Binds the picture manager to the camera controller and view model; this is the first
        // access to the lazy takePictureMgr.
        setupGuide()

        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Accessing takePictureMgr here creates it if it was never used.
        takePictureMgr.onDestroy()
        cameraManager.settingsStore.quitSafely()
    }

    override fun onPause() {
        super.onPause()

        LogUtils.d("Camera", "onPause")
        resumed = false
        // Clearing clipHelper and previewSizes makes the next openCamera rebuild the size list for
        // the reopened camera.
        cameraManager.closeCamera()
        hdSelector.clipHelper = null
        hdSelector.previewSizes = null

        // Persisted here so onCreateView can restore the tab the next time the screen is created
        // in DEFAULT mode.
        KeyValueStore.getInstance().putInt("key_last_select_tab", lastTabIndex)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("Camera", "onResume")
        resumed = true
        openCamera()
    }

    /**
     * Runs closure at once when no shots are pending. Otherwise it asks first, and only the
     * positive action receives closure; the cancel action is given nothing to run.
     */
    internal fun clearMultiShotsDataIfNeed(closure: () -> Unit) {
        // currentShot is read with !!, so the view model must already hold a value.
        if (cameraScanVM.currentShot.value!! <= 0) {
            closure()
            return
        }

        with(BottomDialogBuilder(requireContext())) {
            setTitle(getString(R.string.common_tip))
            setMessage(getString(R.string.camera_scan_pic_lost_tip))
            addAction(getString(R.string.common_switch), ActionType.POSITIVE,
                CameraFragmentClearMultiShotsDataIfNeedClosure(this@CameraFragment, closure))
            addAction(getString(R.string.common_cancel), ActionType.NEGATIVE,
                CameraFragmentClearMultiShotsDataIfNeedCancelClosure)
            build().show()
        }
    }

    /**
     * Updates both the capture button image and the text label from the same flag.
     */
    fun updateFlashTip(flashEnabled: Boolean) {
        viewBinding.captureButton.setImageResource(getFlashTextRes(flashEnabled))
        val s =
            getString(R.string.flash_tip, getString(if (flashEnabled) R.string.common_on else R.string.common_off))
        viewBinding.scanTypeLabel.text = s
    }

    /**
     * Requires viewBinding and cameraScanVM to exist, so it can only run once onCreateView has
     * inflated the binding.
     */
    fun setupGuide() {
        takePictureMgr.bind(
            cameraManager, cameraScanVM,
            viewBinding.toolbarLayout, viewBinding.bottomLayout
        )
        viewBinding.tabView.tryTipFunction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
