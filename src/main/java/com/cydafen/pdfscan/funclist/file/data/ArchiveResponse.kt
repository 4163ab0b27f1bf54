/*
 * Carries an archive's file type, parent id, file list and optional subtitle and extra between
 * screens as a Parcelable. The other properties only rename constructor values: archiveId turns a
 * null parentId into an empty string, while files and name are Java fields holding the same
 * references as fileInfoList and subTitle.
 */
package com.cydafen.pdfscan.funclist.file.data

import android.os.Parcel
import android.os.Parcelable
import com.cydafen.pdfscan.datarepo.filecore.FileType

/**
 * 打开/新建归档的结果: 归档类型, 所在目录和其中的文件
 */
class ArchiveResponse(
    val fileType: FileType,
    val parentId: String?,
    val fileInfoList: List<ResponseFileInfo>,
    val subTitle: String? = null,
    val extra: String? = null
) : Parcelable {
    // the names the archive's pages (multi-edit, capture) use: the archive's id, files and display name
    val archiveId: String
        get() = parentId ?: ""
    val fileName: String?
        get() = parentId
    val fileInfos: List<ResponseFileInfo>
        get() = fileInfoList
    @JvmField
    val files: List<ResponseFileInfo> = fileInfoList
    val archiveName: String?
        get() = subTitle
    // the field the Java click listeners read (unnamed.MultiEditClickListener)
    @JvmField
    val name: String? = subTitle

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order and createFromParcel reads them in that same order;
     * the file type travels as its enum name, so it must still be a FileType constant when read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileType.name)
        dest.writeString(parentId)
        dest.writeTypedList(fileInfoList)
        dest.writeString(subTitle)
        dest.writeString(extra)
    }

    companion object CREATOR : Parcelable.Creator<ArchiveResponse> {
        override fun createFromParcel(source: Parcel) = ArchiveResponse(
            FileType.valueOf(source.readString()!!), source.readString(),
            source.createTypedArrayList(ResponseFileInfo.CREATOR)!!, source.readString(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ArchiveResponse>(size)
    }
}
