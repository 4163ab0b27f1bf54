/*
 * Gson model of the config JSON, where the "template" array maps to model beans and the "styles"
 * array maps to pattern beans.
 */
package com.cydafen.pdfscan.funclist.nordafen.bean

import com.google.gson.annotations.SerializedName

data class NordaFenCfgBean(
    @SerializedName("template")
    val nordaFenModels: List<NordaFenModelBean>,

    @SerializedName("styles")
    val nordaFenPatterns: List<NordaFenPatternBean>
) {

}
