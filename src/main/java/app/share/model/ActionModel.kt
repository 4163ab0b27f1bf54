/*
 * One share action entry; equality uses only actionName, not icon or label.
 */
package app.share.model

import androidx.annotation.RawRes
import com.cydafen.share.model.ActionName

data class ActionModel(val actionName: ActionName) {
    @RawRes
    var iconRes: Int? = 0
    var label: String? = null
}
