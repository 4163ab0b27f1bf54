/*
 * Checks the PDF_OTHER_TOOL VIP permission and, if it is granted, converts the document to
 * pictures. The activity-state check skips the conversion when the answer arrives after the screen
 * began finishing or was destroyed.
 */
package com.cydafen.pdfscan.funclist.pdf

import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class PDFActivityShowConvertPanelItemDataListClosure2(private val activity: PDFActivity) : () -> Unit {

    override fun invoke() {
        VipPermission.checkVipPermission(
            activity,
            VipPermission.VipKey.PDF_OTHER_TOOL,
            { _, permission ->
                if (permission && !activity.isFinishing && !activity.isDestroyed) {
                    activity.convertToPicture()
                }
            }
        )
    }
}
