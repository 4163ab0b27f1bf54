/*
 * Handles the File found for a clicked item. A directory is pushed onto dirStack and reloaded,
 * position 1 and its name are posted, and next gets null. Any other file goes to getClickFile, and
 * a null File does nothing.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import java.io.File

class FileControllerClickClosure(
    private val controller: FileController,
    private val bean: FileBean,
    private val next: (ArchiveResponse?) -> Unit
) : (File?) -> Unit {
    override fun invoke(p1: File?) {
        p1 ?: return

        if (p1.isDirectory) {
            controller.dirStack.push(bean)
            controller.refresh(null)

            controller.viewModule.positionLive.postValue(1)
            controller.viewModule.titleLive.postValue(bean.displayName ?: "")

            next.invoke(null)
        } else {
            controller.getClickFile(bean, next)
        }
    }
}
