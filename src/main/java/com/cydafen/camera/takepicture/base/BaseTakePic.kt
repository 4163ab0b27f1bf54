/*
 * Runs one camera-scan capture session, either by shooting with the camera or by picking from the
 * album. bind stores the camera controller, view model and guide containers, then clears guides
 * and zeroes the shot count and image list. resume checks the type-selection and shot-limit gates,
 * stores doTakePic as the focus callback, and then either starts focusing or finishes focus. Album
 * picks from attach are appended to the view model's list. Both paths end in finishPage, which
 * passes the pic mode and image paths to the delegate's engine.
 */
package com.cydafen.camera.takepicture.base

import android.app.Activity
import android.content.Context
import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cydafen.camera.CameraDelegate
import com.cydafen.camera.CameraScanVM
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.img.picker.ImagePickerRequest
import com.cydafen.img.picker.model.AlbumImage

import com.cydafen.camera.R
import app.camera.focus.CameraController
import app.camera.focus.PictureCallbackHandler as CameraPictureCallback
import camera.picture.saver.CallbackRunnable
import camera.scan.controller.CameraScanController
import camera.scan.controller.PicDataUpdater
import app.log.LogUtils
import app.res2.ToastUtil
import app.util.AnimationHelper
import app.util.AppInfo as AppUtil
import app.util.ThreadUtils

abstract class BaseTakePic(val context: Context) : CameraScanController {
    /**
     * Both lateinit fields are set only by bind, so bind must run before resume, attach,
     * isPicNumFull or finishPage; earlier access throws.
     */
    lateinit var cameraMgr: CameraController
    lateinit var cameraScanVM: CameraScanVM
    protected var guideViewContainer: LinearLayout? = null
    protected var guideViewContainerFull: LinearLayout? = null
    /**
     * Set true inside doTakePic and cleared by BaseTakePicUpdatePicDataClosure or onDestroy;
     * isRunning reports it.
     */
    var takingPic: Boolean = false
    /**
     * Kept between finishPage calls so a dialog that is already showing is not shown a second
     * time.
     */
    var loadingDialog: CommonDialog? = null

    override fun bind(
        cameraMgr: CameraController,
        cameraScanVM: CameraScanVM,
        guideViewContainer: LinearLayout,
        guideViewContainerFull: LinearLayout?
    ) {
        this.cameraMgr = cameraMgr
        this.cameraScanVM = cameraScanVM
        this.guideViewContainer = guideViewContainer
        this.guideViewContainerFull = guideViewContainerFull
        // Order matters: old guide views are removed first, then resetPicData zeroes currentShot
        // and empties imageList, and then the overridable resetPicCount runs.
        clearGuideViews()
        resetPicData()
        resetPicCount()
    }

    override fun isRunning() = takingPic

    /**
     * Only resets the data; it does not cancel a capture in flight or clear takingPic.
     */
    override fun pause() {
        resetPicData()
    }

    override fun resume() {
        // Not run here; it is stored as cameraMgr.focusCallback, so the capture waits on the focus
        // flow. Errors from rotation, parameters or takePicture are printed, not rethrown.
        val doTakePic: () -> Unit = {
            takingPic = true

            val pic = PicDataUpdater(this)
            if (cameraMgr.camera != null) {
                try {
                    cameraMgr.applyRotation()
                    val mParameters: Camera.Parameters = cameraMgr.cameraParameters
                    cameraMgr.applyParameters(mParameters)

                    LogUtils.d("BaseTakePic", "调用相机拍照接口")
                    cameraMgr.camera!!.takePicture(null, null, CameraPictureCallback(cameraMgr, pic))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The tips below need this container's context, so resume does nothing until one is bound.
        if (guideViewContainer == null) return

        // 先判断类别
        if (needsPicTypeSelection()) {
            showSelectTypeTip()
            return
        }

        // 拍照张数达到上限，无法拍摄
        if (isPicNumFull()) {
            showMaxPicTip()
            return
        }

        guideViewContainer!!.context
        LogUtils.d("BaseTakePic", "开始拍照异步请求-自动对焦")
        // 自动对焦模式拍照
        cameraMgr.focusCallback = doTakePic
        // With no focus controller, resume returns after storing the callback, and nothing here
        // takes the picture.
        val focusController = cameraMgr.focusController ?: return
        // 根据对焦状态先发起对焦，或直接拍照
        var focusStarted = false
        // Auto-focus is only started when focusState is neither 3 nor 4; it uses the stored focus
        // area, point and centre. focusListener is asserted non-null here.
        if (focusController.needAutoFocus()) {
            val state = focusController.focusState
            if (state != 3 && state != 4) {
                if (focusController.isTouchFocus) {
                    focusController.focusAt(
                        focusController.focusAreaWidth,
                        focusController.focusAreaHeight,
                        focusController.focusX,
                        focusController.focusY,
                        focusController.centerX,
                        focusController.centerY
                    )
                }
                if (focusController.isMeteringFocus) {
                    focusController.meterAt(
                        focusController.focusAreaWidth,
                        focusController.focusAreaHeight,
                        focusController.focusX,
                        focusController.focusY,
                        focusController.centerX,
                        focusController.centerY
                    )
                }
                focusController.focusListener!!.onFocusStart()
                focusController.refreshUi()
                focusStarted = true
            }
        }
        // The lock is taken only when no focus was started just above.
        if (!focusStarted && focusController.lockNeeded && !focusController.locked) {
            focusController.locked = true
            focusController.focusListener?.onFocusStart()
        }
        // When the same state check matches again, state 1 is moved to 2 and state 0 finishes
        // focus, and every such case returns. Only states 3 or 4, or no need for auto-focus, reach
        // the finishFocus below.
        if (focusController.needAutoFocus()) {
            val state = focusController.focusState
            if (state != 3 && state != 4) {
                if (state == 1) {
                    focusController.focusState = 2
                } else if (state == 0) {
                    focusController.finishFocus()
                }
                return
            }
        }
        focusController.finishFocus()
    }

    /**
     * 用于判断是否需要做特殊处理
     */
    open fun needsPicTypeSelection(): Boolean {
        return false
    }

    /**
     * Both values are asserted non-null and throw if the view model never set them.
     */
    fun isPicNumFull(): Boolean = (cameraScanVM.currentShot.value!! >= cameraScanVM.maxShots.value!!)

    open fun onPicDataUpdated() = Unit

    open fun shouldFinishAfterShot(): Boolean = true

    fun resetPicData() {
        cameraScanVM.currentShot.value = 0
        // Empties the list in place without reassigning value.
        cameraScanVM.imageList.value?.clear()
    }

    fun clearGuideViews() {
        guideViewContainer?.removeAllViews()
    }

    /**
     * The toast is formatted with currentShot, not maxShots.
     */
    fun showMaxPicTip() {
        val ctx = guideViewContainer!!.context
        ToastUtil.show(
            ctx.getString(
                R.string.camera_scan_pic_max_tip,
                cameraScanVM.currentShot.value
            )
        )
    }

    /**
     * Swaps any current guide for this view at wrap_content size, then plays a 150 ms scale-in.
     */
    fun showGuideView(view: View) {
        clearGuideViews()

        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        guideViewContainer?.addView(view, lp)

        // 动画
        AnimationHelper.scaleCenterIn(view, 150L)
    }

    /**
     * Open so subclasses can count differently; bind calls it after resetPicData.
     */
    open fun resetPicCount() {
        cameraScanVM.currentShot.value = 0
    }

    fun showSelectTypeTip() {
        ToastUtil.show(
            guideViewContainer!!.context.getString(
                R.string.select_takepic_type
            )
        )
    }

    /**
     * Album path: the type gate applies here, but there is no shot-limit gate.
     */
    override fun attach(activity: Activity) {
        if (needsPicTypeSelection()) { // 判断是否已经选择了类型
            showSelectTypeTip()
            return
        }

        // 打开相册
        val returnImageList: (ArrayList<AlbumImage>) -> Unit = { list ->
            val picList = ArrayList<String>()
            for (image in list) {
                picList.add(image.path)
            }
            add2PicList(picList) {
                finishPage(true)
            }
        }

        val builder = ImagePickerRequest.create(activity, returnImageList)
        builder.config.showCamera = false
        builder.config.showGif = false
        builder.config.multiSelect = true
        // The selectable count ranges from shotLimit to maxShots, each defaulting to 1 when unset.
        builder.setCountRange(
            cameraScanVM.shotLimit.value ?: 1,
            cameraScanVM.maxShots.value ?: 1
        )
        builder.onReady()
    }

    /**
     * Appends on the caller's thread, then on the main thread reassigns the list to itself and
     * sets currentShot to its full size. For example, 2 existing plus 3 new paths gives 5.
     */
    fun add2PicList(
        images: List<String>,
        callback: () -> Unit
    ) {
        cameraScanVM.imageList.value?.addAll(images)
        ThreadUtils.runOnMainThread {
            try {
                cameraScanVM.imageList.value = cameraScanVM.imageList.value
                cameraScanVM.currentShot.value = cameraScanVM.imageList.value?.size
                callback.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun finishPage(
        fromAlbum: Boolean
    ) {
        // The camera path shows the loading dialog, then runs CallbackRunnable on a new thread.
        // Its callback dismisses the dialog, releases the camera and hands over the list it
        // receives. The album path hands over imageList directly.
        if (!fromAlbum) {
            val loadingText = AppUtil.getContext().getString(R.string.common_processing)
            if (loadingDialog?.isShowing != true) {
                LoadingDialog(context).also { loadingDialog = it }.show()
            }
            val callback: (List<String>) -> Unit = { list ->
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
                cameraMgr.release()
                CameraDelegate.getInstance().engine?.handleCapture(
                    fromAlbum,
                    cameraScanVM.picMode.value!!,
                    list
                )
            }
            Thread(CallbackRunnable(cameraMgr.settingsStore, callback)).start()
        } else {
            CameraDelegate.getInstance().engine?.handleCapture(
                fromAlbum,
                cameraScanVM.picMode.value!!,
                cameraScanVM.imageList.value!!
            )
        }
    }

    /**
     * Decides after a shot whether to finish the page or let the subclass continue.
     */
    override fun start2() {
        if (shouldFinishAfterShot()) {
            finishTakePic(false)
        } else {
            onSkipFinish()
        }
    }

    fun finishTakePic(fromZimg: Boolean = true) {
        // The max tip only blocks when fromZimg is true, flash is on, multiple mode is checked and
        // the count is full. start2 passes false, so that path always reaches finishPage(false).
        if (fromZimg && cameraScanVM.isFlashOn.value!! && cameraScanVM.isMultipleModeChecked.value!! && isPicNumFull()) {
            showMaxPicTip()
            return
        }
        finishPage(false)
    }

    open fun onSkipFinish() {}
    /**
     * Only clears the flag; it does not release the camera.
     */
    override fun onDestroy() {
        takingPic = false
    }

}
