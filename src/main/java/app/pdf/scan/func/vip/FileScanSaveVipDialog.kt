/*
 * VIP dialog of file saving; intro texts come from the saveNoCertificate cloud bean.
 */
package app.pdf.scan.func.vip

import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class FileScanSaveVipDialog : SceneVipDialog(VipPermission.VipScene.FILE_SAVE, { it.saveNoCertificate })
