/*
 * Gson model of one template, holding its id and the t_rect_pos float lists.
 */
package com.cydafen.pdfscan.funclist.nordafen.bean

import android.graphics.RectF
import com.google.gson.annotations.SerializedName

data class NordaFenModelBean(
    @SerializedName("t_id")
    val id: String,

    @SerializedName("t_rect_pos")
    val rects: List<List<Float>>,

) {
    /**
     * This must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rectFList: List<RectF>

}
