/*
 * Targets txt by passing both paths to PdfTextUtil.extractText, and reports success when the
 * returned result is not empty.
 */
package talrotor.local

import app.pdf.tools2.PdfTextUtil
import com.cydafen.talrotor.BaseConvertLocal

class TxtConvertLocal : BaseConvertLocal() {

    override fun doConvert(filePath: String, destFilePath: String, finish: (success: Boolean) -> Unit) {
        val res = PdfTextUtil.extractText(filePath, destFilePath)
        finish(res.isNotEmpty())
    }

    override fun getTargetExtension(): String {
        return "txt"
    }
}
