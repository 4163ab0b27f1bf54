/*
 * Builds one PDF from a list of image files on an IO thread, then reports the saved path or a
 * failure tip on the main thread. Each image gets its own margin-free A4 page, scaled to fit and
 * centred. The file is named after the current time in milliseconds, and the loading dialog spans
 * the whole job.
 */
package app.share.export

import android.content.Context
import app.share.action.ShareActionBase
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.pdf.PdfWriter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/** Writes the pictures of an archive into one PDF (an A4 page each) in the app's PDF folder. */
class PdfExportShare : ShareActionBase<List<ResponseFileInfo>>() {

    override fun share(context: Context, data: List<ResponseFileInfo>) {
        if (data.isEmpty()) {
            showTips(context, context.getString(R.string.share_fail_tip))
            return
        }
        showLoading(context)
        Observable.fromCallable {
            val pdfFile = File(DirsDefine.pdfDir, "${System.currentTimeMillis()}.pdf")
            pdfFile.parentFile?.mkdirs()
            val document = Document(PageSize.A4, 0f, 0f, 0f, 0f)
            // The writer has to be bound to the document and its output stream before open(), or
            // no pages reach the file.
            PdfWriter.getInstance(document, FileOutputStream(pdfFile))
            document.open()
            data.forEach { info ->
                val image = Image.getInstance(info.path)
                // scaleToFit keeps the aspect ratio. A 1000×2000 image on the 595×842 point page
                // scales by about 0.421 to roughly 421×842, and the next line places it at x≈87,
                // y=0.
                image.scaleToFit(PageSize.A4.width, PageSize.A4.height)
                image.setAbsolutePosition((PageSize.A4.width - image.scaledWidth) / 2, (PageSize.A4.height - image.scaledHeight) / 2)
                document.newPage()
                document.add(image)
            }
            document.close()
            pdfFile.path
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { pdfPath ->
                dismissLoading()
                showTips(context, context.getString(R.string.dialog_title_save_file_success) + ": " + pdfPath)
            }, Consumer {
                // Any throw in the callable lands here, for example an image path that cannot be
                // read.
                dismissLoading()
                showTips(context, context.getString(R.string.share_failure))
            })
    }
}
