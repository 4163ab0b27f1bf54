/*
 * VIP dialog of handwriting removal; with no cloud bean, no intro texts are copied.
 */
package app.pdf.scan.func.vip

import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class DocRmHandwritingVipDialog : SceneVipDialog(VipPermission.VipScene.DOC_RM_HANDWRITING)
