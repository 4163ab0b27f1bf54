package app.pdf.scan.func.vip

import app.vip.dialog.VipPermissionHelper
import com.cydafen.cloudinterface.bean.permission.response.PermissionResponse
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionBeans
import com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission.VipPermissionDlgBean
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class ConvertVipDialog : VipPermissionHelper() {
    // the dialog texts come from the cloud config when it has them
    override fun buildDlgBean(result: PermissionResponse, beans: VipPermissionBeans?): VipPermissionDlgBean {
        return beans?.talroTor ?: super.buildDlgBean(result, beans)
    }

    override fun getFallbackPosId(): String {
        return "ad_${VipPermission.VipScene.DOC_CONVERT.scene}"
    }

    override fun getBlankText(): String {
        return VipPermission.VipScene.DOC_CONVERT.scene
    }

    override fun getVideoPosId(): String {
        return "pos_id_video_${VipPermission.VipScene.DOC_CONVERT.scene}"
    }
}
