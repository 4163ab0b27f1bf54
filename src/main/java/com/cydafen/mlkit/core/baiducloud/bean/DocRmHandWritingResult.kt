package com.cydafen.mlkit.core.baiducloud.bean

import com.google.gson.annotations.SerializedName

/** Answer of the handwriting removal service: result is the cleaned picture, Base64 encoded. */
class DocRmHandWritingResult {
    @SerializedName("log_id")
    var logId: Long = 0

    @SerializedName("result")
    var result: String = ""
}
