/*
 * Describes one file or folder for the browser and can be passed between Android components as a
 * Parcelable. The path-and-type constructor and the Parcel constructor both end in
 * analyseFileData, which reads size, name, extension and modification time from the file system.
 * From these it derives the suffix, icon and support flag, and rename does the same for a new
 * path. Because of that second read, the size, names, time and icon taken from a Parcel are
 * replaced by what is on disk at unparcel time. Only the path, type and isCollected carry over
 * unchanged, and isCustomItem and isEncrypted come back false.
 */
package com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.util.TimeUtil
import app.storage.file.FileUtil as FileUtils
import app.filetype.DocFileUtils
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.common.FileType
import java.io.File
import java.util.Locale

class FileItemBean() : Parcelable {
    var filePath: String = ""
    var fileType: FileType = FileType.FILE
    var fileName: String = ""
    var fileFullName: String = ""
    var fileSuffix: DocSuffix = DocSuffix.NONE
    var fileIconResId: Int = 0  // 文件图标id
    var fileLength = 0L // 文件大小
    var modifyTime = 0L
    var isCollected = false //是否被收藏
    var isCustomItem = false //是否是自定义的入口
    var isSupportedSuffix = false
    var isEncrypted = false
    constructor(filePath: String, fileType: FileType) : this() {
        this.filePath = filePath
        this.fileType = fileType
        analyseFileData()
    }

    /**
     * Values must be read in exactly the order writeToParcel writes them: path, name, full name,
     * icon, length, time, type name, then the collected byte.
     */
    constructor(parcel: Parcel) : this() {
        filePath = parcel.readString() ?: ""
        fileName = parcel.readString() ?: ""
        fileFullName = parcel.readString() ?: ""
        fileIconResId = parcel.readInt()
        fileLength = parcel.readLong()
        modifyTime = parcel.readLong()
        // A null type string falls back to FILE, while a name that is not a FileType constant
        // makes valueOf throw.
        fileType = FileType.valueOf(parcel.readString() ?: FileType.FILE.name)
        isCollected = parcel.readByte() != 0.toByte()
        analyseFileData()
    }

    /**
     *  解析文件的所有信息
     */
    private fun analyseFileData() {
        fileLength = FileUtils.getFileSize(filePath)
        val filename = FileUtils.getFileName(filePath)
        val suffix = FileUtils.getExtension(filePath)
        // The extension is removed in its original case, so for "Report.PDF" with extension "PDF"
        // the name becomes "Report". A name that does not end in "." plus the extension is kept
        // whole.
        fileName = if (suffix.isNotEmpty()) {
            filename.removeSuffix(".$suffix")
        } else {
            filename
        }

        val lowerSuffix = suffix.lowercase(Locale.getDefault())
        fileSuffix = DocFileUtils.parseSuffix(lowerSuffix)
        // The full name is rebuilt with the lowercased extension, so "Report" with "PDF" becomes
        // "Report.pdf" and can differ in case from the name on disk.
        fileFullName = if (lowerSuffix.isEmpty()) {
            fileName
        } else {
            "$fileName.$lowerSuffix"
        }
        modifyTime = FileUtils.getLastModified(filePath)
        fileIconResId = DocFileUtils.getIconRes(fileType, fileSuffix)
        isSupportedSuffix = DocFileUtils.isDocumentSuffix(fileSuffix)
    }

    fun exists() = File(filePath).exists()

    fun isFolder() = fileType == FileType.FOLDER

    /**
     * Any full name starting with a dot counts as hidden, whatever its type.
     */
    fun isHidden() = fileFullName.startsWith('.')

    fun isSuffix(suffix: DocSuffix) = fileSuffix == suffix

    /**
     * Compares path, name, suffix and the collected flag, but not size or time. Two beans for one
     * path that differ only in isCollected are therefore not the same.
     */
    fun isTheSame(fileItemBean: FileItemBean) =
        this.filePath == fileItemBean.filePath
                && this.fileName == fileItemBean.fileName
                && this.fileSuffix == fileItemBean.fileSuffix
                && this.isCollected == fileItemBean.isCollected

    /**
     * Does not move the file on disk. It only points the bean at newPath and re-derives every
     * file-system field from it.
     */
    fun rename(newPath: String) {
        filePath = newPath
        analyseFileData()
    }

    // 将文件修改时间更新为当前时间
    fun setLastModifyTime(){
        // An empty path skips touching the file, but modifyTime is still re-read afterwards.
        if (!TextUtils.isEmpty(filePath)) {
            var file = File(filePath)
            file.setLastModified(TimeUtil.formatter.getCurrentTimeMillis())
        }
        modifyTime = FileUtils.getLastModified(filePath)
    }

    /**
     * This write order is the contract the Parcel constructor reads back, so the two must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeString(fileName)
        parcel.writeString(fileFullName)
        parcel.writeInt(fileIconResId)
        parcel.writeLong(fileLength)
        parcel.writeLong(modifyTime)
        parcel.writeString(fileType.name)
        parcel.writeByte(if (isCollected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR companion to rebuild beans and arrays of them from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FileItemBean> {
        override fun createFromParcel(parcel: Parcel): FileItemBean {
            return FileItemBean(parcel)
        }

        override fun newArray(size: Int): Array<FileItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
