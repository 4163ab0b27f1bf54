package app.pdf.scan.func.vip

import app.vip.dialog.VipPermissionHelper
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class MultiImageSignedVipDialog : VipPermissionHelper() {
    override fun getFallbackPosId(): String {
        return "ad_${VipPermission.VipScene.MULTI_IMAGE_SIGNED_OR_SEALED.scene}"
    }

    override fun getBlankText(): String {
        return VipPermission.VipScene.MULTI_IMAGE_SIGNED_OR_SEALED.scene
    }

    override fun getVideoPosId(): String {
        return "pos_id_video_${VipPermission.VipScene.MULTI_IMAGE_SIGNED_OR_SEALED.scene}"
    }
}
