/*
 * VIP dialog of document conversion; intro texts come from the talroTor cloud bean.
 */
package app.pdf.scan.func.vip

import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class ConvertVipDialog : SceneVipDialog(VipPermission.VipScene.DOC_CONVERT, { it.talroTor })
