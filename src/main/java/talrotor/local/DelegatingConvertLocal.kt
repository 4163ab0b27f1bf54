/*
 * A BaseConvertLocal whose doConvert hands every argument, finish included, straight to the base
 * implementation.
 */
package talrotor.local

import com.cydafen.talrotor.BaseConvertLocal

class DelegatingConvertLocal: BaseConvertLocal() {

    override fun doConvert(filePath: String, destFilePath: String, finish: (success: Boolean) -> Unit) {
        super.doConvert(filePath, destFilePath, finish)
    }
}
