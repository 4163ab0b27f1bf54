/*
 * VIP dialog of the certificate-save scene; intro texts come from the saveCertificate cloud bean.
 */
package app.pdf.scan.func.vip

import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class CertificateSaveVipDialog : SceneVipDialog(VipPermission.VipScene.CERTIFICATE_SAVE, { it.saveCertificate })
