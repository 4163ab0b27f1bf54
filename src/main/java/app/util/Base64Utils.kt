package app.util

import android.util.Base64

/** Base64 text to bytes (the invite page's QR code comes from the server this way); null text gives null. */
object Base64Utils {
    fun decode(text: String?): ByteArray? = text?.let { Base64.decode(it, Base64.DEFAULT) }
}
