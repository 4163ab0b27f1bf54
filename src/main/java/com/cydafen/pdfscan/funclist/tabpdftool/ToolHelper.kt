/*
 * Top-level helpers for the PDF tool tab: picking images, archiving edited images, converting
 * images into a PDF, and opening the input dialogs for text extraction and splitting. Long work
 * runs through runAsync or PdfClient while the BaseActivity shows a loading dialog. Results go
 * either to MultiEditActivity or to the caller's callback. The closure classes in this package
 * call back into these functions, for example handleImageEditSave after a VIP check, and
 * convertImagesToPdf from the image-to-PDF flow.
 */
@file:JvmName("ToolHelper")

package com.cydafen.pdfscan.funclist.tabpdftool

import android.app.Activity
import app.pdf.dialog.callback.ResultCallback
import app.pdf.dialog.callback.SeekCallback
import app.pdf.doc.DocResult
import app.res2.ToastUtil
import app.storage.file.FileUtil
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.img.picker.ImagePickerRequest
import com.cydafen.img.picker.model.AlbumImage
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity
import com.cydafen.pdfscan.funclist.pdf.core.PdfClient
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils

/**
 * Opens the image picker with camera and preview turned off and a count range of 1 to maxCount;
 * onPicked receives the chosen AlbumImage list.
 */
fun pickImages(activity: Activity, maxCount: Int, onPicked: (ArrayList<AlbumImage>) -> Unit) {
    ImagePickerRequest.create(activity, onPicked).apply {
        config.showCamera = false
        config.showPreview = false
        config.singleMode = true
        setCountRange(1, maxCount)
    }.onReady()
}

fun handleImageEditSave(activity: BaseActivity, list: ArrayList<String>?, fileType: FileType, finishCb: (() -> Unit)) {
    // A null or empty list only shows a toast, and finishCb is not called, so the caller must not
    // rely on it to close its screen in that case.
    if (list.isNullOrEmpty()) {
        ToastUtil.show(R.string.edit_none)
        return
    }
    activity.showLoading("")
    runAsync({
        // Archives the paths on a background task under the given file type, with an empty archive
        // id.
        ImgDisposeUtil.archivePaths(fileType, "", list)
    }, {
        // The loading dialog is dismissed and finishCb runs before MultiEditActivity is started;
        // the start is skipped when no response came back.
        activity.dismissLoading()
        finishCb.invoke()
        it?.response?.let {
            MultiEditActivity.start(activity, it)
        }
    })
}

fun convertImagesToPdf(activity: BaseActivity, images: ArrayList<AlbumImage>, useTempDir: Boolean, finish: (String) -> Unit) {
    // Only the paths of the picked images are passed to the converter, in picking order.
    val list = ArrayList<String>().apply { images.forEach { add(it.path) } }
    val loadingDialog: LoadingDialog? = activity.showLoading("", true)
    val resultCb = object : ResultCallback<String?> {
        override fun onResult(result: DocResult<String?>) {
            // A null result reaches finish as an empty string, which callers treat as failure; the
            // dialog is hidden only after finish returns.
            finish.invoke(result.data.orEmpty())
            loadingDialog?.hide()
        }
    }
    val seekCb = object : SeekCallback {
        override fun onRangeChanged(progress: Int, max: Int) {
            loadingDialog?.updateProgress(progress)
        }

        // A position change resets the dialog progress to 0.
        override fun onPositionChanged(position: Int) {
            loadingDialog?.updateProgress(0)
        }
    }
    val client = PdfClient()
    client.setProgressListener(seekCb)
    // useTempDir selects the Temp PDF directory; otherwise the Convert directory is used.
    client.convertImageToPdf(list, DirsDefine.buildPdfPath(if (useTempDir) DirsDefine.PDFType.Temp else DirsDefine.PDFType.Convert, true), resultCb, activity)
}

fun pdfExtractText(activity: BaseActivity, s: String?) {
    // A null or empty path returns without showing any dialog.
    if (s.isNullOrEmpty()) {
        return
    }
    // The suggested output name is the base name with _text appended, so a base name of report
    // gives report_text.
    val name1 = FileUtil.getBaseName(s) + "_text"
    DialogHelper.showGeneralInputDialogById(activity, R.string.extract_text, name1, block = ToolHelperPdfExtractTextClosure(activity, s))
}

fun pdfSplit(activity: BaseActivity, s: String?) {
    if (s.isNullOrEmpty()) {
        return
    }
    // The page count is read before the dialog opens so it can appear in the title, for example 12
    // pages gives "<split label>-12页". The count is also handed to the split closure.
    val pageCount = PdfUtils.countPages(s)
    DialogHelper.showGeneralInputDialog(activity, "${activity.getString(R.string.split_pdf)}-${pageCount}页", "", R.string.go_split, ToolHelperPdfSplitClosure(activity, s, pageCount))
}
