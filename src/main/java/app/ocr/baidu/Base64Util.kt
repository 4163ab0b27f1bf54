package app.ocr.baidu

import android.util.Base64

/** Base64 text of a picture or document sent to the recognition service. */
object Base64Util {
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)
}
