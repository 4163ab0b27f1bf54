/*
 * Keeps one process-wide LRU cache of bitmaps keyed by string, with a budget of an eighth of the
 * maximum heap in KB.
 */
package app.image.edit

import android.graphics.Bitmap
import android.util.LruCache

object BitmapCache {
    val maxMemoryKb: Int = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    /**
     * For example, a 256 MB heap gives 262144 KB and a 32768 KB budget, the same unit that
     * BitmapLruCache's sizeOf returns.
     */
    var cacheSizeKb: Int = maxMemoryKb / 8
    val cache: LruCache<String, Bitmap>

    init {
        cache = BitmapLruCache(this, cacheSizeKb)
    }

    fun put(key: String, bitmap: Bitmap) {
        if (get(key) == null) {
            cache.put(key, bitmap)
        } else {
            cache.remove(key)
            cache.put(key, bitmap)
        }
    }

    fun remove(key: String): Bitmap? {
        return cache.remove(key)
    }

    operator fun get(key: String): Bitmap? {
        return cache.get(key)
    }
}
