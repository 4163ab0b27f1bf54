/*
 * Enumerates two dialog style values, NORMAL and TIPMODE.
 */
package com.cydafen.commonlib.ui.dialog

enum class DlgStyle {
    NORMAL,
    TIPMODE,
}
