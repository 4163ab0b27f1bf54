/*
 * Holds the state of one PDF open in a viewer screen: where the file came from, its bytes, the
 * opened document, edit flags, search position, and LiveData for the load result and the outline.
 * loadFromIntent must run first, because it fills fileUri and filePath, and for non-file URIs also
 * fileBytes. openDocument then builds the document from these through the open closure, which
 * calls loadDocument when no password is needed. Saving, sharing, searching and updating all read
 * or replace the same document field.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.pdf.dialog.callback.ResultCallback
import app.pdf.dialog.PdfDocument
import lib.app.scan.pdf.engine.options.SaveOptions
import app.res2.ToastUtil
import app.util.UriUtils
import app.watermark.UriPathResolver
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel
import com.cydafen.pdfscan.common.ui.basebinding.SingleLiveEvent
import com.cydafen.pdfscan.funclist.pdf.core.PdfClient
import pdf.outline.OutlineWrapper
import java.io.ByteArrayOutputStream
import java.security.MessageDigest

class PdfViewModel : BaseViewModel() {
    /**
     * For file URIs this is taken from the URI path. Otherwise UriUtils and then UriPathResolver
     * try to resolve it, so it may stay null.
     */
    var filePath: String? = null
    var fileName: String? = null
    var mimeType: String? = null
    /**
     * Whole content read through the content resolver for non-file URIs; the open closure builds
     * the document from these bytes and mimeType.
     */
    var fileBytes: ByteArray? = null
    var document: PdfDocument? = null
    var fileUri: Uri? = null

    /**
     * Set by updateDocument; saveDocument writes only while this is true.
     */
    var modified: Boolean = false    //是否修改过
    var isTempFile: Boolean = false

    /**
     * Passed into SaveOptions together with password by saveDocument.
     */
    var optimize = false
    val pending = MutableLiveData<Boolean>().apply { value = false }
    var password = ""

    val documentOpenEvent = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    /**
     * Posted true once loadDocument has read the page count, and false if anything in loadDocument
     * throws.
     */
    val loadState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val outline = MutableLiveData<ArrayList<OutlineWrapper>>()


    /**
     * -1 means no match; the search closure overwrites it with each result.
     */
    var searchResultPage = -1
    var currentPage = MutableLiveData<Int>()
    var searchQuery = ""
    var searchMode = false
    var editEnabled = false

    fun observePending(owner: LifecycleOwner, observer: Observer<in Boolean>) = pending.observe(owner, observer)

    fun observeLoadState(owner: LifecycleOwner, observer: Observer<in Boolean>) = loadState.observe(owner, observer)

    /** Opens the file off the main thread; the callback is told whether it still needs a password. */
    fun openDocument(openDocCallBack: (Boolean) -> Unit) {
        runAsync(PdfViewModelOpenDocumentClosure(this), PdfViewModelOpenDocumentDoneClosure(openDocCallBack))
    }

    /**
     * Records the query, then scans from startPage in the given direction. The callback receives
     * the first page index with a match, or -1.
     */
    fun searchContainPageIndex(searchNeedle: String, direction: SearchDirection, startPage: Int, callback: (Int) -> Unit) {
        searchQuery = searchNeedle
        runAsync(PdfViewModelSearchContainPageIndexClosure(this, direction, startPage, searchNeedle), PdfViewModelSearchContainPageIndexDoneClosure(callback))
    }

    /**
     * The callback gets a temporary copy's path if the document has unsaved edits, otherwise
     * filePath.
     */
    fun saveForShare(callback: (String) -> Unit) {
        runAsync(PdfViewModelSaveForShareClosure(this), PdfViewModelSaveForShareDoneClosure(callback))
    }

    fun convertToPicture(callback: ResultCallback<List<String>>) {
        // An empty path is passed when filePath is null.
        PdfClient().convertPdfToImage(filePath ?: "", callback)
    }

    fun loadFromIntent(activtiy: Activity, intent: Intent) {
        // The intent data is tried first, then EXTRA_STREAM, which share intents carry.
        fileUri = intent.data ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (fileUri == null) {
            //open failed
            ToastUtil.showToast(R.string.file_open_failed)
            // Without a URI there is nothing to open, so the activity is closed.
            activtiy.finish()
            return
        }
        isTempFile = intent.getBooleanExtra("is_temp_file", false)

        mimeType = intent.type  //显式文件类型

        fileUri.toString().let {
            // A file URI's path is used directly and no bytes are read, matching the open closure,
            // which opens these by path.
            if (fileUri!!.scheme == "file") {
                fileName = fileUri?.lastPathSegment
                filePath = fileUri?.path
            } else {
                // Path resolution can fail for other schemes, so the bytes are read as well and
                // the document can be opened from memory.
                filePath = UriUtils.getPath(activtiy, fileUri!!) ?: UriPathResolver.getPathFromUri(activtiy, fileUri!!)
                fileName = fileUri?.lastPathSegment

                try {
                    val ims = activtiy.contentResolver.openInputStream(fileUri!!)
                    ByteArrayOutputStream().let { baos ->
                        var read: Int
                        // Reads in 16 KiB chunks until read returns -1 at the end of the stream.
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            read = ims!!.read(buffer)
                            if (read == -1)
                                break
                            baos.write(buffer, 0, read)
                        }
                        baos.flush()

                        fileBytes = baos.toByteArray()

                        MessageDigest.getInstance("MD5").digest(fileBytes).toHex()
                    }
                } catch (e: Exception) {
                    // On failure this only logs, and fileBytes keeps its previous value.
                    Log.e("PdfViewModel", "$e")
                }
            }
        }
    }

    fun loadDocument() {
        try {
            Log.i("PdfViewModel", "load document")
            // A non-empty Title in the metadata replaces the URI's last segment as the displayed
            // name.
            val title = document?.fitzDocument?.getMetaData("info:Title")
            if (!TextUtils.isEmpty(title)) {
                fileName = title
            }
            // The result is unused. A null document or an unreadable file throws here, so
            // loadState ends up false rather than true.
            document!!.pageCount()
            loadState.postValue(true)
            // postValue is used because the open closure calls this from background work.
            outline.postValue(document?.outline() as ArrayList<OutlineWrapper>?)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Cleared so that later calls see no open document.
            document = null
            loadState.postValue(false)
        }
    }

    /** Bytes to Hex string */
    fun ByteArray.toHex(): String {
        // Each byte becomes two lowercase hex digits, with negatives taken as unsigned; bytes 0x0A
        // and -1 give "0aff".
        val result = StringBuilder(size * 2)
        forEach {
            val hexed = String.format("%02x", it)
            result.append(hexed)
        }

        return result.toString()
    }

    fun saveDocument(callback: () -> Unit) {
        // Writes to filePath using password and optimize. When modified is false nothing runs and
        // the callback is never invoked.
        if (modified) {
            runAsync({
                document?.save(filePath!!, SaveOptions(password, optimize))
            }, {
                callback()
            })
        }
    }

    fun updateDocument(newPath: String) {
        runAsync({
            // The old document is closed before it is replaced, and modified is set so that a
            // later saveDocument writes the new content.
            document?.close()

            document = PdfDocument(newPath)
            modified = true
        }, {
        })
    }
}
