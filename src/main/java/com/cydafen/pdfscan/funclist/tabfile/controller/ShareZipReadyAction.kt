/*
 * Final main-thread step: it reports success to the original caller first, then asks the scanner
 * to share the zip.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import com.cydafen.pdfscan.funclist.common.GCoreWrapper

class ShareZipReadyAction(val parent: ShareFileDirAfterCopy, val zipFilePath: String) :
    (() -> Unit) {
    override fun invoke() {
        parent.parent.complete.invoke(true)
        GCoreWrapper.getIns().scanner.shareFile(parent.parent.context, zipFilePath, 0)
    }

}
