/*
 * Hosts the camera screen. The companion's launch paths check for a camera, ask for camera then
 * storage permission, record the picture source, mode and get type in the shared GCoreWrapper
 * toolkit, and start the activity with those values as extras. onCreate reads the extras into
 * CameraScanVM and local fields, mounts CameraFragment and registers itself as CameraDelegate's
 * engine, so the camera library calls back into handleCapture, detectClip, setPicMode and the
 * other ScanEngine methods. handleCapture wraps the image paths in PictureBean objects and either
 * hands them to the stored takePicResult callback or opens a preview or edit screen, then
 * finishes. The engine registration is cleared in onPause when finishing and again in onDestroy.
 */
package com.cydafen.pdfscan.funclist.photograph

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import app.camera.ui.CameraTabAdapter
import app.camera.ui.ClipQuad
import app.camera.ui.ScanEngine
import app.camera.focus.CameraController
import app.res2.ToastUtil
import app.module.common.util.ActivityUtil
import app.util.LayoutUtils
import app.analytics.CameraUseTracker
import app.analytics.FeedbackTracker
import app.vippay.ui.VipPayLauncher
import com.cydafen.camera.CameraDelegate
import com.cydafen.camera.CameraFragment
import com.cydafen.camera.CameraScanVM
import com.cydafen.camera.bean.CameraPicMode
import com.cydafen.cloudinterface.user.User
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.permissions.PermissionEntrance
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.databinding.ActivityPhotographBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.imgprocess.preview.ActivityCertificatePreview
import com.cydafen.scan.core.Scanner

class CameraActivity : BaseActivity(), ScanEngine {

    companion object {
        /**
         * Held statically so it carries over from the launching screen into this activity.
         * launchIntent sets it, and handleCapture clears it after invoking it in an
         * only-take-picture mode. A later launch overwrites any callback not yet used.
         */
        var takePicResult: ((ArrayList<PictureBean>) -> Unit)? = null

        /**
         * Full entry point where every argument but the activity has a default. Nothing starts
         * unless the camera feature check passes and both permission callbacks run.
         */
        fun launch(activity: Activity, pictureMode: Mode.PictureMode = Mode.PictureMode.DEFAULT,
                   pictureFrom: Mode.PictureFrom = Mode.PictureFrom.HOME_TAB,
                   pictureGetType: Mode.PictureGetType = Mode.PictureGetType.CAMERA, archiveId: String = "",
                   takePicResult: ((ArrayList<PictureBean>) -> Unit)? = null
        ) {
            // Without a camera, it shows a toast and returns before any permission prompt or state
            // change.
            if (!CameraController.checkCameraFeature(activity)) {
                ToastUtil.show(R.string.camera_not_available)
                return
            }
            // The nested callbacks fix the order: camera permission first, then storage, and only
            // then the launch.
            PermissionEntrance.requestCameraPermission(activity) {
                PermissionEntrance.checkStoragePermission(activity) {
                    launchIntent(activity, pictureMode, pictureFrom, pictureGetType, archiveId, takePicResult)
                }
            }
        }

        /**
         * Shorter form of launch that fixes the source to HOME_TAB, the get type to CAMERA and the
         * archive id to an empty string.
         */
        fun startTakePicture(
            activity: Activity,
            pictureMode: Mode.PictureMode = Mode.PictureMode.DEFAULT,
            takePicResult: ((ArrayList<PictureBean>) -> Unit)? = null
        ) {
            if (!CameraController.checkCameraFeature(activity)) {
                ToastUtil.show(R.string.camera_not_available)
                return
            }
            PermissionEntrance.requestCameraPermission(activity) {
                PermissionEntrance.checkStoragePermission(activity) {
                    launchIntent(
                        activity,
                        pictureMode,
                        Mode.PictureFrom.HOME_TAB,
                        Mode.PictureGetType.CAMERA,
                        "",
                        takePicResult
                    )
                }

            }
        }

        /**
         * Shared tail of both launch paths. The toolkit is set before the intent is sent, so its
         * values are in place when the camera screen starts.
         */
        private fun launchIntent(
            activity: Activity,
            mode: Mode.PictureMode,
            from: Mode.PictureFrom,
            type: Mode.PictureGetType,
            s: String,
            takePicResult: ((ArrayList<PictureBean>) -> Unit)?
        ) {
            Companion.takePicResult = takePicResult
            GCoreWrapper.getIns().toolkit.let {
                it.setPictureFrom(from)
                it.setPictureMode(mode)
                it.setPictureGetType(type)
            }


            // The picture get type travels only through the toolkit; the intent carries only the
            // mode, source and archive id.
            val intent = Intent(activity, CameraActivity::class.java)
            // type_tag 1 is the only value for which onCreate adds CameraFragment, and onCreate
            // also uses 1 as its default.
            intent.putExtra("type_tag", 1)
            intent.putExtra("action_picture_mode", mode)
            intent.putExtra("action_pic_from", from)
            intent.putExtra("action_archive", s)
            activity.startActivity(intent)
        }

    }

    /**
     * Kept so onKeyDown and setPicMode can reach the fragment. It stays null unless type_tag was
     * 1.
     */
    private var cameraFragment: CameraFragment? = null
    private lateinit var cameraScanVM: CameraScanVM
    private lateinit var binding: ActivityPhotographBinding
    /**
     * Default used when the intent lacks the matching extra. It is copied into each PictureBean in
     * handleCapture.
     */
    private var pictureFrom: Mode.PictureFrom = Mode.PictureFrom.HOME_TAB

    private var archiveId: String = ""

    override fun isImmersiveEnabled(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return resources.getColor(android.R.color.black)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        LayoutUtils.setNavigationBarColor(this, android.R.color.black)

        // The view model is scoped to this activity. The mode from the intent is converted to the
        // camera's own mode type before being stored, and a missing extra leaves the view model's
        // value unchanged.
        cameraScanVM = ViewModelProviders.of(this).get(CameraScanVM::class.java)
        (intent.getSerializableExtra("action_picture_mode") as Mode.PictureMode?)?.let {
            cameraScanVM.picMode.value = Mode.pictureModeToCameraMode(it)
        }
        (intent.getStringExtra("action_archive"))?.let {
            // A missing archive extra keeps the empty-string default.
            archiveId = it
        }

        (intent.getSerializableExtra("action_pic_from") as Mode.PictureFrom?)?.let {
            pictureFrom = it
        }

        binding = ActivityPhotographBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // An absent extra reads as 1, so the fragment is added unless some other value is passed.
        val type = intent.getIntExtra("type_tag", 1)
        if (type == 1) {
            supportFragmentManager.beginTransaction().apply {
                // Reuses the fragment if this instance already made one, and replace swaps out
                // whatever the container holds.
                cameraFragment = cameraFragment ?: CameraFragment()
                replace(R.id.photographFragContainer, cameraFragment!!)
                commit()
            }
        }

        // Runs after setContentView, because it looks up the first child of the content view to
        // turn off fitsSystemWindows.
        setTransparentForWindow()

        // Registers this activity as the engine the camera library calls back into. It must be
        // undone on exit; see onPause and onDestroy.
        CameraDelegate.getInstance().engine = this
    }

    /**
     * Lets the layout draw under a transparent status bar. The app draws the bar backgrounds, the
     * translucent flag is cleared, layout stretches under the bars, and insets are reapplied to
     * the root view.
     */
    private fun setTransparentForWindow() {
        window.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.clearFlags(
                WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS
            )
            it.statusBarColor = Color.TRANSPARENT
            val decorView = it.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            val contentView = it.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
            val mChildOfContent = contentView.getChildAt(0)
            mChildOfContent?.let {
                // Both branches set fitsSystemWindows to false; the API level only chooses between
                // the compat wrapper and the direct call.
                if (Build.VERSION.SDK_INT < 26) {
                    ViewCompat.setFitsSystemWindows(mChildOfContent, false)
                } else {
                    mChildOfContent.setFitsSystemWindows(false)
                }
                ViewCompat.requestApplyInsets(mChildOfContent)
            }
        }
    }

    /**
     * Receives the captured or picked image paths. It first records mode and get type in the
     * toolkit, but only when the camera mode has an entry in cameraToPictureModes, then builds one
     * PictureBean per path in list order.
     */
    override fun handleCapture(fromAlbum: Boolean, cameraPicMode: CameraPicMode, imgList: List<String>) {
        Mode.cameraToPictureModes[cameraPicMode]?.apply {
            GCoreWrapper.getIns().toolkit.setPictureMode(this)
            if (fromAlbum) {
                GCoreWrapper.getIns().toolkit.setPictureGetType(Mode.PictureGetType.PHOTO_ALBUM)
            } else {
                GCoreWrapper.getIns().toolkit.setPictureGetType(Mode.PictureGetType.CAMERA)
            }
        }

        val pictures: ArrayList<PictureBean> = arrayListOf<PictureBean>().also { pictures ->
            imgList.forEach {
                pictures.add(PictureBean().apply {
                    // 原图
                    originalPath = it
                    // Qualified because PictureBean has its own pictureFrom field, which would
                    // shadow the activity's field inside apply.
                    pictureFrom = this@CameraActivity.pictureFrom
                })
            }
        }

        // Only-take-picture modes return the beans to the caller's callback and clear it so it
        // runs once. Other modes go to a follow-up screen. With no callback stored, the pictures
        // are dropped and the activity still finishes.
        if (Mode.isOnlyTakePicMode(cameraPicMode)) {
            takePicResult?.invoke(pictures)
            takePicResult = null
        } else {
            // A camera mode with no mapping is treated as FILE_SCAN. For example, an ID_CARD
            // capture opens the certificate preview, while a FILE_SCAN or unmapped capture opens
            // ImgProcessActivity.
            when (Mode.cameraToPictureModes[cameraPicMode] ?: Mode.PictureMode.FILE_SCAN) {
                Mode.PictureMode.ID_CARD,
                Mode.PictureMode.ID_CARD_BACK,
                Mode.PictureMode.ID_CARD_FRONT,
                Mode.PictureMode.BUSINESS_LICENSE,
                Mode.PictureMode.FANGCHAN_ZHENG,
                Mode.PictureMode.BANK_CARD,
                Mode.PictureMode.BOOK_SCAN -> {
                    val intent = Intent(this, ActivityCertificatePreview::class.java)
                    // PictureBean is Parcelable, so the list can travel as an intent extra.
                    intent.putExtra("extra_pictures", pictures)
                    intent.putExtra("extra_archiveId", archiveId)
                    startActivity(intent)
                }
                else -> {
                    ImgProcessActivity.Launcher.start(this, archiveId, pictures)
                }
            }
        }

        // Tracked for every capture, with the picture count and the view model's preview size.
        CameraUseTracker.trackCameraUse(
            cameraPicMode,
            pictures.size,
            cameraScanVM.previewSize
        )
        // Finishing here also triggers the engine cleanup in onPause.
        finish()
    }

    /**
     * Opens the VIP payment screen and passes the source string through.
     */
    override fun startEngine(context: Context, from: String) {
        VipPayLauncher.launch(context, from)
    }

    /**
     * Finds a quadrangle in a raw preview frame with Scanner and copies its four corners into
     * ClipQuad in the order top-left, top-right, bottom-left, bottom-right.
     */
    override fun detectClip(rawFrame: ByteArray, width: Int, height: Int): ClipQuad {
        val quadrangle = Scanner.getQuadrangle(rawFrame, width, height)
        return ClipQuad(
            quadrangle.topLeft,
            quadrangle.topRight,
            quadrangle.bottomLeft,
            quadrangle.bottomRight
        )
    }

    /**
     * Opens the feedback screen and logs the tap with a fixed label.
     */
    override fun release() {
        ActivityUtil.openFeedback(this)
        FeedbackTracker.trackFeedback("点击证件反馈","")
    }

    /**
     * Both this and isSupported report whether the current user is VIP.
     */
    override fun isRunning(): Boolean {
        return User.getInstance().isVip()
    }

    override fun isSupported(): Boolean {
        return User.getInstance().isVip()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also covers destruction without finishing, such as a configuration change, where onPause
        // leaves the engine set.
        CameraDelegate.getInstance().engine = null
    }

    override fun onPause() {
        super.onPause()
        // Clearing at finish time, rather than waiting for onDestroy, keeps the camera library
        // from calling back into an activity that is closing.
        if (isFinishing) {
            CameraDelegate.getInstance().engine = null
        }
    }

    /**
     * In a card mode, back steps out to the certificate category instead of closing the screen,
     * and the key is consumed only then. Any other key, or back outside card modes or with no
     * fragment, gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var isKeyDownOperate = false
        cameraFragment?.apply{
            if(KeyEvent.KEYCODE_BACK == keyCode){
                if(CameraTabAdapter.isCardMode(cameraScanVM.picMode.value!!)){
                    cameraScanVM.picMode.value = CameraPicMode.CATEGORY_CERTIFICATE_SCAN
                    isKeyDownOperate = true
                }
            }

        }
        if (isKeyDownOperate){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Records the mapped picture mode in the toolkit, then has the fragment refresh its guide for
     * the new mode.
     */
    override fun setPicMode(picMode: CameraPicMode) {
        GCoreWrapper.getIns().toolkit.setPictureMode(Mode.cameraPicModeToPictureMode(picMode))
        cameraFragment?.setupGuide()
    }

}
