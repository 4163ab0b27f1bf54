/*
 * Kinds of dialog button action: cancel, confirm and middle button.
 */
package com.cydafen.commonlib.ui.dialog

enum class ActionType {
    NEGATIVE,       //!< 对应取消按钮的action
    POSITIVE,       //!< 对应确认按钮的action
    NEUTRAL,        //!< 对应居中按钮的action
}
