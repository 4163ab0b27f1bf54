/*
 * Zips files and folders into one archive and unpacks an archive into a folder, using
 * java.util.zip streams that are closed when done.
 */
package app.kit.io

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * 打包分享用的 zip 工具
 */
object FileUtil {

    @JvmStatic
    fun toFileList(files: Array<File>): List<File> = files.toList()

    /** 把 [files] (文件或目录, 目录连同其中的内容) 打进 [zipFile] */
    @JvmStatic
    fun zipFiles(files: Collection<File>, zipFile: File) {
        ZipOutputStream(FileOutputStream(zipFile)).use { out ->
            for (file in files) {
                // Each given file becomes a top-level entry under its own name.
                addEntry(out, file, file.name)
            }
        }
    }

    /** 把 [zipFile] 解到 [destDir] 目录; 条目路径跑出目录的包不解 */
    @JvmStatic
    fun unzip(zipFile: File, destDir: String): Boolean {
        val root = File(destDir).canonicalFile
        ZipInputStream(FileInputStream(zipFile)).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                val target = File(root, entry.name).canonicalFile
                // Canonical paths resolve ".." and links. An entry that lands outside root, or on
                // root itself, ends the unzip with false, and the entries already written stay on
                // disk.
                if (!target.path.startsWith(root.path + File.separator)) {
                    return false
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    // An existing file at the target is overwritten.
                    FileOutputStream(target).use { input.copyTo(it) }
                }
                entry = input.nextEntry
            }
        }
        return true
    }

    private fun addEntry(out: ZipOutputStream, file: File, entryName: String) {
        if (file.isDirectory) {
            // A folder gets its own "name/" entry, so an empty folder is kept too. Its children
            // follow as "name/child".
            out.putNextEntry(ZipEntry("$entryName/"))
            out.closeEntry()
            // A folder that cannot be listed adds only its own entry.
            file.listFiles()?.forEach { addEntry(out, it, entryName + "/" + it.name) }
        } else {
            out.putNextEntry(ZipEntry(entryName))
            FileInputStream(file).use { it.copyTo(out) }
            out.closeEntry()
        }
    }
}
