/*
 * Describes one archive file as a Parcelable data class. editInfo parses extra with Gson on each
 * read, so changes to the returned CutShapeEx are not written back to extra, and a null or empty
 * extra gives a fresh CutShapeEx whose hasValue is false; sortGravity is mutable yet counts in
 * equals and hashCode.
 */
package com.cydafen.pdfscan.funclist.file.data

import android.os.Parcel
import android.os.Parcelable
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import com.google.gson.Gson

/**
 * 归档里一个文件的信息, 在页面之间传递
 */
data class ResponseFileInfo(
    @JvmField val path: String,
    val type: FileType,
    val fileId: String,
    val inlinePic: String?,
    val extra: String?,
    val updateTime: Long,
    var sortGravity: Int
) : Parcelable {
    // the picture's edit state (the path of its edited copy), kept as JSON in extra
    val editInfo: CutShapeEx
        get() = if (extra.isNullOrEmpty()) CutShapeEx() else Gson().fromJson(extra, CutShapeEx::class.java)

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel's read order; path, type and fileId are read
     * back with !!, and type travels as its enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(type.name)
        dest.writeString(fileId)
        dest.writeString(inlinePic)
        dest.writeString(extra)
        dest.writeLong(updateTime)
        dest.writeInt(sortGravity)
    }

    companion object CREATOR : Parcelable.Creator<ResponseFileInfo> {
        override fun createFromParcel(source: Parcel) = ResponseFileInfo(
            source.readString()!!, FileType.valueOf(source.readString()!!), source.readString()!!,
            source.readString(), source.readString(), source.readLong(), source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ResponseFileInfo>(size)
    }
}
