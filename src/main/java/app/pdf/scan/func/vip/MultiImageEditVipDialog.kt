package app.pdf.scan.func.vip

import app.vip.dialog.VipPermissionHelper
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class MultiImageEditVipDialog : VipPermissionHelper() {
    override fun getFallbackPosId(): String {
        return "ad_${VipPermission.VipScene.MULTI_IMAGE_EDIT.scene}"
    }

    override fun getBlankText(): String {
        return VipPermission.VipScene.MULTI_IMAGE_EDIT.scene
    }

    override fun getVideoPosId(): String {
        return "pos_id_video_${VipPermission.VipScene.MULTI_IMAGE_EDIT.scene}"
    }
}
