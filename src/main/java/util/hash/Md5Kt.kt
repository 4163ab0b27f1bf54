/*
 * Computes MD5 digests of files, streams and strings, rendered as text by bytesToHex, and turns
 * any failure into an empty string. hashFile and hashText both feed hashStream, which reads
 * 1024-byte chunks until read returns zero or less and then closes the stream itself.
 */
@file:JvmName("Md5Kt")

package util.hash

import java.io.File
import java.io.InputStream
import java.security.MessageDigest

fun hashFile(file: File): String {
    // Directories and missing paths return "" without opening anything.
    if (!file.isFile) {
        return ""
    }
    return try {
        file.inputStream().use { hashStream(it) }
    } catch (e: Exception) {
        ""
    }
}

fun hashStream(inputStream: InputStream): String {
    val buff = ByteArray(1024)
    try {
        val messageDigest = MessageDigest.getInstance("MD5")
        while (true) {
            val numRead = inputStream.read(buff, 0, buff.size)
            if (numRead > 0) {
                messageDigest.update(buff, 0, numRead)
            } else {
                break
            }
        }
        return messageDigest.digest().bytesToHex()
    } catch (e: Exception) {
        return ""
    } finally {
        try {
            inputStream.close()
        } catch (_: Exception) {
        }
    }
}

fun hashText(text: String): String {
    return hashStream(text.toByteArray().inputStream())
}
