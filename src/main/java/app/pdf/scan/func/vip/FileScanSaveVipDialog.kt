package app.pdf.scan.func.vip

import app.vip.dialog.VipPermissionHelper
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class FileScanSaveVipDialog : VipPermissionHelper() {
    override fun getFallbackPosId(): String {
        return "ad_${VipPermission.VipScene.FILE_SAVE.scene}"
    }

    override fun getBlankText(): String {
        return VipPermission.VipScene.FILE_SAVE.scene
    }

    override fun getVideoPosId(): String {
        return "pos_id_video_${VipPermission.VipScene.FILE_SAVE.scene}"
    }
}
