/*
 * Draws signature stickers onto pages of a PDF and saves the result on a background task, then
 * passes the saved path to a callback. For each sticker, the bitmap is written as a PNG and its
 * view rectangle is scaled and flipped into page coordinates. The image and a grayscale soft mask
 * are then registered as a page XObject, and a draw operator is appended to the page content. The
 * fields hold the source path, a creation stamp and the signature list that the closures in this
 * package read and update.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.util.Size
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.BitmapLoader
import app.core.image.bitmap.load.BitmapUtils
import app.log.LogUtils
import app.pdf.dialog.PdfDocument
import app.main.scan.func.pdf.sign.SignImage
import pdf.sticker.StickerItem
import com.artifex.mupdf.fitz.Buffer
import com.artifex.mupdf.fitz.ColorSpace
import com.artifex.mupdf.fitz.Image
import com.artifex.mupdf.fitz.Pixmap
import com.artifex.mupdf.fitz.Point
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel
import com.cydafen.pdfscan.funclist.pdf.core.PdfUtils
import java.util.Locale

class PdfInsertSignVM: BaseViewModel() {
    val text = ObservableField<String>("")
    /**
     * Source document. insertSign reads it with !!, so it must be set before the call, and it is
     * the returned path unless a new path is requested.
     */
    var pdfPath: String? = null
    /**
     * Fixed when the VM is created. Page URIs built elsewhere use it as their id value.
     */
    var createTime = System.currentTimeMillis()
    /**
     * Saved signature images, persisted by the closures as JSON under key_sign_images.
     */
    var signImages = MutableLiveData<ArrayList<SignImage>>()

    fun insertSign(
        map: HashMap<Int, LinkedHashMap<Int, StickerItem>>?,
        itemViewSize: Size,
        isCreateNewPath: Boolean,
        callBack: (String?) -> Unit
    ) {
        // With nothing to insert, the callback runs at once on the calling thread with the
        // unchanged path.
        if (null == map || map.isEmpty()) {
            return callBack(pdfPath)
        }

        // Counts stickers across all pages, so each XObject name differs within one call. It also
        // advances for stickers that end up not drawn.
        var signItemIndex = 0
        runAsync({
            var newPath = pdfPath
            // If the document cannot be opened, the block is skipped and the original path is
            // returned.
            PdfUtils.openPdf(pdfPath!!)?.apply {
                map.forEach { (pageIndex, stickerItems) ->
                    stickerItems.forEach { (_, sticker) ->
                        val signImgPath = DirsDefine.cacheTempDir + "/${System.currentTimeMillis()}.png" //生成的截图文件路径
                        //保存签名图
                        BitmapLoader.saveBitmap(sticker.bitmap!!, signImgPath, Bitmap.CompressFormat.PNG)

                        //缩放矩阵
                        val netMatrix = Matrix() // 最终的变换矩阵
                        val pageRect = PdfDocument(this).getPageSize(pageIndex)//页面pdf尺寸
                        // Scales view coordinates to page units. For example, a 595x842 page shown
                        // in a 1190x1684 view gives 0.5 on both axes.
                        netMatrix.postScale(
                            pageRect.width.toFloat() / itemViewSize.width,
                            pageRect.height.toFloat() / itemViewSize.height
                        )
                        val destRect = RectF()
                        netMatrix.mapRect(destRect, sticker.borderRect)
                        // Left is taken from the unrotated rectangle because the 180-degree turn
                        // below mirrors x as well as y.
                        val left = destRect.left

                        // 变换矩阵， 座标转换：将图片坐标原点由左上转为左下，即png-->pdf坐标系
                        netMatrix.postRotate(
                            180F,
                            pageRect.width / 2f,
                            pageRect.height / 2f
                        )
                        // The turn maps y to pageHeight minus y, moving to the bottom-left origin
                        // of PDF space. For a scaled rect of 100,200,300,260 on an 842-high page,
                        // the new top is 582.
                        netMatrix.mapRect(destRect, sticker.borderRect)
                        val imgName = "sign_img_$signItemIndex"
                        // Width and height survive the rotation, so the example gives w 200 and h
                        // 60 at position (100, 582).
                        val w = destRect.right - destRect.left
                        val h = destRect.bottom - destRect.top
                        val position = Point(left, destRect.top)
                        val rotate = 0F   //要插入签名的位置旋转度，暂时默认0

                        // 读取pdf对应页面资源内容
                        val page = findPage(pageIndex)
                        var streamRef = page.get("Contents")
                        val contentBuf = Buffer()
                        // Contents is either one stream or an array of streams. For an array, only
                        // the last entry is read, and it replaces streamRef.
                        val content = if (streamRef.isStream) {
                            streamRef.readStream()
                        } else if (streamRef.isArray) {
                            streamRef = streamRef[streamRef.size() - 1]
                            if (streamRef.isStream) streamRef.readStream() else null
                        } else null
                        // When no readable stream is found the sticker is not drawn, though its
                        // PNG has already been written.
                        if (content != null) {
                            contentBuf.writeBytes(content)

                            // 将签名图片添加到PDF对象
                            val img = Image(signImgPath)
                            //处理mask
                            val bitmapInfo = BitmapUtils.getImageSize(signImgPath)
                            // A single-channel pixmap of the PNG's size, filled through
                            // clearWithAlpha with the value readAlpha returns. It is saved and
                            // reloaded as an Image to serve as the SMask.
                            val pixmap =
                                Pixmap(ColorSpace.DeviceGray, bitmapInfo.width, bitmapInfo.height, false)
                            val maskPath = DirsDefine.cacheTempDir + "/mask_${System.currentTimeMillis()}.png"
                            pixmap.clearWithAlpha(
                                BitmapUtils.readAlpha(
                                    signImgPath
                                )
                            )
                            pixmap.saveAsPNG(maskPath)
                            val mask = Image(maskPath)
                            // The pixmap can go once saved, because the mask Image is read from
                            // its file.
                            pixmap.destroy()
                            val imageObj = addImage(img)
                            //添加mask
                            imageObj.put("SMask", addImage(mask)) //处理透明背景的png

                            // 为PDF页面添加附加资源
                            val resources = page.get("Resources")
                            // An XObject dictionary is created when the resources lack one, so the
                            // Do operator can find the image by name.
                            var xobj = resources["XObject"]
                            if (!xobj.isDictionary) {
                                xobj = newDictionary()
                                resources.put("XObject", xobj)
                            }
                            xobj.put(imgName, imageObj)

                            //位移缩放矩阵
                            val transMatrix =
                                com.artifex.mupdf.fitz.Matrix.Translate(position.x, position.y).scale(w, h)
                                    .rotate(rotate, w / 2f, h / 2f)
                            // 使用转换矩阵添加图像
                            LogUtils.loge("PdfUtils", transMatrix.toString())

                            // A PDF image fills the unit square, so with zero rotation this matrix
                            // stretches it to w by h and moves it to position. Locale.US keeps
                            // decimal points, and q and Q confine the cm change to this image.
                            val res = String.format(
                                Locale.US,
                                "q %f %f %f %f %f %f cm /%s Do Q",
                                transMatrix.a,
                                transMatrix.b,
                                transMatrix.c,
                                transMatrix.d,
                                transMatrix.e,
                                transMatrix.f,
                                imgName
                            )
                            // The buffer now holds the page's existing content followed by this
                            // single draw line.
                            contentBuf.writeLine(res)

                            // 修改原始PDF页面
                            addStream(contentBuf, streamRef)
                        }
                        signItemIndex++
                    }
                }

                // Otherwise the document is saved back over pdfPath.
                if (isCreateNewPath) {
                    newPath = DirsDefine.buildPdfPath(DirsDefine.PDFType.Temp, true)
                }
                PdfUtils.savePdf(this, newPath!!, null)
            }
            newPath
        }, {
            callBack(it)
        })
    }
}
