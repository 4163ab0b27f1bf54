package app.core.convert

import com.cydafen.talrotor.BaseConvertLocal

/** EPUB to PDF on the device. No local EPUB engine is built in: the conversion reports failure (the cloud converts instead). */
class EpubToPdfConvertLocal : BaseConvertLocal() {

    override fun doConvert(filePath: String, destFilePath: String, finish: (isSuc: Boolean) -> Unit) {
        finish(false)
    }
}
