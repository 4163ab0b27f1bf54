package lib.app.base.common.data.cache

import android.graphics.Bitmap
import android.util.LruCache

/** Bitmaps kept in memory by key, at most 1/[memoryFraction] of the heap; [release] drops them all. */
class BitmapMemoryCache(memoryFraction: Int) :
    LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / memoryFraction).toInt()) {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024

    fun release() = evictAll()
}
