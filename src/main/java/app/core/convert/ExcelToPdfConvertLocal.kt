package app.core.convert

import com.cydafen.talrotor.BaseConvertLocal

/** Excel to PDF on the device. No local Excel engine is built in: the conversion reports failure (the cloud converts instead). */
class ExcelToPdfConvertLocal : BaseConvertLocal() {

    override fun doConvert(filePath: String, destFilePath: String, finish: (isSuc: Boolean) -> Unit) {
        finish(false)
    }
}
