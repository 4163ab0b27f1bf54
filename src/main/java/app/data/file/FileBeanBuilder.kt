/*
 * Builds a new FileBean from values set through chained with* calls and then build(). build()
 * makes a unique file id from the current time, a shared counter and a random value, copies the
 * builder fields into the bean and, for non-directories, fills in extension, size and MD5 from the
 * file at filePath. userId, parentId and displayName are lateinit, so they must be set before
 * build() or it throws UninitializedPropertyAccessException.
 */
package app.data.file

import android.text.TextUtils
import app.storage.file.FileUtil
import app.util.TimeUtil
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.datarepo.filecore.FileType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.absoluteValue
import kotlin.random.Random
import util.hash.hashFile

class FileBeanBuilder {
    lateinit var userId: String
    lateinit var parentId: String
    var isDir: Boolean = false
    lateinit var displayName: String
    var filePath: String = ""
    var extName: String = ""
    var fileType: FileType = FileType.CATEGORY_NORMAL
    var access: Int = 65535
    var extraData: String = ""

    fun withUserId(value: String): FileBeanBuilder {
        this.userId = value
        return this
    }

    fun withParentId(value: String): FileBeanBuilder {
        this.parentId = value
        return this
    }

    fun withIsDir(value: Boolean): FileBeanBuilder {
        this.isDir = value
        return this
    }

    fun withAccess(value: Int): FileBeanBuilder {
        this.access = value
        return this
    }

    fun withExtName(value: String): FileBeanBuilder {
        this.extName = value
        return this
    }

    fun withFilePath(value: String): FileBeanBuilder {
        this.filePath = value
        return this
    }

    fun withDisplayName(value: String): FileBeanBuilder {
        this.displayName = value
        return this
    }

    fun withFileType(value: FileType): FileBeanBuilder {
        this.fileType = value
        return this
    }

    fun withExtraData(value: String): FileBeanBuilder {
        this.extraData = value
        return this
    }

    /**
     * For a non-directory, filePath must name the file on disk, because its size and hash are read
     * here; for a directory, filePath and extName are ignored.
     */
    fun build(): FileBean {
        val bean = FileBean()

        // generate file id
        val sdf = SimpleDateFormat("yyyyMMddhhmmss")
        val dateStr = sdf.format(Date(TimeUtil.getCurrentTimeMillis()))
        // Only the low byte of the counter is used, so this is always two hex digits and wraps
        // after 256 ids; for example, count 419 (0x1A3) gives "a3".
        val sequenceStr = String.format("%02x", sequence.getAndAdd(1) and 0xFF)
        val rand = TimeUtil.getNanoTimeMicros()
        // The mask keeps the result in 0..65535, so %04x always gives exactly four hex digits. The
        // id is therefore 14 date digits, 2 counter digits and 4 random digits, for 20 characters
        // before any ".ext".
        val randStr = String.format("%04x", Random(rand).nextInt().absoluteValue and 0xFFFF)
        // Directories and files without an extension get a bare id; other files get the extension
        // appended after a dot.
        bean.fileId = if (isDir || TextUtils.isEmpty(extName)) {
            "$dateStr$sequenceStr$randStr"
        } else {
            "$dateStr$sequenceStr$randStr.$extName"
        }

        bean.userId = userId
        bean.parentId = parentId
        bean.setDir(isDir)
        bean.displayName = displayName
        bean.fileType = fileType.value.toByte()
        bean.access = access
        bean.lastTime = TimeUtil.getCurrentTimeMillis()
        bean.extraData = extraData

        if (!isDir) {
            bean.extName = extName
            bean.fileSize = FileUtil.getFileSize(filePath)
            bean.md5 =  hashFile(File(filePath))
        }

        return bean
    }

    companion object {
        /**
         * Shared by every builder instance; AtomicInteger keeps concurrent build() calls from
         * reading the same count.
         */
        var sequence = AtomicInteger(0)
    }
}
