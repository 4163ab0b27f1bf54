/*
 * Gson model of one style, tied to its template by modelId, with the JSON can_scale flag read into
 * lockSize.
 */
package com.cydafen.pdfscan.funclist.nordafen.bean

import com.google.gson.annotations.SerializedName

data class NordaFenPatternBean(
    @SerializedName("s_id")
    val id: String,

    @SerializedName("t_id")
    val modelId: String,

    @SerializedName("can_scale")
    val lockSize: Boolean,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int

) {

}
