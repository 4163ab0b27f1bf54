/*
 * Renames several items to a shared prefix plus their list index, keeping each file in its own
 * folder with its own extension. It runs as the callback of a name input dialog, saves the cache
 * once and reports a combined result.
 */
package com.cydafen.pdfscan.funclist.common

import app.res2.ToastUtil
import app.storage.file.FileUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import java.io.File

class FileOperateHelperCompanionRenameFileListClosure(val beans: List<FileItemBean>,
                             val renameCb: ((Boolean) -> Unit)?
): (String?) -> Unit {
    override fun invoke(newPreFileName: String?) {
        // A null or empty prefix returns without renaming and without calling renameCb.
        if (newPreFileName?.isNotEmpty() != true) {
            return
        }

        GCoreWrapper.getIns().cache.let {
            var rsAll = true
            //-------- 修改扫描的文件名
            for (i in beans.indices) {
                val bean = beans[i]
                val srcPath = bean.filePath
                // With the prefix scan and three PDFs, the files become scan0.pdf, scan1.pdf and
                // scan2.pdf, each in its original folder.
                val fileName =
                    "${File(srcPath).parent ?: "Pdf扫描王"}${File.separator}${newPreFileName}${i}.${bean.fileSuffix.getString()}"

                val rs = FileUtil.renameFile(srcPath, fileName)
                if (rs) {
                    // Only beans whose file rename succeeded are updated, so failed ones keep
                    // their old path.
                    bean.rename(fileName)
                }

                if (!rs) {
                    rsAll = false
                }
            }

            // The cache is saved once, even when some renames failed.
            it.save()

            ToastUtil.show(if (rsAll) R.string.rename_success else R.string.rename_failed)
            renameCb?.invoke(rsAll)
        }
    }
}
