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
import app.core.camera.CameraHDSelect
import app.camera.ui.CameraTabAdapter
import app.core.camera.CameraTouchHandler
import app.camera.ui.ClipAreaDrawer
import app.core.camera.ClipAreaListener
import app.camera.ui.PicModeObserver
import app.camera.ui.QualityPopupClickListener
import app.camera.ui.ScrollGestureListener
import app.core.camera.SettingsClickListener
import app.camera.ui.ShotsModeObserver
import app.camera.ui.ShutterClickListener
import app.camera.ui.SurfaceCallback
import app.camera.ui.ThumbnailObserver
import app.camera.ui.TorchToggleClickListener
import app.core.camera.getFlashTextRes
import app.core.camera.isAutoClipEnabled
import app.camera.focus.CameraController
import app.core.camera.device.CameraOrientationListener
import app.core.camera.device.CameraParamsUtil
import app.core.camera.device.PictureSizeComparator
import app.camera.ui.CameraGestureListener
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
    internal lateinit var viewBinding: CameraScanFragmentBinding
    internal lateinit var cameraScanVM: CameraScanVM
    lateinit var tabViewAdapter: CameraTabAdapter

    var layoutAdjusted = false
    var surfaceCreated = false
    var resumed = false

    var lastTabIndex = 0

    var cameraSwitchTime = 0L
    var cameraManager = CameraController()
    internal val takePictureMgr: TakePicManager by lazy {
        TakePicManager(requireContext())
    }
    var hdSelector = CameraHDSelect()

    fun openCamera() {
        if (!surfaceCreated) {
            return
        }
        if (cameraManager.isOpened) {
            return
        }

        val surfaceHolder = viewBinding.cameraScanSurfaceViewPreview.holder
        val glSurfaceView = viewBinding.cameraScanSurfaceViewPreview
        val renderOverlayView = viewBinding.cameraScanRenderOverlayView

        val start = TimeUtil.getCurrentTimeMillis()
        val cameraMgr = cameraManager
        val activity = requireActivity()
        val finishCb: () -> Unit = {
            val selector = hdSelector
            val context = requireContext()
            val selectorCameraMgr = cameraManager
            selector.cameraMgr = selectorCameraMgr
            selector.context = context
            // Collect the 4:3 picture sizes that are large enough for the screen
            if (selector.pictureSizes.isNullOrEmpty()) {
                val supportedPictureSizes = selectorCameraMgr.cameraParameters.supportedPictureSizes
                val list = ArrayList<Camera.Size>()
                val screenSize = ScreenUtil.getScreenSize()
                for (size in supportedPictureSizes) {
                    if (size == null) {
                        continue
                    }
                    val height = size.height
                    val width = size.width
                    val abs = Math.abs(0.75f - (if (height > width) width.toFloat() / height else height.toFloat() / width))
                    if (size.width * size.height <= 50000000 && abs <= 0.01 &&
                        Math.min(size.height, size.width) >= screenSize.width / 2.0f
                    ) {
                        list.add(size)
                    }
                }
                selector.pictureSizes = list.sortedWith(PictureSizeComparator())
            }

            val selectorContext = selector.context
            val itemList: ArrayList<TextItemModel>?
            if (selectorContext != null) {
                val sizes = selector.pictureSizes!!
                val unit = selectorContext.getString(R.string.common_unit_w)
                itemList = ArrayList()
                val maxPixels = sizes[0].width * sizes[0].height
                for (index in 0 until sizes.size) {
                    val size = sizes[index]
                    val pixels = size.width * size.height
                    // Sizes from 8 MP (or the largest size, if smaller) upwards need permission
                    val needPermission = pixels >= Math.min(8000000, maxPixels)
                    var unitCount = (Math.floor(((pixels + 0.5) / 10000).toInt() / 10.0f + 0.5) * 10).toInt()
                    if (AppInfo.isInternational()) {
                        unitCount /= 100
                    }
                    val sizeDesc = selector.getSizeDesc(pixels)
                    val text = "$unitCount$unit\uff08$sizeDesc\uff09"
                    val color = if (needPermission) R.color.select_single_vip_item_color else android.R.color.white
                    itemList.add(TextItemModel(text, false, needPermission, color))
                }
            } else {
                itemList = null
            }
            selector.itemDataList = itemList

            // First item that needs no permission, or 0
            var freeIndex = 0
            if (!itemList.isNullOrEmpty()) {
                val found = selector.itemDataList!!.indexOfFirst { it.needPermission.get() == false }
                if (found >= 0) {
                    freeIndex = found
                }
            }
            selector.curSelectIndex = KeyValueStore.getInstance().getInt("key_hd_last_select_index", freeIndex)
            val dataList = selector.itemDataList
            val resetSelect = if (!dataList.isNullOrEmpty() &&
                selector.itemDataList!!.size >= selector.curSelectIndex + 1 &&
                selector.pictureSizes != null && selector.pictureSizes!!.size > 1
            ) {
                val needPermission = selector.itemDataList!![selector.curSelectIndex].needPermission.get() ?: false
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
                selector.curSelectIndex = freeIndex
                KeyValueStore.getInstance().putInt("key_hd_last_select_index", selector.curSelectIndex)
                KeyValueStore.getInstance().commit()
                if (!selector.invalidTipShown) {
                    selector.invalidTipShown = true
                    ToastUtil.show(R.string.camera_hd_invalid_tip)
                }
            }
            if (selector.cameraMgr != null) {
                ThreadUtils.runOnMain(CameraHDSelectSetCameraPicSizeClosure(selector))
            }
            selector.refreshHdState()

            val selector1 = this@CameraFragment.hdSelector
            val hdState = viewBinding.cameraScanImgHdState
            val cameraPicVM = this.cameraScanVM
            selector1.cameraScanVM = cameraPicVM
            selector1.hdState = hdState
            val showRedPoint = KeyValueStore.getInstance().getBoolean("key_hd_red_pt", true)
            selector1.showRedPoint = showRedPoint
            selector1.cameraScanVM?.isHdRedPointVisible?.value = showRedPoint
            selector1.refreshHdState()

            val time1 = TimeUtil.getCurrentTimeMillis() - start
            if (!layoutAdjusted) {
                layoutAdjusted = true
                val cameraSize = cameraManager.cameraParameters.previewSize
                val aspectRatio = CameraSize(cameraSize.width, cameraSize.height)
                val previewContainer: FrameLayout = viewBinding.cameraScanPreviewRoot
                val pictureAreaW = viewBinding.cameraScanGestureIntercept.width
                val pictureAreaH = viewBinding.cameraScanGestureIntercept.height
                val previewHeight = (pictureAreaW * (aspectRatio.width.toFloat() / aspectRatio.height)).toInt()
                val scanTitleH = resources.getDimension(R.dimen.camera_scan_top_bar_bg_h).toInt()
                previewContainer.layoutParams.width = pictureAreaW
                previewContainer.layoutParams.height = previewHeight
                val contentLayoutY0: ViewGroup = viewBinding.cameraScanBottomToolbar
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
                val scaleX: Float = contentLayoutY0.layoutParams.height.toFloat() / contentLayoutH0
                val helpButton: ImageView = viewBinding.cameraScanImgPhotograph
                helpButton.layoutParams.width = (viewBinding.cameraScanImgPhotograph.width * Math.min(scaleX, 1.2f)).toInt()
                viewBinding.cameraScanImgPhotograph.layoutParams.height =
                    (viewBinding.cameraScanImgPhotograph.height * Math.min(scaleX, 1.2f)).toInt()
                viewBinding.cameraScanImgPhotograph.requestLayout()

                viewBinding.cameraOpenTopAnimView.layoutParams.height = previewHeight / 2
                viewBinding.cameraOpenBottomAnimView.layoutParams.height = previewHeight / 2

                ThreadUtils.runOnMainDelayed(300L, CameraFragmentAdjustLayoutClosure(this))

                val overlayView = cameraManager.focusOverlay
                if (overlayView != null) {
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
        cameraMgr.parameters = parameters
        if (parameters != null) {
            cameraMgr.parameterInfo = CameraParamsUtil.parse(parameters)
            cameraMgr.meteringAreaSupported = parameters.maxNumMeteringAreas > 0
            "true" == parameters.get("auto-exposure-lock-supported")
            "true" == parameters.get("auto-whitebalance-lock-supported")
            parameters.supportedFocusModes.contains("continuous-picture")
        }
        try {
            val camera = cameraMgr.camera
            if (camera != null) {
                camera.setDisplayOrientation(displayOrientation)
                cameraMgr.setupCamera(camera)
                try {
                    cameraMgr.camera!!.setPreviewDisplay(surfaceHolder)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val orientationHelper = cameraMgr.orientationHelper
                val listener = CameraOrientationListener(orientationHelper, activity, activity)
                orientationHelper.listener = listener
                if (listener.canDetectOrientation()) {
                    listener.enable()
                } else {
                    listener.disable()
                }
                cameraMgr.setupPreview(activity, glSurfaceView, displayOrientation)
                finishCb()
                cameraMgr.isOpened = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val helper = ClipAreaDrawer()
        val rotation = cameraManager.getDisplayOrientation(requireActivity())
        val clipAreaListener = ClipAreaListener(this)
        helper.displayOrientation = rotation
        helper.clipAreaListener = clipAreaListener
        glSurfaceView.setClipAreaHelper(helper)
    }

    fun updateClipPreviewTip() {
        val flashState = cameraScanVM.isClipPreviewOpened.value!!
        val s =
            getString(R.string.clip_preview_tip, getString(if (flashState) R.string.common_on else R.string.common_off))
        viewBinding.cameraScanImgClipPreviewState.text = s
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraScanVM = ViewModelProviders.of(requireActivity()).get(CameraScanVM::class.java)

        cameraScanVM.isTopBarBgVisible.value = true
        cameraScanVM.isClipPreviewOpened.value =
            isAutoClipEnabled() && cameraScanVM.pictureMode.value != CameraPicMode.ADD_SIGN

        cameraScanVM.pictureMode.value?.let {
            cameraScanVM.isOnlyTakePicture.value = it == CameraPicMode.ONLY_TAKE_PIC_ONE ||
                    it == CameraPicMode.ONLY_TAKE_PIC_MULTI || it == CameraPicMode.ADD_SIGN
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = CameraScanFragmentBinding.inflate(inflater)

        tabViewAdapter = CameraTabAdapter(requireContext(), cameraScanVM.pictureMode.value!!)
        viewBinding.tabView.setAdapter(tabViewAdapter)
        viewBinding.tabView.setOnTabChangeListener(CameraFragmentCreateTabChangeListenerClosure(this))
        val lastSelectIndex = when {
            cameraScanVM.pictureMode.value == CameraPicMode.DEFAULT -> {
                val savedIndex = KeyValueStore.getInstance().getInt("key_last_select_tab", 0)
                val index = if (savedIndex < tabViewAdapter.getCount()) savedIndex else 1
                cameraScanVM.pictureMode.value = tabViewAdapter.tabItems[index].pictureMode
                tabViewAdapter.pictureMode = cameraScanVM.pictureMode.value!!
                index
            }

            cameraScanVM.pictureMode.value == CameraPicMode.CATEGORY_CERTIFICATE_SCAN || CameraTabAdapter.isCardMode(
                    cameraScanVM.pictureMode.value!!
            ) -> {
                0
            }

            CameraTabAdapter.isDocMode(cameraScanVM.pictureMode.value!!) -> 5
            cameraScanVM.pictureMode.value == CameraPicMode.OCR -> {
                2
            }

            cameraScanVM.pictureMode.value == CameraPicMode.EXCEL_OCR -> {
                3
            }

            cameraScanVM.pictureMode.value == CameraPicMode.TRANSLATE_OCR -> {
                4
            }

            else -> 1
        }
        lastTabIndex = lastSelectIndex
        viewBinding.tabView.selectTab(lastSelectIndex)

        viewBinding.cameraVM = cameraScanVM
        viewBinding.lifecycleOwner = this
        viewBinding.cameraScanImgClipPreviewRoot.visibility =
            if (cameraScanVM.pictureMode.value == CameraPicMode.ADD_SIGN) View.GONE else View.VISIBLE
        if (cameraScanVM.pictureMode.value == CameraPicMode.ADD_SIGN) {
            viewBinding.tvTakePictureTip.visibility = View.VISIBLE
            viewBinding.tvTakePictureTip.setText(R.string.camera_take_picture_add_sign_tip)
        }

        viewBinding.cameraScanSurfaceViewPreview.holder.addCallback(SurfaceCallback(this))
        val gestureListener = CameraGestureListener().apply {
            this.listener = ScrollGestureListener(this@CameraFragment)
        }
        val gestureDetector = GestureDetector(context, gestureListener)
        viewBinding.cameraScanGestureIntercept.setGestureDetector(gestureDetector)
        viewBinding.cameraScanGestureIntercept.setCameraTouchListener(CameraTouchHandler(this))
        viewBinding.cameraScanGestureIntercept.setZoomRenderer(cameraManager.zoomRenderer)
        viewBinding.tabView.setSlideGestureDetector(gestureDetector)
        viewBinding.cameraScanImgPhotograph.setOnClickListener(ShutterClickListener(this@CameraFragment))
        viewBinding.backButton.setOnClickListener(BackClickListener(this@CameraFragment))
        viewBinding.scanTypeLayout.setOnClickListener(TorchToggleClickListener(this@CameraFragment))
        updateFlashTip(cameraScanVM.isFlashOpened.value!!)
        viewBinding.multipleShotsButton.setOnClickListener(CameraFragmentInitMultipleShotsListenerClosure(this))

        cameraScanVM.isMultipleShots.observe(viewLifecycleOwner, ShotsModeObserver(this))
        viewBinding.settingsButton.setOnClickListener(SettingsClickListener(this))
        cameraScanVM.thumbnail.observe(viewLifecycleOwner, ThumbnailObserver(this))
        viewBinding.topInterceptView.setCameraTouchListener(hdSelector)
        viewBinding.tabLayout.setOnClickListener(QualityPopupClickListener(this))
        viewBinding.cameraScanImgClipPreviewRoot.setOnClickListener(CameraFragmentInitClipPreviewListenerClosure(this))
        updateClipPreviewTip()

        cameraScanVM.pictureMode.observe(viewLifecycleOwner, PicModeObserver(this))
        setupGuide()

        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        takePictureMgr.onDestroy()
        cameraManager.handlerThread.quitSafely()
    }

    override fun onPause() {
        super.onPause()

        LogUtils.d("Camera", "onPause")
        resumed = false
        cameraManager.closeCamera()
        hdSelector.cameraMgr = null
        hdSelector.pictureSizes = null

        KeyValueStore.getInstance().putInt("key_last_select_tab", lastTabIndex)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("Camera", "onResume")
        resumed = true
        openCamera()
    }

    internal fun clearMultiShotsDataIfNeed(closure: () -> Unit) {
        if (cameraScanVM.multiShotsCount.value!! <= 0) {
            closure()
            return
        }

        with(BottomDialogBuilder(requireContext())) {
            title(getString(R.string.common_tip))
            content(getString(R.string.camera_scan_pic_lost_tip))
            action(getString(R.string.common_switch), ActionType.POSITIVE,
                CameraFragmentClearMultiShotsDataIfNeedClosure(this@CameraFragment, closure))
            action(getString(R.string.common_cancel), ActionType.NEGATIVE,
                CameraFragmentClearMultiShotsDataIfNeedClosure2)
            build().show()
        }
    }

    fun updateFlashTip(flashEnabled: Boolean) {
        viewBinding.cameraScanImgFlash.setImageResource(getFlashTextRes(flashEnabled))
        val s =
            getString(R.string.flash_tip, getString(if (flashEnabled) R.string.common_on else R.string.common_off))
        viewBinding.cameraScanImgFlashState.text = s
    }

    fun setupGuide() {
        takePictureMgr.setupGuide(
            cameraManager, cameraScanVM,
            viewBinding.cameraScanGuideContainer, viewBinding.cameraScanGuideContainerFull
        )
        viewBinding.tabView.tryTipFunction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
