/*
 * Runs the wrapped action only when invoked with true; false does nothing.
 */
package com.cydafen.pdfscan.funclist.dev

internal class ActivityAddVipShowDlgConfirmClosure(private val function: () -> Unit) : (Boolean) -> Unit {

    override fun invoke(confirm: Boolean) {
        if (confirm) {
            function()
        }
    }
}
