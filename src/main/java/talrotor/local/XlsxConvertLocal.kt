/*
 * Targets xlsx: finish receives true only if destFilePath already exists, and filePath is not
 * read.
 */
package talrotor.local

import com.cydafen.talrotor.BaseConvertLocal
import java.io.File

class XlsxConvertLocal : BaseConvertLocal() {

    override fun doConvert(filePath: String, destFilePath: String, finish: (success: Boolean) -> Unit) {
        finish(File(destFilePath).exists())
    }

    override fun getTargetExtension(): String {
        return "xlsx"
    }
}
