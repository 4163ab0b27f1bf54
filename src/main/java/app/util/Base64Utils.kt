package app.util

import android.util.Base64

/** Base64 text from the server (e.g. the invite QR code image) to bytes; empty text gives no bytes. */
object Base64Utils {
    fun decode(text: String?): ByteArray? =
        if (text.isNullOrEmpty()) ByteArray(0) else Base64.decode(text, Base64.DEFAULT)
}
