/*
 * Carries the settings for opening a web page through Android Parcels: its address, title, two
 * optional integer codes, an optional title-bar flag and optional post data. The parcel
 * constructor rebuilds an instance from what writeToParcel wrote, and CREATOR lets the platform do
 * this.
 */
package com.cydafen.pdfscan.funclist.webview.model

import android.os.Parcel
import android.os.Parcelable

data class WebParams(val url: String?,//网页路径
                val title: String?,//网页标题
                val source: Int?, val webFeature: Int?, val titleBarBackFinish: Boolean?, val postData: String?):
    Parcelable {

    /**
     * Reads must follow the exact order of writeToParcel. The nullable Ints, Boolean and post data
     * go through readValue, so a null that was written comes back as null rather than a default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(String::class.java.classLoader) as? String
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeValue(source)
        parcel.writeValue(webFeature)
        parcel.writeValue(titleBarBackFinish)
        parcel.writeValue(postData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebParams> {
        override fun createFromParcel(parcel: Parcel): WebParams {
            return WebParams(parcel)
        }

        override fun newArray(size: Int): Array<WebParams?> {
            return arrayOfNulls(size)
        }
    }
}
