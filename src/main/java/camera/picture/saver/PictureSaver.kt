/*
 * Writes JPEG byte arrays to the cache temp directory on its own background thread. SaveHandler
 * saves one array per message and records the path when it is non-empty. It then reports the path
 * to callback, decrements pendingCount and wakes threads waiting on lock, such as
 * CallbackRunnable.
 */
package camera.picture.saver

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.util.TimeUtil
import com.cydafen.commonlib.DirsDefine
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class PictureSaver : HandlerThread("pictureSaver thread") {

    var callback: SaveCallback? = null

    val savedPaths = CopyOnWriteArrayList<String>()
    val pendingCount = AtomicInteger(0)
    val lock = Object()

    val handler: SaveHandler

    /**
     * Because savedPaths, pendingCount and lock are declared above init, they exist before
     * start(). looper is read only after start(), since HandlerThread provides it once the thread
     * is running.
     */
    init {
        start()
        handler = SaveHandler(looper)
    }

    inner class SaveHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            synchronized(lock) {
                // msg.obj must be a ByteArray, or the cast throws.
                val bytes = msg.obj as ByteArray
                val path = saveToFile(this@PictureSaver, bytes)
                if (path.isNotEmpty()) savedPaths.add(path)
                // callback also receives the empty path when a write fails.
                callback?.onSaved(path)
                pendingCount.getAndDecrement()
                lock.notifyAll()
            }
        }
    }

    companion object {

        private fun saveToFile(ps: PictureSaver, bytes: ByteArray): String {
            val path =
                DirsDefine.cacheTempDir + File.separator + TimeUtil.formatter.currentTimeMillis + ".jpg"
            try {
                val file = File(path)
                BufferedOutputStream(FileOutputStream(file)).use {
                    it.write(bytes, 0, bytes.size)
                    it.flush()
                }
            } catch (e: IOException) {
                // a failed write leaves no file behind and yields an empty path
                File(path).delete()
                return ""
            }
            return path
        }
    }

}
