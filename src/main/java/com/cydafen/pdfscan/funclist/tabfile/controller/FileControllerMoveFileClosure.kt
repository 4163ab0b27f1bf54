/*
 * Reloads the current folder once a move finishes, whatever the result.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

class FileControllerMoveFileClosure(
    private val controller: FileController
) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        controller.refresh()
    }
}
