/*
 * VIP dialog of long-picture saving, without cloud intro texts.
 */
package app.pdf.scan.func.vip

import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class LongImgSaveVipDialog : SceneVipDialog(VipPermission.VipScene.LONG_PIC_SAVE)
