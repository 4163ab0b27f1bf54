package app.image.edit

import android.graphics.Bitmap
import android.util.LruCache

/**
 * BitmapCache 使用的 LruCache，sizeOf 为 bitmap.byteCount / 1024（单位为 KB）。
 */
class BitmapLruCache(
    owner: BitmapCache,
    size: Int
) : LruCache<String, Bitmap>(size) {

    /**
     * Integer division: a bitmap under 1 KB counts as 0 toward the cache limit.
     */
    override fun sizeOf(key: String, value: Bitmap): Int {
        // 返回 KB
        return value.byteCount / 1024
    }
}
