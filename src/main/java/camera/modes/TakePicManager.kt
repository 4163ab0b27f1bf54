/*
 * Routes each camera-scan lifecycle call to one controller chosen by the current picture mode,
 * while itself acting as a CameraScanController. The constructor builds one controller per listed
 * mode up front. bind reads the mode from the view model and forwards the setup. attach, start2,
 * pause, resume, isRunning and canTakePic then forward to the controller for that mode. bind must
 * run before any other forwarding call, and onDestroy tears down and drops every controller, so
 * nothing may be forwarded after it.
 */
package camera.modes

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import android.widget.LinearLayout
import app.camera.focus.CameraController
import camera.modes.accountbook.AccountBookTakePic
import app.camera.addsign.AddSignTakePic
import camera.modes.bankcard.BankCardTakePic
import camera.scan.cardguide.CardGuide
import app.camera.commonguide.CommonGuideTakePic
import camera.scan.controller.CameraScanController
import camera.scan.filescan.FileScanGuide
import app.ui.flash.FlashPanel
import app.camera.idcard.guide.IdCardTakePic
import camera.scan.license.BusinessLicenseGuide
import app.camera.multicount.MultiCountTakePic
import app.ui.preview.PreviewPanel
import camera.scan.shotmode.MultiShotGuide
import camera.scan.shotmode.ShotModeGuide
import camera.scan.shotmode.SingleShotGuide
import app.camera.singlecard.SingleCardTakePic
import app.camera.sixcount.SixCountTakePic
import app.ui.timer.TimerPanel
import com.cydafen.camera.CameraScanVM
import com.cydafen.camera.bean.CameraPicMode
import com.cydafen.camera.takepicture.category.CategoryCertificateScan

/**
 * 拍照模式管理
 */
class TakePicManager(val context: Context) : CameraScanController {

    /**
     * Set only in bind; reading it earlier throws UninitializedPropertyAccessException, so every
     * delegating method depends on bind having run first.
     */
    lateinit var cameraPicMode: CameraPicMode

    val takePicByMode = ArrayMap<CameraPicMode, CameraScanController>()

    /**
     * Every controller is constructed here, even for modes never used. DEFAULT and
     * CATEGORY_CERTIFICATE_SCAN get two distinct instances of the same class, and onDestroy tears
     * each one down separately.
     */
    init {
        takePicByMode[CameraPicMode.DEFAULT] = CategoryCertificateScan(context)
        takePicByMode[CameraPicMode.CATEGORY_CERTIFICATE_SCAN] = CategoryCertificateScan(context)
        takePicByMode[CameraPicMode.CATEGORY_FILE_SCAN] = FileScanGuide(context)
        takePicByMode[CameraPicMode.BANK_CARD] = BankCardTakePic(context)
        takePicByMode[CameraPicMode.ID_CARD] = IdCardTakePic(context)
        takePicByMode[CameraPicMode.ACCOUNT_BOOK] = AccountBookTakePic(context)
        takePicByMode[CameraPicMode.BUSINESS_LICENSE] = BusinessLicenseGuide(context)
        takePicByMode[CameraPicMode.FILE_SCAN] = ShotModeGuide(context)
        takePicByMode[CameraPicMode.OCR] = MultiCountTakePic(context)
        takePicByMode[CameraPicMode.TRANSLATE_OCR] = TimerPanel(context)
        takePicByMode[CameraPicMode.EXCEL_OCR] = FlashPanel(context)
        takePicByMode[CameraPicMode.ONLY_TAKE_PIC_ONE] = SingleShotGuide(context)
        takePicByMode[CameraPicMode.ONLY_TAKE_PIC_MULTI] = MultiShotGuide(context)
        takePicByMode[CameraPicMode.ADD_SIGN] = AddSignTakePic(context)
        takePicByMode[CameraPicMode.SINGLE_CARD] = SingleCardTakePic(context)
        takePicByMode[CameraPicMode.PASSPORT] = CommonGuideTakePic(context)
        takePicByMode[CameraPicMode.STUDENT_CARD] = PreviewPanel(context)
        takePicByMode[CameraPicMode.DRIVER_LICENSE] = CardGuide(context)
        takePicByMode[CameraPicMode.DOC_RM_HANDWRITING] = SixCountTakePic(context)
    }

    override fun attach(activity: Activity) {
        getTakePic(cameraPicMode).attach(activity)
    }

    override fun start2() {
        getTakePic(cameraPicMode).start2()
    }

    override fun bind(
        cameraMgr: CameraController,
        cameraScanVM: CameraScanVM,
        guideViewContainer: LinearLayout,
        guideViewContainerFull: LinearLayout?,
    ) {
        // The !! throws if the view model has no mode yet. The mode is captured once here, so
        // later changes to picMode have no effect until bind runs again.
        cameraPicMode = cameraScanVM.picMode.value!!
        getTakePic(cameraPicMode).bind(
            cameraMgr,
            cameraScanVM,
            guideViewContainer,
            guideViewContainerFull
        )
    }

    override fun isRunning(): Boolean {
        return getTakePic(cameraPicMode).isRunning()
    }

    override fun canTakePic(): Boolean {
        return getTakePic(cameraPicMode).canTakePic()
    }

    override fun pause() {
        getTakePic(cameraPicMode).pause()
    }

    override fun resume() {
        // Returning while the controller reports running means a repeated resume does not start it
        // a second time.
        val innerTakePic = getTakePic(cameraPicMode)
        if (innerTakePic.isRunning()) {
            return
        }
        innerTakePic.resume()
    }

    override fun onDestroy() {
        // Each controller's onDestroy runs before the map is cleared. After clear, getTakePic has
        // neither the mode entry nor the FILE_SCAN fallback, so its !! throws.
        takePicByMode.entries.forEach { it.value.onDestroy() }
        takePicByMode.clear()
    }

    fun getTakePic(mode: CameraPicMode): CameraScanController {
        // A mode without an entry falls back to the FILE_SCAN controller; for example, a mode
        // missing from init gets the ShotModeGuide instance.
        return takePicByMode[mode] ?: takePicByMode[CameraPicMode.FILE_SCAN]!!
    }
}
