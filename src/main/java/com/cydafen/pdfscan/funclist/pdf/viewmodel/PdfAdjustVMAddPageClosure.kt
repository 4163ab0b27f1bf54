/*
 * Appends one 595 by 842 point page per picture to the end of the view model's document, then
 * rebuilds the page list. A picture with an edit path is scaled to fit inside the page, keeping
 * its aspect ratio, and centred. A content stream places the image with a cm matrix. A picture
 * without a path gets a blank page. If an insert fails, that page and image are destroyed and the
 * loop moves on to the next picture. Pages inserted earlier stay in the document.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import android.text.TextUtils
import app.pdf.listeners.PdfAdjustPage
import app.log.LogUtils
import com.artifex.mupdf.fitz.Buffer
import com.artifex.mupdf.fitz.Image
import com.artifex.mupdf.fitz.Matrix
import com.artifex.mupdf.fitz.Point
import com.artifex.mupdf.fitz.Rect
import com.cydafen.itextpdf.PDFImageScale
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import java.util.Locale

class PdfAdjustVMAddPageClosure(private val viewModel: PdfAdjustVM, private val pictures: ArrayList<PictureBean>) : () -> ArrayList<PdfAdjustPage> {
    override fun invoke(): ArrayList<PdfAdjustPage> {
        pictures.forEach {
            val doc = viewModel.document!!
            val imgPath = it.cutShape.editPath
            // Read before addPage, so insertPage below places the new page after all existing
            // pages.
            var pageCount = doc.countPages()
            val scale = PDFImageScale.FIT_PAGE_WIDTH
            var pdfImage: Image? = null
            val contentBuffer = Buffer()
            val rsDict = doc.newDictionary()
            if (!TextUtils.isEmpty(imgPath)) {
                pdfImage = Image(imgPath)
                // The image is shrunk or grown until both sides fit. Example: a 1190x842 image
                // gives factor max(2.0, 1.0) = 2.0, so it fits at 595x421, left 0 and bottom
                // (842-421)/2 = 210.
                val factor = Math.max(pdfImage.width.toDouble() / 595, pdfImage.height.toDouble() / 842)
                val fitWidth = (pdfImage.width / factor).toInt()
                val fitHeight = (pdfImage.height / factor).toInt()
                val scaledImgW = fitWidth.toFloat()
                val scaledImgH = fitHeight.toFloat()
                val imgLeft = Math.max((595 - fitWidth) / 2, 0)
                //图片在页面上的垂直位置
                val imgBottom = Math.max((842 - fitHeight) / 2, 0)
                val lbPoint = Point(imgLeft.toFloat(), imgBottom.toFloat())

                // Each page has its own resource dictionary, so this name can be reused for every
                // picture and must match the /Image in the Do operator.
                val imgResId = "Image"
                val image = doc.addImage(pdfImage)
                val imgDict = doc.newDictionary()
                imgDict.put(imgResId, image)
                //创建图像的位置和变换
                val mat = Matrix.Translate(lbPoint.x, lbPoint.y)
                    .scale(scaledImgW, scaledImgH)
                    .rotate(0f, scaledImgW / 2, scaledImgH / 2)

                LogUtils.debug("PdfUtils", mat.toString())

                //构建渲染命令，图像是1*1单元，所以这里有一个缩放比例
                val cmdStr = "q %f %f %f %f %f %f cm /%s Do Q".format(
                    Locale.US,
                    mat.a,
                    mat.b,
                    mat.c,
                    mat.d,
                    mat.e,
                    mat.f,
                    imgResId
                )

                contentBuffer.writeLine(cmdStr)

                //图片资源
                rsDict.put("XObject", imgDict)
            }

            //每张图片为单独的页面
            val page = doc.addPage(
                Rect(0f, 0f, 595f, 842f),
                0,
                rsDict,
                contentBuffer
            )

            try {
                doc.insertPage(pageCount, page)
            } catch (ex: Exception) {
                // Native MuPDF objects are released on both the failure and the success path.
                page.destroy()
                pdfImage?.destroy()
                LogUtils.debug("PdfUtils", "doc.insertPage 失败：${ex.message}")
                return@forEach
            }
            page.destroy()
            pdfImage?.destroy()
        }

        return PdfAdjustVM.buildPages(viewModel)
    }

}
