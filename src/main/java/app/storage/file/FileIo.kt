/*
 * Low-level file and stream operations that FileUtil builds on: copying a stream into a file,
 * creating, renaming and deleting files and directories, reading text and decoding a downsampled
 * bitmap. Failures are mostly reported through return values (-1, false, "" or null) rather than
 * thrown. copyFile opens the source and passes it to copyStream, which first clears the
 * destination through deleteFile. decodeSampledBitmap buffers the whole stream, so a bounds-only
 * decode can choose inSampleSize before the real decode.
 */
package app.storage.file

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.util.BitmapLoader
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class FileIo {

    companion object {

        // Returns the number of bytes copied, or -1 if the copy failed.
        fun copyStream(inputStream: InputStream, dstFile: File): Long {
            var fos: FileOutputStream? = null
            return try {
                try {
                    // Any existing destination is removed so the copy starts from an empty file.
                    // If this throws, the error is printed and FileOutputStream below still tries
                    // to open the path; a failure there returns -1.
                    deleteFile(dstFile)
                    dstFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                fos = FileOutputStream(dstFile)
                var totalBytes = 0L
                val bs = ByteArray(4096)
                // Copies in 4096-byte chunks until read returns -1. A 10,000-byte stream takes
                // reads of 4096, 4096 and 1808 and returns 10000. The input stream is left open
                // for the caller to close.
                while (true) {
                    val bytesRead = inputStream.read(bs)
                    if (bytesRead == -1) {
                        break
                    }
                    fos.write(bs, 0, bytesRead)
                    totalBytes += bytesRead
                }
                totalBytes
            } catch (e: IOException) {
                -1L
            } finally {
                try {
                    // Only the output stream is closed here. Close errors are ignored so they
                    // cannot replace the returned count.
                    fos?.close()
                } catch (ignored: Exception) {
                }
            }
        }

        fun makeDir(dir: File): Boolean {
            // An existing directory yields false, so false does not mean the directory is missing.
            return if (dir.exists()) {
                false
            } else dir.mkdir()
        }

        fun makeDirs(dir: File): Boolean {
            // Same rule as makeDir, but mkdirs also creates missing parent directories.
            return if (dir.exists()) {
                false
            } else dir.mkdirs()
        }

        fun renameFile(srcFile: File, dstFile: File): Boolean {
            return try {
                // renameTo reports most failures by returning false, and the catch turns anything
                // thrown into false as well.
                srcFile.renameTo(dstFile)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        fun deleteFile(file: File): Boolean {
            // A missing file gives false, the same as a failed delete.
            return file.exists() && file.delete()
        }

        fun readText(inputStream: InputStream, appendLineBreak: Boolean): String {
            try {
                // use closes the reader and, with it, inputStream.
                BufferedReader(InputStreamReader(inputStream)).use { bufferedReader ->
                    val result = StringBuilder()
                    var line: String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        result.append(line)
                        if (appendLineBreak) {
                            result.append("\n")
                        }
                    }
                    return result.toString()
                }
            } catch (e: Exception) {
                // Any read error discards the text already read and returns an empty string.
                return ""
            }
        }

        fun copyFile(srcFile: File, dstFile: File): Long {
            return try {
                // use closes the source stream once copyStream returns. A missing source gives -1,
                // the same as a failed copy.
                FileInputStream(srcFile).use { fileInputStream -> copyStream(fileInputStream, dstFile) }
            } catch (ignored: FileNotFoundException) {
                -1L
            }
        }

        fun decodeSampledBitmap(inputStream: InputStream, reqWidth: Int, reqHeight: Int): Bitmap? {
            // The whole stream is buffered because the bytes are decoded twice. The stream is
            // closed in finally in every case, and a read error leaves an empty array, so the
            // method returns null.
            val bs = try {
                val bos = ByteArrayOutputStream()
                var bytesRead: Int
                val byteBuffer = ByteArray(1024)
                while (inputStream.read(byteBuffer, 0, byteBuffer.size)
                        .also { bytesRead = it } != -1) {
                    bos.write(byteBuffer, 0, bytesRead)
                }
                bos.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
                ByteArray(0)
            } finally {
                try {
                    inputStream.close()
                } catch (ignored: Exception) {
                }
            }
            return if (bs.isNotEmpty()) {
                val options = BitmapFactory.Options()
                // With inJustDecodeBounds set, decodeByteArray allocates no pixels and only fills
                // outWidth and outHeight. These options are then passed to calculateInSampleSize
                // together with the requested size.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(bs, 0, bs.size, options)
                options.inSampleSize =
                    BitmapLoader.calculateInSampleSize(options, reqWidth, reqHeight)
                options.inJustDecodeBounds = false
                // This second decode applies the chosen inSampleSize and returns the bitmap, or
                // null if BitmapFactory cannot decode the bytes.
                BitmapFactory.decodeByteArray(bs, 0, bs.size, options)
            } else {
                null
            }
        }
    }

}
