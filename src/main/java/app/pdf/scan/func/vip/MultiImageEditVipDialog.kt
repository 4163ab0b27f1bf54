/*
 * VIP dialog of multi-picture editing, without cloud intro texts.
 */
package app.pdf.scan.func.vip

import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class MultiImageEditVipDialog : SceneVipDialog(VipPermission.VipScene.MULTI_IMAGE_EDIT)
