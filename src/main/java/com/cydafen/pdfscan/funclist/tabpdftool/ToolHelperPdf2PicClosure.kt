/*
 * Runs when the VIP check for PDF-to-image conversion returns. If access was granted and the
 * activity is still alive, it shows a loading dialog, converts the PDF at filePath into images,
 * archives the resulting paths under the PDF_2_PIC file type, and opens the multi-edit screen with
 * the archive response. Converter progress drives the loading bar. The dialog is closed either
 * when conversion fails or after archiving.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.funclist.pdf.core.PdfClient
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import app.pdf.dialog.callback.ResultCallback
import app.pdf.dialog.callback.SeekCallback
import app.pdf.doc.DocResult

class ToolHelperPdf2PicClosure(
    private val activity: BaseActivity,
    private val filePath: String
) : (VipPermission.VipKey, Boolean) -> Unit {
    override fun invoke(key: VipPermission.VipKey, passed: Boolean) {
        // The key argument is ignored; a finishing or destroyed activity skips the whole flow so
        // no dialog is shown on a dead window.
        if (passed && !activity.isFinishing && !activity.isDestroyed) {
            activity.showLoading(null, true)
            PdfClient().setProgressListener(object : SeekCallback {
                override fun onPositionChanged(position: Int) {
                    // A position change resets the bar to 0 rather than reporting the position.
                    activity.setLoadingProgress(0)
                }

                // conversion fills up to 95%; the archive step sets 100
                override fun onRangeChanged(min: Int, max: Int) {
                    // Worked example: min 80 gives (80 * 0.95).toInt() = 76; max is ignored.
                    activity.setLoadingProgress((min * 0.95).toInt())
                }

            })
            PdfClient().convertPdfToImage(
                filePath,
                object : ResultCallback<List<String>> {
                    override fun onResult(result: DocResult<List<String>>) {
                        // On failure only the loading dialog is closed; no message is shown.
                        if (!result.isSucc) {
                            activity.dismissLoading()
                            return
                        }
                        // The value returned by the first lambda is the res handed to the second
                        // lambda, which opens the editor and closes loading.
                        runAsync({
                            val res = ImgDisposeUtil.archivePaths(
                                FileType.PDF_2_PIC,
                                "",
                                result.data as ArrayList<String>
                            )
                            // This is set inside the archive lambda, so 100 appears only once
                            // archiving has returned.
                            activity.setLoadingProgress(100)
                            res
                        }, { res ->
                            res?.let {
                                // A null archive result skips the editor but still closes loading.
                                // A non-null result must carry a non-null response, or the !!
                                // throws.
                                MultiEditActivity.start(activity, it.response!!)
                            }
                            activity.dismissLoading()
                        })
                    }
                }
            )
        }
    }
}
