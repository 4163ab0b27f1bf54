package app.core.convert

import com.cydafen.talrotor.BaseConvertLocal

/** Word to PDF on the device. No local Word engine is built in: the conversion reports failure (the cloud converts instead). */
class WordToPdfConvertLocal : BaseConvertLocal() {

    override fun doConvert(filePath: String, destFilePath: String, finish: (isSuc: Boolean) -> Unit) {
        finish(false)
    }
}
