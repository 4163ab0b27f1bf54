/*
 * Calls finish with the existence of destFilePath and leaves the target extension to
 * BaseConvertLocal.
 */
package talrotor.local

import com.cydafen.talrotor.BaseConvertLocal
import java.io.File

class FileExistsConvertLocal : BaseConvertLocal() {
    override fun doConvert(filePath: String, destFilePath: String, finish: (success: Boolean) -> Unit) {
        finish(File(destFilePath).exists())
    }
}
