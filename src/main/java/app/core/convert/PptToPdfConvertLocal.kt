package app.core.convert

import com.cydafen.talrotor.BaseConvertLocal

/** PowerPoint to PDF on the device. No local PowerPoint engine is built in: the conversion reports failure (the cloud converts instead). */
class PptToPdfConvertLocal : BaseConvertLocal() {

    override fun doConvert(filePath: String, destFilePath: String, finish: (isSuc: Boolean) -> Unit) {
        finish(false)
    }
}
