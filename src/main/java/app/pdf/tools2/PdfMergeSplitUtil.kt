/*
 * Each public call opens PdfReaders, turns its request into lists of 1-based page numbers and
 * passes them to copyPages, which writes one new file with PdfCopy. Split writes one file per
 * range under DirsDefine.pdfDir, while extract and merge take a new path from
 * DirsDefine.buildPdfPath. Files written by a failed call are deleted before the empty result
 * returns.
 */
package app.pdf.tools2

import app.log.LogUtils
import app.res2.ToastUtil
import app.storage.file.FileUtil
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import java.io.File
import java.io.FileOutputStream

/**
 * 用 iText 合并、拆分、提取 pdf 页面; 失败时返回空结果, 由调用方换用 mupdf
 */
object PdfMergeSplitUtil {
    private const val TAG = "MergeSplitPDFUtil"

    /** 解析页码范围 "1-3,5" 为 (1,3),(5,5), 页码从 1 开始; 有格式不对或超出 1..pageCount 的范围时提示 range_error, 一个都不要 */
    fun parseSplitRanges(splitDetail: String, pageCount: Int, out: ArrayList<Pair<Int, Int>>) {
        // Both the ASCII and the full-width comma separate ranges, and a part without '-' has one
        // end, so "5" gives (5,5).
        for (part in splitDetail.split(',', '，')) {
            val ends = part.trim().split('-').map { it.trim().toIntOrNull() }
            val first = ends.first()
            val last = ends.last()
            // Rejects 0, reversed ranges like "5-3", more than one '-', and empty parts such as
            // one after a trailing comma; the clear also drops entries the caller put in out
            // beforehand.
            if (ends.size > 2 || first == null || last == null || first !in 1..last || last > pageCount) {
                ToastUtil.show(R.string.range_error)
                out.clear()
                return
            }
            out.add(Pair(first, last))
        }
    }

    /** 每个页码范围拆成一个新 pdf, 返回新文件路径 */
    fun splitPdf(inPdfFileName: String?, splitDetail: String): ArrayList<String> {
        val result = arrayListOf<String>()
        if (inPdfFileName == null) return result
        try {
            val reader = PdfReader(inPdfFileName)
            val ranges = arrayListOf<Pair<Int, Int>>()
            // A bad range leaves ranges empty, so no file is written and only the toast tells the
            // user.
            parseSplitRanges(splitDetail, reader.numberOfPages, ranges)
            for ((first, last) in ranges) {
                // Named after the range, e.g. (2,4) adds "_2-4.pdf" to the base name; a repeated
                // range writes the same path again and lists it twice.
                val out = "${DirsDefine.pdfDir}${FileUtil.getBaseName(inPdfFileName)}_$first-$last.pdf"
                copyPages(out, listOf(Pair(reader, (first..last).toList())))
                result.add(out)
            }
            reader.close()
        } catch (e: Exception) {
            LogUtils.error(TAG, "itext 拆分失败 ${e.message}")
            result.forEach { File(it).delete() }
            result.clear()
        }
        return result
    }

    /** 把 [pageIndexList] (从 0 开始) 提取到新 pdf, 返回新文件路径, 失败返回 "" */
    fun extractPages(pdfPath: String, pageIndexList: List<Int>): String {
        val out = DirsDefine.buildPdfPath(DirsDefine.PDFType.Extra, true)
        return try {
            val reader = PdfReader(pdfPath)
            // Indices start at 0 but iText pages start at 1, so index 0 becomes page 1.
            copyPages(out, listOf(Pair(reader, pageIndexList.map { it + 1 })))
            reader.close()
            out
        } catch (e: Exception) {
            LogUtils.error(TAG, "itext 提取失败 ${e.message}")
            File(out).delete()
            ""
        }
    }

    /** 按顺序合并多个 pdf, 返回新文件路径, 失败返回 "" */
    fun mergePdfs(pdfPaths: List<String>): String {
        val out = DirsDefine.buildPdfPath(DirsDefine.PDFType.Merge, true)
        return try {
            val readers = pdfPaths.map { PdfReader(it) }
            // Input order is kept: all pages of the first file, then all of the second, e.g. 2 and
            // 3 pages give 5.
            copyPages(out, readers.map { Pair(it, (1..it.numberOfPages).toList()) })
            readers.forEach { it.close() }
            out
        } catch (e: Exception) {
            LogUtils.error(TAG, "itext 合并失败 ${e.message}")
            File(out).delete()
            ""
        }
    }

    /**
     * Creates the output folder, then adds pages source by source; callers close their readers
     * only after this returns, since the document is finished in close().
     */
    private fun copyPages(outPath: String, sources: List<Pair<PdfReader, List<Int>>>) {
        File(outPath).parentFile?.mkdirs()
        val document = Document()
        val copy = PdfCopy(document, FileOutputStream(outPath))
        document.open()
        for ((reader, pages) in sources) {
            for (page in pages) {
                copy.addPage(copy.getImportedPage(reader, page))
            }
        }
        document.close()
    }
}
