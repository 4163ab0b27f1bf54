/*
 * Second step of sharing a folder: it zips the copied folder from the temp location into the cache
 * "share" directory, then hands the zip path to the main thread.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import app.util.ThreadUtils
import app.kit.io.FileUtil
import com.cydafen.commonlib.DirsDefine
import java.io.File

class ShareFileDirAfterCopy(val parent: FileControllerShareFileDirClosure) : ((Boolean) -> Unit) {
    override fun invoke(copied: Boolean) {
        //start zip
        val fileName = parent.item.data.source.displayName

        try {
            // The path is joined without a separator, so tempParentPath must already end with one;
            // for example "/t/" plus "Docs" gives "/t/Docs".
            val sourcePathStr = parent.tempParentPath + fileName

            val sourcePaths = FileUtil.toFileList(arrayOf(File(sourcePathStr)))

            val ouPathStr =
                DirsDefine.cacheTempDir + File.separator + "share"
            app.storage.file.FileUtil.makeDirs(ouPathStr)
            val file = File(ouPathStr + File.separator + fileName + ".zip")
            file.createNewFile()
            val ouPathStrZip = ouPathStr + File.separator + fileName + ".zip"
            FileUtil.zipFiles(sourcePaths, file)
            ThreadUtils.runOnMainThread(ShareZipReadyAction(this, ouPathStrZip))

        } catch (e: Exception) {
            e.printStackTrace()
            // A failure while building paths, making directories or zipping reports false, and no
            // share happens.
            parent.complete.invoke(false)
        }

    }
}
