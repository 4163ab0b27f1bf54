/*
 * Path-string and File helpers layered over FileIo and PathUtil, plus directory walks, name
 * parsing, asset reading, Base64 encoding of images and loading of the splice config. Most methods
 * turn a path string into a File, reject empty paths with false, 0 or "" and delegate to FileIo.
 * deleteDir and getDirSize walk a tree with an explicit stack instead of recursion. The name
 * helpers build on PathUtil.getFileName, so they share its handling of paths without a slash.
 * readNordaFenConfig chains readAsset into Gson, so an asset that cannot be opened yields null.
 */
package app.storage.file

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import app.support.NonNullChecker
import com.cydafen.pdfscan.funclist.nordafen.bean.NordaFenCfgBean
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Stack

class FileUtil {

    companion object {

        @JvmStatic
        fun deleteFile(file: File): Boolean {
            return FileIo.deleteFile(file)
        }

        @JvmStatic
        fun loadBitmap(filePath: String, reqWidth: Int, reqHeight: Int): Bitmap? {
            val file = File(filePath)
            return try {
                // A missing file gives null. Otherwise the stream is closed both inside
                // decodeSampledBitmap and by use.
                FileInputStream(file).use { fileInputStream -> FileIo.decodeSampledBitmap(fileInputStream, reqWidth, reqHeight) }
            } catch (ignored: FileNotFoundException) {
                null
            }
        }

        fun readAsset(context: Context, fileName: String): String {
            return try {
                // Lines are joined with no separator because readText is called with
                // appendLineBreak false. An asset that cannot be opened gives "".
                context.assets.open(fileName).use { inputStream -> FileIo.readText(inputStream, false) }
            } catch (e: IOException) {
                ""
            }
        }

        /** The splice (NordaFen) templates and styles, from the app's assets; null when missing or unreadable. */
        fun readNordaFenConfig(context: Context): NordaFenCfgBean? =
            Gson().fromJson(readAsset(context, NORDAFEN_CONFIG_ASSET), NordaFenCfgBean::class.java)

        /**
         * Opened relative to the assets root by readAsset.
         */
        private const val NORDAFEN_CONFIG_ASSET = "splice_pic_config.json"

        fun deleteDir(file: File): Boolean {
            // Walks the tree with explicit stacks rather than recursion, and deletes each plain
            // file as soon as it is found.
            val stack = Stack<File>()
            // directories are collected here and deleted deepest first once their files are gone
            val reverseStack = Stack<File>()
            stack.push(file)
            reverseStack.push(file)
            while (!stack.isEmpty()) {
                val dir = stack.pop()
                val dirContents = dir.listFiles()
                if (dirContents != null) {
                    for (removeMe in dirContents) {
                        if (removeMe.isDirectory) {
                            stack.push(removeMe)
                            reverseStack.push(removeMe)
                        } else {
                            removeMe.delete()
                        }
                    }
                }
            }
            // Every directory was pushed after its parent, so popping deletes children before
            // parents and the root last. A plain file passed in has no listing and is deleted
            // here.
            while (!reverseStack.isEmpty()) {
                reverseStack.pop().delete()
            }
            // Returns true whatever the individual delete calls reported.
            return true
        }

        fun createFile(filePath: String): Boolean {
            val file = File(filePath)
            return try {
                FileIo.deleteFile(file)
                // The result of createNewFile is not checked; only an IOException makes this
                // method return false.
                file.createNewFile()
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }

        fun copyFile(srcFilePath: String, dstFilePath: String): Long {
            // Returns the byte count or -1, as FileIo.copyFile does.
            return FileIo.copyFile(File(srcFilePath), File(dstFilePath))
        }

        fun getDirSize(dir: File): Long {
            val stack = Stack<File>()
            stack.push(dir)
            var totalBytes: Long = 0
            // Sums the lengths of regular files at any depth. A directory whose listFiles returns
            // null adds nothing, and a plain file passed as dir gives 0.
            while (!stack.isEmpty()) {
                val scanMe = stack.pop()
                val dirContents = scanMe.listFiles()
                if (dirContents != null) {
                    for (child in dirContents) {
                        if (child.isDirectory) {
                            stack.push(child)
                        } else {
                            totalBytes += child.length()
                        }
                    }
                }
            }
            return totalBytes
        }

        fun deleteFile(filePath: String): Boolean {
            // Unlike the File overload, an empty path is rejected before any File is built.
            if (TextUtils.isEmpty(filePath)) {
                return false
            }
            val file = File(filePath)
            return file.exists() && file.delete()
        }

        fun moveFile(srcFilePath: String, dstFilePath: String): Boolean {
            // Uses the same renameTo call as renameFile and performs no copy-and-delete.
            return FileIo.renameFile(File(srcFilePath), File(dstFilePath))
        }

        fun makeDir(dir: File): Boolean {
            return FileIo.makeDir(dir)
        }

        fun makeDir(dirPath: String): Boolean {
            // An empty path gives false without touching the file system.
            return !TextUtils.isEmpty(dirPath) && FileIo.makeDir(File(dirPath))
        }

        fun isValidPath(path: String): Boolean {
            if (TextUtils.isEmpty(path)) {
                return false
            }
            // Non-empty paths are judged entirely by NonNullChecker.isValid.
            return NonNullChecker.isValid(path)
        }

        fun renameFile(filePath: String, newFilePath: String): Boolean {
            return FileIo.renameFile(File(filePath), File(newFilePath))
        }

        fun makeDirs(dir: File): Boolean {
            return FileIo.makeDirs(dir)
        }

        fun makeDirs(dirPath: String): Boolean {
            return !TextUtils.isEmpty(dirPath) && FileIo.makeDirs(File(dirPath))
        }

        fun getExtension(filePath: String): String {
            val file = File(filePath)
            var result = ""
            if (!file.isDirectory) {
                // Directories have no extension. fileName comes from PathUtil.getFileName, so a
                // path without a slash yields "".
                val fileName = PathUtil.getFileName(filePath)
                if (!TextUtils.isEmpty(fileName)) {
                    val idx = fileName.lastIndexOf('.')
                    // idx > 0 skips a leading dot: ".nomedia" gives "", "a.tar.gz" gives "gz", and
                    // "a." gives "".
                    if (idx > 0) {
                        result = fileName.substring(idx + 1)
                    }
                }
            }
            return result
        }

        fun getFileName(filePath: String): String {
            return PathUtil.getFileName(filePath)
        }

        fun getBaseName(filePath: String): String {
            var result = PathUtil.getFileName(filePath)
            // "dir/photo.jpg" gives "photo", while "dir/.nomedia" keeps ".nomedia" because a dot
            // at index 0 is not treated as an extension.
            val idx = result.lastIndexOf('.')
            if (idx > 0) {
                result = result.substring(0, idx)
            }
            return result
        }

        fun getFileSize(filePath: String): Long {
            if (TextUtils.isEmpty(filePath)) {
                return 0
            }
            val file = File(filePath)
            // Missing files and directories both report 0, the same as an empty file.
            return if (file.exists() && file.isFile) {
                file.length()
            } else 0
        }

        fun getLastModified(filePath: String): Long {
            if (TextUtils.isEmpty(filePath)) {
                return 0
            }
            val file = File(filePath)
            // Works for directories too; 0 means the path is empty or does not exist.
            return if (file.exists()) {
                file.lastModified()
            } else 0
        }

        /** The file's bytes in Base64, for pictures shown inline. */
        fun encodeImage(file: File): String {
            // readBytes loads the whole file into memory and throws if the file cannot be read.
            // NO_WRAP keeps the result on a single line.
            return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        }

    }


}
