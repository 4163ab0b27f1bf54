/*
 * Zips the files listed in an ArchiveResponse into a share folder under the cache temp directory
 * and then shares the zip. A missing response or an empty file list reports false at once.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import android.content.Context
import app.kit.io.FileUtil.zipFiles
import app.util.ThreadUtils
import app.storage.file.FileUtil
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import java.io.File

class FileControllerShareArchiveClosure(
    private val complete: (Boolean) -> Unit,
    private val context: Context
) : (ArchiveResponse?) -> Unit {
    override fun invoke(p1: ArchiveResponse?) {
        val infos = p1?.fileInfoList

        if (p1 == null || infos.isNullOrEmpty()) {
            complete.invoke(false)
            return
        }

        // 后台打包为 zip，完成后回到主线程分享
        ThreadUtils.runInBackground {
            try {
                val files = infos.map { File(it.path) }
                val shareDir = DirsDefine.cacheTempDir + File.separator + "share"
                FileUtil.makeDirs(shareDir)
                // The zip is named after subTitle, e.g. subTitle "Scan" gives share/Scan.zip.
                val target = shareDir + File.separator + p1.subTitle + ".zip"
                val file = File(target)
                file.createNewFile()
                zipFiles(files, file)

                ThreadUtils.runOnMainThread {
                    // complete(true) runs before the share starts.
                    complete.invoke(true)
                    GCoreWrapper.ins.scanner.shareFile(context, target, 0)
                }
            } catch (e: Exception) {
                // Any failure while creating or zipping reports false.
                e.printStackTrace()
                complete.invoke(false)
            }
        }
    }
}
