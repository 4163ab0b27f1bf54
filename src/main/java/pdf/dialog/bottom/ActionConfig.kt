/*
 * Holds an action's title, its optional callback and its action type, which defaults to NEUTRAL.
 */
package pdf.dialog.bottom

import androidx.appcompat.app.AppCompatDialog
import com.cydafen.commonlib.ui.dialog.ActionType

class ActionConfig(val title: CharSequence) {

    var callback: ((AppCompatDialog) -> Unit)? = null
    var actionType: ActionType = ActionType.NEUTRAL
        private set

    /**
     * An infix setter that returns this, so calls can be chained.
     */
    infix fun setActionType(type: ActionType): ActionConfig {
        this.actionType = type
        return this
    }

}
