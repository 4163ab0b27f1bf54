/*
 * Holds the app's PDF helpers on two engines: MuPDF (fitz) for opening, rendering, page copying,
 * encryption and saving, and iText for building PDFs from images and stamping watermarks. Split,
 * extract and merge each try one engine first, chosen by CloudCfgMgr.globalCfg.isUseItextPdf, and
 * fall back to the other when the first returns an empty list or string. MuPDF page copying runs
 * through copyPage and getInheritable, which rebuild each page inside a new PDFDocument that is
 * later written by savePdf. The one shared state is progressListener, which convertPdfToImages and
 * imagesToPdf report to, so it must be set through setProgressListener before those calls. MuPDF
 * documents opened here hold native memory and are released with destroy().
 */
package com.cydafen.pdfscan.funclist.pdf.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.PDFDocument
import com.artifex.mupdf.fitz.PDFObject
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import com.bumptech.glide.Glide
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import com.cydafen.commonlib.DirsDefine
import com.cydafen.itextpdf.PDFImageScale
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData
import app.res2.ToastUtil
import com.bumptech.glide.request.RequestOptions
import app.util.AppInfo
import app.util.BitmapLoader
import app.util.ThreadUtils
import app.storage.file.FileUtil
import app.core.image.bitmap.load.BitmapUtils
import app.pdf.tools2.PdfMergeSplitUtil
import app.pdf.tools2.PdfTextUtil
import app.pdf.tools2.WatermarkOptions
import app.log.LogUtils
import app.agreement.FontLoader
import lib.app.scan.pdf.engine.options.SaveOptions
import app.pdf.dialog.PdfDocument
import app.pdf.dialog.callback.SeekCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object PdfUtils {

    /**
     * Shared by every caller of the object; only the last listener passed in is kept. It gets
     * onPositionChanged with a total count, then onRangeChanged with a percent and an index. While
     * it is null, no progress is reported.
     */
    private var progressListener: SeekCallback? = null

    // 判断是否保存成功
    @JvmStatic
    fun savePdf(
        document: PDFDocument, savePath: String, options: SaveOptions?
    ): Boolean {
        // A null options value becomes an empty options string, so MuPDF saves with its defaults.
        // Any Throwable is logged and turned into false, so callers only ever see the boolean.
        return try {
            document.save(savePath, options?.toString() ?: "")
            true
        } catch (e: Throwable) {
            LogUtils.error("PdfUtil", "${e.message}")
            false
        }
    }

    @JvmStatic
    fun openPdf(pdfPath: String, password: String = ""): PDFDocument? {
        // openDocument can return a non-PDF document for other formats MuPDF reads, and those are
        // rejected with null. The log call is posted to the main thread.
        val document = Document.openDocument(pdfPath)

        if (document !is PDFDocument) {
            ThreadUtils.runOnMainThread { LogUtils.error("PdfUtils", "open") }
            return null
        }

        // An empty password skips authentication, and the document is returned as opened.
        if (!TextUtils.isEmpty(password)) {
            document.authenticatePassword(password)
        }

        return document
    }

    @JvmStatic
    fun countPages(pdfPath: String): Int {
        // The document is opened without a password and destroyed right after counting. A non-PDF
        // file and any Exception both give 0, so 0 does not tell an empty file apart from a
        // failure.
        try {
            var pdfDocument = openPdfDocument(pdfPath)
            return if (pdfDocument != null) {
                var page = pdfDocument.countPages()
                pdfDocument.destroy()
                page
            } else {
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * 将pdf转为jpg
     *
     * @param pdfPath 输入pdf文件路径
     * @param outList 需要转换的页码列表，为null时转换全部页
     * @return jpg文件名列表
     */
    @JvmStatic
    fun convertPdfToImages(pdfPath: String, outList: List<Int>?): List<String> {
        var imageList = arrayListOf<String>()
        // outList is matched against the loop index, so it holds zero-based page indices. The same
        // file name per index in cacheTempDir means a later call overwrites earlier page images.
        val document = Document.openDocument(pdfPath)
        if (document != null) {
            val pageCount = document.countPages()
            // This reports the whole document's page count, even when outList selects fewer pages.
            progressListener?.onPositionChanged(pageCount)

            val begin = System.currentTimeMillis()
            for (index in 0 until pageCount) {
                if (outList == null || outList.contains(index)) {
                    val st = System.currentTimeMillis()
                    val pageObj = document.loadPage(index)
                    // Renders the page at 160 dpi. The bitmap is recycled and the page destroyed
                    // right after saving, so only one page's native memory is held at a time.
                    val bitmap = AndroidDrawDevice.drawPage(pageObj, 160f)
                    val outFileName =
                        "${DirsDefine.cacheTempDir}/page${index}.jpg"
                    BitmapLoader.saveBitmap(bitmap, outFileName, Bitmap.CompressFormat.JPEG)
                    bitmap.recycle()
                    pageObj.destroy()
                    val end = System.currentTimeMillis();
                    LogUtils.debug("PdfUtils", "index $index, use time ${end - st}")
                    // The percent counts position in the whole document, not pages done. For
                    // example, index 4 of 10 reports (4+1)*100/10 = 50, even if it is the first
                    // selected page.
                    progressListener?.onRangeChanged((index + 1) * 100 / pageCount, index)
                    imageList.add(outFileName)
                }
            }
            LogUtils.debug(
                "PdfUtils",
                "convertPdfToImage total time ${System.currentTimeMillis() - begin}"
            )
            document.destroy()
        }
        return imageList
    }

    /**
     * 将pdf转为一张长图
     * @param pdfPath 原pdf路径
     * @param outList 需要转化的列表
     * @return 长图文件路径
     */
    @JvmStatic
    fun pdfToLongPic(pdfPath: String, outList: List<Int>?): String {
        //设置pdf图片宽度为1024px
        val showWidth = 1024
        // Every image is scaled to 1024 px wide, keeping its aspect ratio. For example, a
        // 1190x1684 page image becomes 1684/1190*1024 = 1449 px high. The scaled heights are
        // summed so the pages stack without gaps.
        val imagePaths: List<String> = convertPdfToImages(pdfPath, outList)
        var totalWidth = showWidth
        var totalHeight = 0
        val pageHeights = arrayListOf<Int>()
        for (path in imagePaths) {
            val size = BitmapUtils.getImageSize(path)
            val imageWidth = size.width
            val imageHeight = size.height
            val nHeight = (imageHeight.toFloat() / imageWidth * showWidth).toInt()
            pageHeights.add(nHeight)
            totalHeight += nHeight
        }

        val result =
            Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        var curY = 0f
        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }
        // pageHeights is filled in the same order as imagePaths, so index lines up each file with
        // its precomputed height.
        for ((index, path) in imagePaths.withIndex()) {
            val pageHeight = pageHeights[index]
            var bmp = BitmapUtils.loadBitmap(
                AppInfo.appContext!!,
                path,
                showWidth,
                pageHeight
            )
            canvas.drawBitmap(bmp, 0f, curY, paint)
            // curY moves down by exactly the height the bitmap was loaded at, so each page starts
            // where the previous one ended.
            curY += pageHeight
            bmp.recycle()
        }

        // The timestamp in the name keeps successive long images from overwriting each other.
        val outFileName = "${DirsDefine.cacheTempDir}/long_pic_${System.currentTimeMillis()}.jpg"
        BitmapLoader.saveBitmap(
            result,
            outFileName,
            Bitmap.CompressFormat.JPEG
        )

        return outFileName
    }

    @JvmStatic
    fun setPdfPassword(pdfPath: String, password: String): Boolean {
        val document = openPdf(pdfPath)
        if (document != null) {
            // The file is saved over itself with the new password. An empty password saves it
            // without one, and that case is treated below as removing encryption.
            val ret = savePdf(document, pdfPath, SaveOptions(password = password))
            document.destroy()
            if (!ret) return false

            // The encryption cache is only touched after a successful save, so a failed save
            // returns false and leaves it as it was.
            if (password.isEmpty()) {
                // When removing a password, only a path already tracked as encrypted is updated:
                // its file item is marked not encrypted, it is dropped from encryptedFiles, and
                // the cache is saved.
                if (GCoreWrapper.getIns().cache.encryptCache.encryptedFiles.containsKey(pdfPath)) {
                    val pdfModel =
                        GCoreWrapper.getIns().cache.cacheMgr.getFileItem(pdfPath)
                    pdfModel.isEncrypted = false
                    GCoreWrapper.getIns().cache.encryptCache.encryptedFiles.remove(pdfPath)
                    GCoreWrapper.getIns().cache.save()
                }
            } else {
                GCoreWrapper.getIns().cache.encryptCache.addEncryptedFile(pdfPath)
            }
            return ret
        } else {
            return false
        }
    }

    /**
     * 拆分pdf
     *
     * @param inPdfFileName pdf文件名
     * @param splitDetail   要拆分的页码(1~n)
     * @param pageCount     文件总页数
     * @return 新的pdf文件名列表
     */
    @JvmStatic
    fun splitPdf(inPdfFileName: String?, splitDetail: String, pageCount: Int): ArrayList<String> {
        var ret = arrayListOf<String>()
        // An empty list from the first engine counts as failure, and the same arguments are handed
        // to the other engine.
        if (CloudCfgMgr.globalCfg.isUseItextPdf) {
            ret = PdfMergeSplitUtil.splitPdf(inPdfFileName, splitDetail)
            if (ret.isEmpty()) {
                ret = splitPdfWithMupdf(inPdfFileName, splitDetail, pageCount)
            }
        } else {
            ret = splitPdfWithMupdf(inPdfFileName, splitDetail, pageCount)
            if (ret.isEmpty()) {
                ret = PdfMergeSplitUtil.splitPdf(inPdfFileName, splitDetail)
            }
        }
        return ret
    }

    /**
     * pdf拆分
     *
     * @param inPdfFileName 原pdf路径
     * @param splitDetail 页码范围
     * @param pageCount 总页码
     * @return 拆分后的pdf文件路径列表
     */
    @JvmStatic
    fun splitPdfWithMupdf(
        inPdfFileName: String?,
        splitDetail: String,
        pageCount: Int
    ): ArrayList<String> {
        var begin = System.currentTimeMillis()

        val result = arrayListOf<String>()
        if (inPdfFileName == null) {
            return result
        }
        try {
            // A file of one page or fewer cannot be split. The toast is shown and an empty list
            // returned, and splitPdf then tries its other engine.
            if (pageCount <= 1) {
                ToastUtil.showToast(R.string.can_not_split)
                return result
            }

            var list = arrayListOf<Pair<Int, Int>>()
            // Fills list with inclusive, one-based (first, last) pairs parsed from splitDetail. If
            // nothing parses, an empty list is returned.
            PdfMergeSplitUtil.parseSplitRanges(splitDetail, pageCount, list)

            if (list.isEmpty()) {
                return result
            }

            var outputDir = DirsDefine.pdfDir
            for (range in list) {
                var first = range.first
                var last = range.second

                // For example, range 3-5 gives count 3, output name <base>_3-5.pdf in pdfDir, and
                // zero-based indices 2, 3 and 4 for extractPages.
                var count = last - first + 1

                var outfileName =
                    "$outputDir${FileUtil.getBaseName(inPdfFileName)}_${range.first}-${range.second}.pdf"

                // A range covering every page would only copy the file, so it is skipped with a
                // toast and the loop moves to the next range.
                if (pageCount == count) {
                    ToastUtil.showToast(R.string.tips_all_pages_selected)
                    continue
                }
                var intList = arrayListOf<Int>()
                for (i in first..last) {
                    intList.add(i - 1)
                }

                try {
                    // The output file is created before extraction. When extractPages returns "",
                    // this file is deleted so no empty file is left behind.
                    FileUtil.createFile(outfileName)
                    Log.e("PDF拆分内核pdfSplit","开始拆分（$first-$last）页")
                    var newPdf = extractPages(
                        inPdfFileName,
                        intList,
                        outfileName
                    )
                    if (newPdf.isEmpty()) {
                        FileUtil.deleteFile(outfileName)
                        Log.e("PDF拆分内核pdfSplit","失败：fileName: $outfileName")
                    } else {
                        result.add(newPdf)
                        Log.e("PDF拆分内核pdfSplit","成功：fileName: $outfileName")
                    }
                } catch (e: Exception) {
                    Log.e("MergeSplitPDFUtil", "mupdfF拆分失败 ${e.message}")
                    ToastUtil.showToast(R.string.tips_merge_failed)
                    FileUtil.deleteFile(outfileName)
                }
            }

            LogUtils.debug(
                "MergeSplitPDFUtil",
                "pdfSplitWithMupdf 耗时：${System.currentTimeMillis() - begin}"
            )
        } catch (thr: Throwable) {
            Log.e("MergeSplitPDFUtil", "mupdf 拆分失败 ${thr.message}")
            ToastUtil.showToast(R.string.tips_merge_failed)
        }

        return result
    }

    /**
     * 提取pdf上的页码到新的文件
     *
     * @param pdfPath 原文件路径
     * @param pageIndexList 提取的页码
     * @return 新文件路径
     */
    @JvmStatic
    fun extractPagesToFile(
        pdfPath: String,
        pageIndexList: List<Int>,
        outFile: String? = null
    ): String {

        // Same engine order and fallback as splitPdf. The iText call is not given outFile, so
        // outFile only takes effect when the MuPDF path produces the result.
        var fileName = if (CloudCfgMgr.globalCfg.isUseItextPdf) {
            var newPdf = PdfMergeSplitUtil.extractPages(pdfPath, pageIndexList)
            if (newPdf.isEmpty()) {
                extractPages(pdfPath, pageIndexList, outFile)
            } else {
                newPdf
            }
        } else {
            val newPdf = extractPages(pdfPath, pageIndexList, outFile)
            if (newPdf.isEmpty()) {
                PdfMergeSplitUtil.extractPages(pdfPath, pageIndexList)
            } else {
                newPdf
            }
        }

        return fileName
    }

    /**
     * 提取pdf上的页码到新的文件
     *
     * @param pdfPath 原文件路径
     * @param pageIndexList 提取的页码
     * @return 新文件路径
     */
    @JvmStatic
    fun extractPages(pdfPath: String, pageIndexList: List<Int>, outFile: String? = null): String {
        var begin = System.currentTimeMillis()
        // The new in-memory document receives pages in list order at positions 0, 1, 2 and so on.
        // A repeated index copies that page again.
        val pdf = PDFDocument()
        // Without outFile, a new Extra-type path is built from DirsDefine.
        val fileName =
            outFile ?: DirsDefine.buildPdfPath(DirsDefine.PDFType.Extra, true)
        val document = openPdf(pdfPath)
        if (document != null) {
            try {
                var index = 0
                pageIndexList.forEach { i ->
                    copyPage(document, i, pdf, index++)
                }
                document.destroy()

            } catch (e: Exception) {
                pdf.destroy()
                FileUtil.deleteFile(fileName)
                Log.e("MergeSplitPDFUtil", "mupdf 提取失败 ${e.message}")
                return ""
            }

            val ret = savePdf(pdf, fileName, SaveOptions())

            LogUtils.debug(
                "MergeSplitPDFUtil",
                "pdfExtractWithMupdf 耗时：${System.currentTimeMillis() - begin}"
            )
            // Returns "" when the source is not a PDF or the save fails; otherwise it returns the
            // written path.
            return if (ret.not()) "" else fileName
        } else {
            return ""
        }
    }

    /**
     * 合并图片到PDF文件
     *
     * @param imgFileList     图片列表
     * @param pdfPath         输出PDF路径
     * @param imageScaleType  缩放PDF中的图片
     * @param compressImg     是否压缩图片
     * @param quality         压缩质量
     * @return 输出PDF路径
     */
    @JvmStatic
    fun imagesToPdf(
        imgFileList: List<String>,
        pdfPath: String,
        imageScaleType: PDFImageScale,
        compressImg: Boolean,
        quality: Int
    ): String {
        val begin = System.currentTimeMillis()
        LogUtils.debug("PdfUtils", "MuPdfConverter convertImageToPdf start")
        progressListener?.onPositionChanged(imgFileList.size)

        var tempPathList = imgFileList

        if (compressImg) {
            tempPathList = ArrayList<String>()

            // With compression on, the quality sets the largest size kept. For example, quality 50
            // gives sqrtNum 2.0, so any image over 595*842*4 = 2,003,960 pixels is reloaded at an
            // override of 1190x1684. Smaller images keep their original path.
            var sqrtNum = 1 + (quality * 2) / 100f
            var index = 0
            for (path in imgFileList) {
                var outPath = path
                val imgSize = BitmapUtils.getImageSize(outPath)
                val imgW = imgSize.width
                val imgH = imgSize.height
                if (imgW * imgH > 595 * 842 * sqrtNum * sqrtNum) {
                    val options = RequestOptions()
                        .override((595 * sqrtNum).toInt(), (842 * sqrtNum).toInt())
                    // future.get() blocks the calling thread until Glide decodes. When it throws,
                    // compressBmp is null and the original path is used unchanged.
                    val future = Glide.with(AppInfo.appContext!!).asBitmap().load(outPath)
                        .apply(options).submit()
                    val compressBmp: Bitmap? = try {
                        future.get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    if (compressBmp != null) {
                        // The timestamp plus the loop index keeps names distinct, even when
                        // several images finish in the same millisecond.
                        outPath =
                            DirsDefine.cacheTempDir + File.separator + System.currentTimeMillis() + "_$index.jpg"
                        val bos = ByteArrayOutputStream()
                        compressBmp.compress(
                            Bitmap.CompressFormat.JPEG, quality, bos
                        )
                        BitmapLoader.saveBitmap(compressBmp, outPath, Bitmap.CompressFormat.JPEG)
                    }
                }

                (tempPathList as ArrayList<String>).add(outPath)
                index++
            }
        }

        // A4 with zero margins. Each image is added and then followed by newPage, so every image
        // gets its own page.
        val outPdf = com.itextpdf.text.Document(PageSize.A4, 0f, 0f, 0f, 0f)
        val stream = FileOutputStream(pdfPath)
        try {
            PdfWriter.getInstance(outPdf, stream)
            outPdf.open()
            val size = tempPathList.size
            for (i in 0 until size) {
                val img = Image.getInstance(tempPathList[i])
                img.alignment = Image.MIDDLE
                val fitScale = img.width
                // FIT_PAGE_WIDTH scales to the A4 width minus 40 points. For example, an image
                // 1190 wide is scaled to 555/1190*100 ≈ 46.6 percent. FIT_W_H shrinks the image to
                // fit within the whole A4 page, and any other type keeps its natural size.
                if (imageScaleType == PDFImageScale.FIT_PAGE_WIDTH) {
                    img.scalePercent((PageSize.A4.width - 40) / fitScale * 100)
                } else if (imageScaleType == PDFImageScale.FIT_W_H) {
                    img.scaleToFit(PageSize.A4)
                }
                outPdf.add(img)
                outPdf.newPage()
                // The percent is computed before counting the current image. For example, 4 images
                // report 0, 25, 50 and 75, and 100 is never sent from here.
                progressListener?.onRangeChanged(i * 100 / tempPathList.size, i)
            }
        } catch (e: java.lang.Exception) {
            LogUtils.debug("ITextPdfEngine", "imagesToPDF异常了：" + e.message)
            return ""
        } finally {
            outPdf.close()
            try {
                stream.close()
            } catch (e: java.lang.Exception) {
            }
        }

        LogUtils.debug(
            "PdfUtils",
            "convertImageToPdf 完成，总耗时 ${System.currentTimeMillis() - begin} 毫秒，pdfPath: $pdfPath 文件是否存在：${
                File(
                    pdfPath
                ).exists()
            }"
        )

        return pdfPath
    }

    /**
     * 合并多个PDF
     *
     * @param pdfPaths pdf列表
     * @return 新pdf路径
     */
    @JvmStatic
    fun mergePdfs(pdfPaths: List<String>): String {
        var ret = ""

        // Same engine order and fallback rule as splitPdf, with an empty string counting as
        // failure.
        if (CloudCfgMgr.globalCfg.isUseItextPdf) {
            ret = PdfMergeSplitUtil.mergePdfs(pdfPaths)
            if (ret.isEmpty()) {
                ret = mergePdfWithMupdf(pdfPaths)
            }
        } else {
            ret = mergePdfWithMupdf(pdfPaths)
            if (ret.isEmpty()) {
                ret = PdfMergeSplitUtil.mergePdfs(pdfPaths)
            }
        }
        return ret;
    }


    /**
     * 使用mupdf合并pdf
     *
     * @param pdfPaths pdf列表
     * @return 新pdf路径，失败时为空字符串
     */
    @JvmStatic
    fun mergePdfWithMupdf(pdfPaths: List<String>): String {
        var begin = System.currentTimeMillis()

        val pdf = PDFDocument()
        val fileName = DirsDefine.buildPdfPath(DirsDefine.PDFType.Merge, true)
        // nPage is the running count of pages already copied. For example, a 3-page file fills
        // positions 0–2 and a following 2-page file fills 3–4.
        var nPage = 0
        for (pdfPath in pdfPaths) {
            try {
                val document = openPdf(pdfPath, "")

                // Inputs that do not open as a PDF are skipped, and the merge goes on with the
                // next file.
                if (document != null) {
                    val nMoveTo: Int = document.countPages()
                    for (idx in 0 until nMoveTo) {
                        copyPage(document, idx, pdf, nPage + idx)
                    }
                    nPage += nMoveTo
                    document.destroy()
                }
            } catch (e: java.lang.Exception) {
                pdf.destroy()
                FileUtil.deleteFile(fileName)
                Log.e("MergeSplitPDFUtil", "mupdf 合并失败 ${e.message}")
                return ""
            }
        }

        val ret = savePdf(pdf, fileName, SaveOptions())

        LogUtils.debug(
            "MergeSplitPDFUtil",
            "pdfMergeWithMupdf 耗时：${System.currentTimeMillis() - begin}"
        )

        return if (ret.not()) "" else fileName
    }

    /**
     * 判断pdf是否加密
     *
     * @param path pdf路径
     * @return 是否加密
     */
    @JvmStatic
    fun isEncryptedPdf(path: String): Boolean {
        try {
            // Any Throwable while opening or checking is logged and reported as false, so an
            // unreadable file counts as not encrypted.
            val adapter = PdfDocument(path)
            val bRet: Boolean = adapter.needsPassword()
            adapter.close()
            return bRet
        } catch (thr: Throwable) {
            LogUtils.debug("判断加密文件异常", "path: $path")
            thr.printStackTrace()
        }
        return false
    }

    /**
     * 解密pdf文件
     *
     * @param srcPdfFilePath pdf文件路径
     * @param password       密码
     * @param destPdfPath    输出pdf路径
     * @return 解密后的pdf路径，密码校验失败时为空字符串
     */
    @JvmStatic
    fun decryptPdf(
        srcPdfFilePath: String,
        password: String,
        destPdfPath: String? = null
    ): String {
        // inPdfFileName starts as the source path. If the file does not open as a PDF, that source
        // path is returned unchanged.
        var desPdfFileName = destPdfPath ?: ""
        var inPdfFileName = srcPdfFilePath
        val document = openPdfDocument(inPdfFileName)
        if (document != null) {
            // An empty password is treated as a failed check and never passed to MuPDF.
            val authPsdOK = if (TextUtils.isEmpty(password)) {
                false
            } else {
                document.authenticatePassword(password)
            }

            if (authPsdOK) {
                if (desPdfFileName.isEmpty()) {
                    // Without a destination, the decrypted copy keeps the source file name inside
                    // cacheTempDir.
                    desPdfFileName = "${DirsDefine.cacheTempDir}${File.separator}" + FileUtil.getFileName(inPdfFileName)
                }
                savePdf(
                    document,
                    desPdfFileName, SaveOptions()
                )
                document.destroy()

                inPdfFileName = desPdfFileName
            } else {
                inPdfFileName = ""
            }
        }
        return inPdfFileName
    }

    @JvmStatic
    fun openPdfDocument(pdfPath: String): PDFDocument? {
        // Same check as openPdf, but without a password and with a different log message.
        val pdfDocument = Document.openDocument(pdfPath)
        if (pdfDocument !is PDFDocument) {
            ThreadUtils.runOnMainThread { LogUtils.error("PdfUtils", "openNotAuthPsd") }
            return null
        }
        return pdfDocument
    }


    /**
     * 复制pdf页面
     *
     * @param inDocument 输入文件
     * @param inPage     输入文件页码
     * @param outDoc     输出文件
     * @param outPage    输出文件页码
     */
    fun copyPage(
        inDocument: PDFDocument, inPage: Int, outDoc: PDFDocument, outPage: Int
    ) {
        // A fresh page dictionary is built in outDoc instead of moving the source page object, so
        // the source's Parent link and page tree are not carried over. MediaBox, Rotate and
        // Resources can sit on an ancestor Pages node, so they are resolved through
        // getInheritable, while Contents is read from the page itself. graftObject copies each
        // value and the objects it refers to into outDoc.
        val thisPage: PDFObject = inDocument.findPage(inPage)
        val pageRef = outDoc.newDictionary()
        pageRef.put("Type", outDoc.newName("Page"))
        pageRef.put("MediaBox", outDoc.graftObject(getInheritable(thisPage, "MediaBox")))
        pageRef.put("Rotate", outDoc.graftObject(getInheritable(thisPage, "Rotate")))
        pageRef.put("Resources", outDoc.graftObject(getInheritable(thisPage, "Resources")))
        pageRef.put("Contents", outDoc.graftObject(thisPage.get("Contents")))
        // A failed insert is only logged. The caller goes on, and that page is missing from the
        // output.
        try {
            outDoc.insertPage(outPage, pageRef)
        } catch (ex: java.lang.Exception) {
            LogUtils.debug("PdfUtils", "mergeOnePage insertPage: " + ex.message)
        }
    }

    /**
     * Walks up the Parent chain from the page until a node holds key, stopping at the root, whose
     * Parent is null. When no node has it, the page's own null lookup is returned, so callers
     * always get a PDFObject.
     */
    private fun getInheritable(page: PDFObject, key: String): PDFObject {
        var node = page
        while (!node.isNull()) {
            val value = node.get(key)
            if (!value.isNull()) return value
            node = node.get("Parent")
        }
        return page.get(key)
    }

    @JvmStatic
    fun setProgressListener(listener: SeekCallback) {
        progressListener = listener
    }

    @JvmStatic
    fun selectPages(srcPdf: PDFDocument, pageIndex: List<Int>): PDFDocument {
        val outDoc = PDFDocument()
        val size = pageIndex.size
        for (idx in 0 until size) {
            copyPage(srcPdf, pageIndex[idx], outDoc, idx)
        }
        return outDoc
    }


    @JvmStatic
    fun addWatermark(
        it: WatermarkData,
        pdfPath: String,
        newPath: String,
        callback: (String, Int) -> Unit
    ) {

        val options = WatermarkOptions()
        options.text = it.text
        options.color = BaseColor(it.color) // 水印颜色
        // textSize is scaled by 72/120; for example, 60 becomes 36. The rotation is negated before
        // it reaches iText.
        options.fontSize = it.textSize * 72 / 120 //水印尺寸
        options.rotation = -it.rotation  //水印旋转角度
        // All stamping runs inside the callback given to loadTtfFont. An empty font path reports
        // failure as ("", 0), the same signal used for exceptions below.
        FontLoader.loadTtfFont { ttfFilePath ->
            options.ttfFilePath = ttfFilePath
            if (ttfFilePath.isEmpty()) {
                callback("", 0)
                return@loadTtfFont
            }

            try {
                val reader = PdfReader(pdfPath)
                val stamper = PdfStamper(reader, FileOutputStream(newPath))
                val font = if (options.ttfFilePath.isNotEmpty()) {
                    // Identity-H encoding with embedding enabled lets any glyph in the loaded TTF
                    // be drawn, not just a single-byte character set.
                    val baseFont = BaseFont.createFont(options.ttfFilePath, "Identity-H", true)
                    Font(baseFont, options.fontSize, Font.UNDEFINED, null).apply {
                        color = options.color
                    }
                } else {
                    Font(options.fontFamily, options.fontSize, Font.NORMAL, options.color)
                }
                val phrase = Phrase(options.text, font)
                val pageCount = reader.numberOfPages
                var lastTime = System.currentTimeMillis()
                // iText pages are numbered from 1. Progress is capped at 99, for example page 5 of
                // 10 gives 49, so 100 is only sent after the stamper and reader are closed.
                for (page in 1..pageCount) {
                    PdfTextUtil.drawWatermark(reader, page, stamper, phrase, options)
                    // 至少间隔50毫秒才回调一次进度
                    if (System.currentTimeMillis() - lastTime >= 50) {
                        callback(newPath, (page * 1.0f / pageCount * 99).toInt())
                        lastTime = System.currentTimeMillis()
                    }
                }
                stamper.close()
                reader.close()
            } catch (e: Exception) {
                LogUtils.debug("ITextPdfEngine", "异常了：" + e.message)
                callback("", 0)
                return@loadTtfFont
            }
            // This is reached only after the stamper and reader are closed, so a callback with 100
            // means newPath is fully written.
            callback(newPath, 100)
        }
    }

}
