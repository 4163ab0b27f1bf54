/*
 * Targets html: finish gets true exactly when destFilePath names an existing file, and the source
 * path is never opened.
 */
package talrotor.local

import com.cydafen.talrotor.BaseConvertLocal
import java.io.File

class HtmlConvertLocal : BaseConvertLocal(){

    override fun doConvert(filePath: String, destFilePath: String, finish: (success: Boolean) -> Unit) {
        val ok = File(destFilePath).exists()
        finish(ok)
    }

    override fun getTargetExtension(): String {
        return "html"
    }
}
