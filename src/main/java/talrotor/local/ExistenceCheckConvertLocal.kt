/*
 * doConvert reports success purely from whether destFilePath exists, ignoring filePath and keeping
 * the base target extension.
 */
package talrotor.local

import com.cydafen.talrotor.BaseConvertLocal
import java.io.File

class ExistenceCheckConvertLocal : BaseConvertLocal() {
    override fun doConvert(filePath: String, destFilePath: String, finish: (success: Boolean) -> Unit) {
        finish(File(destFilePath).exists())
    }
}
