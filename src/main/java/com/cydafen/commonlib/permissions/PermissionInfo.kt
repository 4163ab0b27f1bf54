/*
 * Describes one permission for the request screen: its permission name plus string resource ids
 * for a title and a description. It is Parcelable so that a list of them can travel in an Intent
 * extra. The Parcel constructor must read the fields in the order writeToParcel writes them
 * (string, title id, description id), or the two ids get swapped.
 */
package com.cydafen.commonlib.permissions

import android.os.Parcel
import android.os.Parcelable

open class PermissionInfo constructor(
        var permission:String?,
        var titleRes:Int,
        var descRes:Int): Parcelable{

    constructor(inParcel: Parcel):this(inParcel.readString(),inParcel.readInt(),inParcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(permission)
        dest.writeInt(titleRes)
        dest.writeInt(descRes)
    }

    override fun describeContents(): Int = 0

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<PermissionInfo>{
            override fun createFromParcel(source: Parcel): PermissionInfo {
                return PermissionInfo(source)
            }

            override fun newArray(size: Int): Array<PermissionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
