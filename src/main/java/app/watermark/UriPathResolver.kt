/*
 * Turns a file or content Uri into a filesystem path, or failing that into the path of a local
 * copy. getPathFromUri returns file Uris' paths directly. It maps known document-provider and
 * file-provider authorities to paths by parsing document ids or rewriting path prefixes, and
 * otherwise hands the Uri to queryFilePath. queryFilePath asks the ContentResolver for the DATA
 * column; when that yields nothing, it copies the stream into the temp cache dir and returns the
 * copy's path.
 */
package app.watermark

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.storage.file.FileIo
import com.cydafen.commonlib.DirsDefine
import java.io.File
import java.io.InputStream

object UriPathResolver {
    fun getPathFromUri(
        context: Context,
        uri: Uri,
    ): String? {
        var path: String? = null

        // file:///storage/emulated/0/123/a.pdf
        // content://com.android.providers.downloads.documents/document/1
        // content://com.android.externalstorage.documents/document/1%3A19535
        if ("file" == uri.scheme) {
            path = uri.path
        } else {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A document id has the form type:rest; for the example 1%3A19535 the id is
                    // 1:19535, whose type is not primary, so the method returns null.
                    val split = docId.split(":")
                    val type = split[0]
                    if ("primary" == type) {
                        return Environment.getExternalStorageDirectory().path + "/" + split[1]
                    }
                    return null
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    var idL: Long = 0
                    // A non-numeric download id cannot be appended to the public downloads Uri, so
                    // the original Uri is queried instead.
                    try {
                        idL = id.toLong()
                    } catch (e: Exception) {
                        return queryFilePath(context, uri, null, null)
                    }
                    val newUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), idL)
                    return queryFilePath(context, newUri, null, null)
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":")
                    val type = split[0]
                    var contentUri: Uri? = null;
                    when (type) {
                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        }
                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                    }
                    // Media types other than image, video and audio leave contentUri null, and the
                    // method returns null without querying.
                    if (contentUri != null) {
                        return queryFilePath(context, contentUri, "_id=?", arrayOf(split[1]));
                    }
                    return null
                }
            }

            // Document Uris from other authorities fall through to these file-provider checks;
            // String.replace swaps every occurrence of the prefix, so
            // /external_files/Download/a.pdf becomes the external storage path plus
            // /Download/a.pdf.
            if ("com.android.fileexplorer.myprovider" == uri.authority) {
                val uriPath = uri.path ?: return null
                val pat = uriPath.replace("/external_files", Environment.getExternalStorageDirectory().path)
                return pat
            } else if ("com.tencent.mm.external.fileprovider" == uri.authority) {
                val uriPath = uri.path ?: return null
                val pat = uriPath.replace("/external", Environment.getExternalStorageDirectory().path)
                return pat
            } else if ("com.tencent.mobileqq.fileprovider" == uri.authority) {
                val uriPath = uri.path ?: return null
                // Here the prefix is dropped rather than replaced, so /external_files/x becomes
                // /x.
                val pat = uriPath.replace("/external_files", "")
                return pat
            }
            return queryFilePath(context, uri, null, null)
        }
        return path
    }

    fun queryFilePath(
        context: Context,
        pic_uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?,
    ): String? {
        // Stays temp unless the query returns a display name, and becomes the copy's file name.
        var fileName = "temp"
        var file: File? = null
        var filePath: String? = null
        val filePathColum = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)
        var `is`: InputStream? = null
        try {
            val cr: ContentResolver = context.contentResolver
            cr.query(pic_uri, filePathColum, selection, selectionArgs, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(filePathColum[1]))
                    var columnIndex: Int = cursor.getColumnIndex(filePathColum[0])
                    val dataPath: String = cursor.getString(columnIndex)
                    return dataPath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // fill a tmp
        if (pic_uri.authority != null) {
            try {
                `is` = context.contentResolver.openInputStream(pic_uri)

                // Only the last path segment of the provider's name, so the copy stays in the temp dir
                file = File(DirsDefine.cacheTempDir, File(fileName).name)
                FileIo.copyStream(`is`!!, file)
                filePath = file.path
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    `is`?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return filePath
    }
}
