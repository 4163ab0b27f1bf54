package app.core.convert

import com.cydafen.talrotor.BaseConvertLocal

/** HTML to PDF on the device. No local HTML engine is built in: the conversion reports failure (the cloud converts instead). */
class HtmlToPdfConvertLocal : BaseConvertLocal() {

    override fun doConvert(filePath: String, destFilePath: String, finish: (isSuc: Boolean) -> Unit) {
        finish(false)
    }
}
