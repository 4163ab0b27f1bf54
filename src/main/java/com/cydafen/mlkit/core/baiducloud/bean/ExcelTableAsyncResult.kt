package com.cydafen.mlkit.core.baiducloud.bean

import com.google.gson.annotations.SerializedName

/** Answer of the form (table) recognition service: result.ret_code 3 means done, result_data is the spreadsheet's address. */
class ExcelTableAsyncResult {
    @SerializedName("log_id")
    var logId: Long = 0

    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("ret_code")
        var retCode: Int = 0

        @SerializedName("ret_msg")
        var retMsg: String = ""

        @SerializedName("result_data")
        var resultData: String = ""

        @SerializedName("percent")
        var percent: Int = 0

        @SerializedName("request_id")
        var requestId: String = ""
    }
}
