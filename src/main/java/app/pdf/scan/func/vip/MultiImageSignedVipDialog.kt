/*
 * VIP dialog of signing or sealing several pictures, without cloud intro texts.
 */
package app.pdf.scan.func.vip

import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class MultiImageSignedVipDialog : SceneVipDialog(VipPermission.VipScene.MULTI_IMAGE_SIGNED_OR_SEALED)
