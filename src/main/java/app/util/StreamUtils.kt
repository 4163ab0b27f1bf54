package app.util

import android.util.Log
import java.io.Closeable
import java.io.IOException

object StreamUtils {

    /** Closes the stream if there is one; a failure to close is logged, not thrown. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.w("StreamUtils", "close failed", e)
        }
    }
}
