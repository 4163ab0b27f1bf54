/*
 * VIP dialog of multi-picture OCR; intro texts come from the ocrDefault cloud bean.
 */
package app.pdf.scan.func.vip

import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class OcrVipDialog : SceneVipDialog(VipPermission.VipScene.MULTI_OCR, { it.ocrDefault })
