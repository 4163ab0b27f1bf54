/*
 * Represents one conversion record built from a FileItemBean. The primary constructor describes
 * the source file itself: its suffix, icon and path. The secondary constructor retargets the
 * record to a converted output file under the internal convert directory.
 */
package com.cydafen.pdfscan.funclist.talrotor.bean

import app.filetype.DocFileUtils
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import java.io.File

class RecordBean(val item: FileItemBean) {
    var taskId = 0
    var progress = 0
    var retryInterval = 0
    var target: DocSuffix = item.fileSuffix
    var resId = matchResId(item.fileSuffix)
    var downPath: String = item.filePath
    /**
     * Starts at 3, the value RecordTitleBean maps to the success title.
     */
    var status = 3

    var convertId: String = ""
    var url: String? = null
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var content: String
    var errorCode = 0

    /**
     * 转换结果
     */
    constructor(
        convertId: String,
        target: DocSuffix, item: FileItemBean
    ) : this(item) {
        this.convertId = convertId
        this.target = target
        // Recomputed because the field initializer derived the icon from the source suffix, not
        // the target.
        resId = matchResId(target)
        // The target suffix is appended to the whole fileName, so an existing extension in the
        // name is kept before it.
        this.downPath =
            DirsDefine.internalConvertDir + File.separator + item.fileName + '.' + (target.getString())
    }

    /**
     * 根据文件后缀
     */
    private fun matchResId(suffix: DocSuffix): Int {
        // Suffixes missing from the map fall back to the unknown-type icon.
        return DocFileUtils.suffixIcons[suffix] ?: R.drawable.filetype_unknow
    }
}
