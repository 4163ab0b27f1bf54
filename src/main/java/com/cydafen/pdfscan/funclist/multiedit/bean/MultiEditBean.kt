/*
 * Holds one file's state in the multi-edit list: selection, upload result and remote path, OCR
 * results, document URL and Excel result. The var fields change in place, and DocumentAdapter
 * reads isCheck, ocrFinish and hasExcel while binding. It is Parcelable so it can be written to a
 * Parcel and rebuilt from it.
 */
package com.cydafen.pdfscan.funclist.multiedit.bean

import android.os.Parcel
import android.os.Parcelable
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo

data class MultiEditBean(
    val fileInfo: ResponseFileInfo,
    val type: MultiEditBeanType = MultiEditBeanType.NORMAL,
    var isCheck: Boolean = false,
    var uploadSuccess: Boolean = false,
    var cosPath: String = "",
    var ocrFinish: Boolean = false,
    var ocrResult: String = "",
    var ocrResultBeforeTypeSet: String = "", // ocr 的原始结果
    var docDownloadUrl: String = "",
    var hasExcel: Boolean = false, //转excel 结果
    var excelName: String = "",
) : Parcelable {
    // written by hand in the form the Parcelize plugin generates (no plugin in this build)
    override fun describeContents() = 0

    /**
     * Writes fields in a fixed order that createFromParcel reads back exactly, so adding or moving
     * a field means changing both. Booleans go as 1 or 0 ints, and type goes as its name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        fileInfo.writeToParcel(dest, flags)
        dest.writeString(type.name)
        dest.writeInt(if (isCheck) 1 else 0)
        dest.writeInt(if (uploadSuccess) 1 else 0)
        dest.writeString(cosPath)
        dest.writeInt(if (ocrFinish) 1 else 0)
        dest.writeString(ocrResult)
        dest.writeString(ocrResultBeforeTypeSet)
        dest.writeString(docDownloadUrl)
        dest.writeInt(if (hasExcel) 1 else 0)
        dest.writeString(excelName)
    }

    companion object CREATOR : Parcelable.Creator<MultiEditBean> {
        /**
         * valueOf throws if a stored name matches no constant. The !! reads hold because every
         * String field written is non-null.
         */
        override fun createFromParcel(source: Parcel) = MultiEditBean(
            ResponseFileInfo.CREATOR.createFromParcel(source), MultiEditBeanType.valueOf(source.readString()!!),
            source.readInt() != 0, source.readInt() != 0, source.readString()!!, source.readInt() != 0,
            source.readString()!!, source.readString()!!, source.readString()!!, source.readInt() != 0,
            source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<MultiEditBean>(size)
    }
}
