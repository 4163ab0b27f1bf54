/*
 * Holds one captured image through editing: an id, the original path, its source, the crop state
 * and an optional watermark. It is Parcelable so lists of it can pass between screens in intents.
 * writeToParcel and the parcel constructor must handle the fields in the same order.
 */
package com.cydafen.pdfscan.funclist.photograph

import android.os.Parcel
import android.os.Parcelable
import app.util.TimeUtil
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.WaterMarkInfoEx

/**
 * 拍摄图片的数据
 */
class PictureBean() : Parcelable {

    // 图片ID
    var pictureId = TimeUtil.getNanoTimeMicros().toString()

    // 图片原始路径
    var originalPath = ""

    // 图片来源
    var pictureFrom = Mode.PictureFrom.HOME_TAB

    // 剪裁状态
    @JvmField var cutShape = CutShapeEx()

    // 水印状态
    var waterMarkInfo: WaterMarkInfoEx? = null


    /**
     * Derived from the crop's edit path with _preview appended; for example, /a/b.jpg gives
     * /a/b.jpg_preview.
     */
    fun getPreviewPath(): String {
        return cutShape.editPath + "_preview"
    }

    fun toDebugString(): String {
        return buildString {
            append("{")
            append("originalPath = $originalPath")
            append(" ")
            append("id = $pictureId")
            // The crop key is appended directly after the id, with no separator.
            cutShape?.apply {
                append("${toCutKey()}")
            }
            append("}")
        }
    }

    /**
     * Reads back in the order writeToParcel wrote: id, path, source, crop, watermark. The no-arg
     * constructor runs first, so a fresh id is made and then replaced. A null crop throws, while a
     * null watermark stays null.
     */
    constructor(parcel: Parcel) : this() {
        pictureId = parcel.readString() ?: ""
        originalPath = parcel.readString() ?: ""
        pictureFrom = parcel.readSerializable() as Mode.PictureFrom
        cutShape = parcel.readParcelable(CutShapeEx::class.java.classLoader)!!
        waterMarkInfo = parcel.readParcelable(WaterMarkInfoEx::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pictureId)
        parcel.writeString(originalPath)
        parcel.writeSerializable(pictureFrom)
        parcel.writeParcelable(cutShape, flags)
        parcel.writeParcelable(waterMarkInfo, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds a Parcelable's creator through the field named CREATOR, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<PictureBean> {
        override fun createFromParcel(parcel: Parcel): PictureBean = PictureBean(parcel)
        override fun newArray(size: Int): Array<PictureBean?> = arrayOfNulls(size)
    }

}
