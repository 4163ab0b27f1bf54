/*
 * Runs the image-to-PDF tool on picked images once the IMG_2_PDF VIP check allows it and the
 * activity is still alive. It converts into the Convert directory and opens
 * PdfConvertResultActivity with the new file.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.commonlib.BaseActivity
import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.pdfscan.funclist.pdf.PdfConvertResultActivity
import com.cydafen.pdfscan.funclist.vippermission.VipPermission

class ToolHelperHandleImage2PdfClosure(val activity: BaseActivity) : (ArrayList<AlbumImage>) -> Unit {

    override fun invoke(it: ArrayList<AlbumImage>) {
        VipPermission.checkVipPermission(activity, VipPermission.VipKey.IMG_2_PDF) { _, b ->
            if (b && !activity.isFinishing && activity.isDestroyed.not()) {
                convertImagesToPdf(activity, it, false) { path ->
                    if (path.isEmpty()) {
                        // An empty path means the conversion produced no file, so no result screen
                        // opens.
                        return@convertImagesToPdf
                    }
                    PdfConvertResultActivity.start(activity, path)
                }
            }
        }
    }
}
