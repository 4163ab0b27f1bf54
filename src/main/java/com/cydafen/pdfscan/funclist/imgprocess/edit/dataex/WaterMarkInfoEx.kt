/*
 * Moves a watermark-removed file path, its WatermarkData and a list of picture ids through a
 * Parcel. writeToParcel writes the path, the data, the id count and then each id, and
 * createFromParcel reads them back in that same order, so any field change must be made in both.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.dataex

import android.os.Parcel
import android.os.Parcelable
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData

class WaterMarkInfoEx (
    var noWaterMarkPath: String,    //水印去除后的文件
    var watermarkData: WatermarkData,   //水印数据
    var picId: ArrayList<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WaterMarkInfoEx> {
        override fun createFromParcel(parcel: Parcel): WaterMarkInfoEx{
            val path = parcel.readString()!!
            // The loader of this class resolves WatermarkData; the !! throws if a null was read.
            val data = parcel.readParcelable<WatermarkData>(WaterMarkInfoEx::class.java.classLoader)!!
            // picId is written as a count followed by each id
            var count = parcel.readInt()
            val list = ArrayList<String?>(count)
            // Counts down to zero, so a count of 0 gives an empty list.
            while (count != 0) {
                list.add(parcel.readString())
                count--
            }
            // readString yields String?, so the list is built nullable and cast unchecked.
            @Suppress("UNCHECKED_CAST")
            return WaterMarkInfoEx(
                path,
                data,
                list as ArrayList<String>
            )
        }

        override fun newArray(size: Int): Array<WaterMarkInfoEx?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(noWaterMarkPath)
        dest.writeParcelable(watermarkData , flags)
        dest.writeInt(picId.size)
        for (id in picId) {
            dest.writeString(id)
        }
    }
}
