/*
 * Classifies files by suffix, maps conversion types to the source and target formats they accept,
 * picks icon resources and builds file-list entries. Most lookups go through the suffixByName,
 * convertTargetSuffix and suffixIcons maps. Each of these lookups falls back to DocSuffix.NONE or
 * 0 on a miss. getSupportedSuffixes keys on the ConvertType ordinal, not on the enum constant, so
 * it depends on declaration order. formatFileInfo needs AppInfo.appContext to be set before it is
 * called, and listFileItems reads a directory one level deep.
 */
package app.filetype

import app.agreement.FileSizeFormatter
import app.storage.file.FileUtil
import app.util.AppInfo
import app.util.TimeUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.common.FileType
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import java.io.File

/**
 * 文档文件工具类
 */
object DocFileUtils {

    // ==================== 文档格式识别 ====================

    /**
     * 判断是否为文档类型
     */
    fun isDocumentSuffix(docSuffix: DocSuffix): Boolean {
        // Accepts office, PDF, text, EPUB, HTML, CAD-family and SVG suffixes. JPG, JPEG and PNG
        // are in suffixByName but return false here, as does NONE.
        return docSuffix == DocSuffix.DOC
                || docSuffix == DocSuffix.DOCX
                || docSuffix == DocSuffix.PPTX
                || docSuffix == DocSuffix.PPT
                || docSuffix == DocSuffix.XLSX
                || docSuffix == DocSuffix.XLS
                || docSuffix == DocSuffix.PDF
                || docSuffix == DocSuffix.TXT
                || docSuffix == DocSuffix.EPUB
                || docSuffix == DocSuffix.HTML
                || docSuffix == DocSuffix.CAD
                || docSuffix == DocSuffix.DWG
                || docSuffix == DocSuffix.DXF
                || docSuffix == DocSuffix.DWT
                || docSuffix == DocSuffix.SVG
    }

    /**
     * 文档后缀字符串 → 枚举映射
     */
    val suffixByName: Map<String, DocSuffix> = mapOf(
        DocSuffix.PDF.getString() to DocSuffix.PDF,
        DocSuffix.DOCX.getString() to DocSuffix.DOCX,
        DocSuffix.DOC.getString() to DocSuffix.DOC,
        DocSuffix.PPTX.getString() to DocSuffix.PPTX,
        DocSuffix.PPT.getString() to DocSuffix.PPT,
        DocSuffix.XLSX.getString() to DocSuffix.XLSX,
        DocSuffix.XLS.getString() to DocSuffix.XLS,
        DocSuffix.TXT.getString() to DocSuffix.TXT,
        DocSuffix.JPG.getString() to DocSuffix.JPG,
        DocSuffix.JPEG.getString() to DocSuffix.JPEG,
        DocSuffix.PNG.getString() to DocSuffix.PNG,
        DocSuffix.EPUB.getString() to DocSuffix.EPUB,
        DocSuffix.HTML.getString() to DocSuffix.HTML,
        DocSuffix.CAD.getString() to DocSuffix.CAD,
        DocSuffix.DWG.getString() to DocSuffix.DWG,
        DocSuffix.DXF.getString() to DocSuffix.DXF,
        DocSuffix.DWT.getString() to DocSuffix.DWT,
        DocSuffix.SVG.getString() to DocSuffix.SVG,
    )

    /**
     * 根据文件路径判断是否为支持的文档格式
     */
    fun isDocumentFile(filePath: String): Boolean {
        // The extension is lowercased before lookup. Any extension not in suffixByName becomes
        // NONE, which isDocumentSuffix rejects, so an unknown file is never reported as a
        // document.
        val suffix = FileUtil.getExtension(filePath).lowercase()
        return isDocumentSuffix(suffixByName[suffix] ?: DocSuffix.NONE)
    }

    /**
     * 根据后缀名字符串解析 DocSuffix
     */
    fun parseSuffix(suffix: String): DocSuffix {
        // Unlike isDocumentFile, this does not lowercase its input, so the caller must match the
        // case of the map keys. Any miss, including an empty string, returns NONE.
        return suffixByName[suffix] ?: DocSuffix.NONE
    }

    // ==================== 格式转换 ====================

    /**
     * 获取该转换类型支持的原始格式列表
     */
    fun getSupportedSuffixes(convertType: ConvertType): ArrayList<DocSuffix> {
        val list = ArrayList<DocSuffix>()
        // 按 ConvertType 的序号区分原始格式
        when (convertType.ordinal) {
            1, 21 -> {
                list.add(DocSuffix.DOCX)
                list.add(DocSuffix.DOC)
            }
            2, 19 -> {
                list.add(DocSuffix.XLSX)
                list.add(DocSuffix.XLS)
            }
            3, 20 -> {
                list.add(DocSuffix.PPTX)
                list.add(DocSuffix.PPT)
            }
            4 -> {
                list.add(DocSuffix.JPG)
                list.add(DocSuffix.JPEG)
                list.add(DocSuffix.PNG)
            }
            5, 22 -> {
                list.add(DocSuffix.TXT)
            }
            6, 23 -> {
                list.add(DocSuffix.HTML)
            }
            7, 24 -> {
                list.add(DocSuffix.EPUB)
            }
            8 -> {
                list.add(DocSuffix.CAD)
                list.add(DocSuffix.DWG)
                list.add(DocSuffix.DXF)
                list.add(DocSuffix.DWT)
                list.add(DocSuffix.SVG)
            }

            // 以 PDF 为原始格式的转换
            in 9..18 -> {
                list.add(DocSuffix.PDF)
            }

            // Ordinal 25 accepts PDF plus the Word, Excel, text, HTML, EPUB and CAD-family
            // formats. It accepts neither PPT/PPTX nor image suffixes.
            25 -> {
                list.add(DocSuffix.PDF)
                list.add(DocSuffix.DOCX)
                list.add(DocSuffix.DOC)
                list.add(DocSuffix.XLSX)
                list.add(DocSuffix.XLS)
                list.add(DocSuffix.TXT)
                list.add(DocSuffix.HTML)
                list.add(DocSuffix.EPUB)
                list.add(DocSuffix.CAD)
                list.add(DocSuffix.DWG)
                list.add(DocSuffix.DXF)
                list.add(DocSuffix.DWT)
                list.add(DocSuffix.SVG)
            }

            else -> {
                // An unmatched ordinal, for example 0, yields a one-element list holding NONE
                // rather than an empty list. supportsConvert(type, NONE) is therefore true for
                // such types.
                list.add(DocSuffix.NONE)
            }
        }
        return list
    }

    /**
     * 判断原始文档是否支持该转换类型
     */
    fun supportsConvert(convertType: ConvertType, oriSuffix: DocSuffix): Boolean {
        // A new list is built on every call and searched linearly. For example, a type with
        // ordinal 1 and oriSuffix DOC gives true, while PDF gives false.
        return getSupportedSuffixes(convertType).contains(oriSuffix)
    }

    /**
     * 获取转换类型的目标格式对应的 DocSuffix
     */
    val convertTargetSuffix: Map<ConvertType, DocSuffix> = mapOf(
        ConvertType.WORD_2_PDF to DocSuffix.PDF,
        ConvertType.TXT_2_PDF to DocSuffix.PDF,
        ConvertType.EXCEL_2_PDF to DocSuffix.PDF,
        ConvertType.PPT_2_PDF to DocSuffix.PDF,
        ConvertType.PIC_2_PDF to DocSuffix.PDF,
        ConvertType.HTML_2_PDF to DocSuffix.PDF,
        ConvertType.EPUB_2_PDF to DocSuffix.PDF,
        ConvertType.CAD_2_PDF to DocSuffix.PDF,
        ConvertType.PDF_2_WORD to DocSuffix.DOCX,
        ConvertType.PDF_2_TXT to DocSuffix.TXT,
        ConvertType.PDF_2_HTML to DocSuffix.HTML,
        ConvertType.PDF_2_PPT to DocSuffix.PPTX,
        ConvertType.PDF_2_EPUB to DocSuffix.EPUB,
        ConvertType.PDF_2_EXCEL to DocSuffix.XLSX,
        ConvertType.PDF_2_PIC to DocSuffix.JPG,
    )

    /**
     * Types absent from convertTargetSuffix give NONE. PDF_2_PIC maps only to JPG, never to PNG.
     */
    fun getTargetSuffix(convertType: ConvertType): DocSuffix {
        return convertTargetSuffix[convertType] ?: DocSuffix.NONE
    }

    // ==================== PDF 识别 ====================

    fun isPdf(docSuffix: DocSuffix): Boolean {
        return docSuffix == DocSuffix.PDF
    }

    // ==================== 图标映射 ====================

    /**
     * 获取文件类型的图标资源 ID
     */
    fun getIconRes(fileType: FileType, docSuffix: DocSuffix): Int {
        // The folder check runs first, so a folder's docSuffix is ignored and every folder gets
        // the same icon.
        if (fileType == FileType.FOLDER) {
            return R.drawable.icon_folder_small_x
        }
        // Suffixes without an entry, such as JPG, PNG or NONE, return 0. Callers must treat 0 as
        // having no icon.
        return suffixIcons[docSuffix] ?: 0
    }

    /**
     * Old and new formats of one family share a drawable, so DOC and DOCX show the same icon.
     */
    val suffixIcons: Map<DocSuffix, Int> = mapOf(
        DocSuffix.DOC to R.drawable.icon_doc_x,
        DocSuffix.DOCX to R.drawable.icon_doc_x,
        DocSuffix.PPT to R.drawable.icon_ppt_x,
        DocSuffix.PPTX to R.drawable.icon_ppt_x,
        DocSuffix.XLS to R.drawable.icon_xls_x,
        DocSuffix.XLSX to R.drawable.icon_xls_x,
        DocSuffix.PDF to R.drawable.icon_pdf_x,
        DocSuffix.TXT to R.drawable.icon_txt_x,
        DocSuffix.HTML to R.drawable.icon_html_x,
        DocSuffix.EPUB to R.drawable.icon_epub_x,
        DocSuffix.DWG to R.drawable.icon_dwg_x,
        DocSuffix.CAD to R.drawable.icon_cad_x,
        DocSuffix.DXF to R.drawable.icon_dxf_x,
        DocSuffix.DWT to R.drawable.icon_dwt_x,
        DocSuffix.SVG to R.drawable.icon_svg_x,
    )

    /**
     * 来源图标映射
     */
    val sourceIcons: Map<String, Int> = mapOf(
        "star" to R.drawable.icon_doc_source_star_x,
        "pdfscan" to R.drawable.icon_doc_source_pdfscan_x,
        "sdcard" to R.drawable.icon_folder_small_x,
        "wechat" to R.drawable.icon_doc_source_wechat_x,
        "qq" to R.drawable.icon_doc_source_qq_x,
        "qqbrowser" to R.drawable.icon_doc_source_qqbrowser_x,
        "dingding" to R.drawable.icon_doc_source_dingding_x,
        "feishu" to R.drawable.icon_doc_source_feishu_x,
        "wps" to R.drawable.icon_doc_source_wps_x,
        "baidu" to R.drawable.icon_doc_source_baidu_x,
        "huawei" to R.drawable.icon_doc_source_hw_x,
        "download" to R.drawable.icon_folder_download_x,
        "document" to R.drawable.icon_folder_doc_x,
    )

    // ==================== 文件信息格式化 ====================

    /**
     * 格式化文件信息：时间 + 大小
     */
    fun formatFileInfo(lastModifiedTime: Long, fileLength: Long): String {
        // The !! throws NullPointerException if the application context has not been stored yet.
        // This method must only run after it is set.
        val timeStr = TimeUtil.formatter.formatTimeAgo(AppInfo.appContext!!, lastModifiedTime)
        val dateStr = TimeUtil.formatter.formatDate(lastModifiedTime, "yyyy-MM-dd hh:mm:ss")
        val sizeStr = FileSizeFormatter.formatFileSize(fileLength)
        // With an empty size string the result is the relative time and the date joined by a
        // space. Otherwise the size is appended inside full-width parentheses with no space before
        // them.
        return if (sizeStr.isEmpty()) "$timeStr $dateStr" else "$timeStr $dateStr（$sizeStr）"
    }

    // ==================== 文件 → FileItemBean ====================

    /**
     * 将文件转换为 FileItemBean
     */
    fun toFileItem(file: File): FileItemBean {
        // Only a directory becomes FOLDER. Everything else, including a path that no longer
        // exists, becomes FILE.
        return if (file.isDirectory) {
            FileItemBean(file.absolutePath, FileType.FOLDER)
        } else {
            FileItemBean(file.absolutePath, FileType.FILE)
        }
    }

    /**
     * 扫描目录下的文件，返回 FileItemBean 列表
     */
    fun listFileItems(dirPath: String): ArrayList<FileItemBean> {
        val list = ArrayList<FileItemBean>()
        val dir = File(dirPath)
        // A missing path returns an empty list. listFiles returns null for a non-directory or an
        // I/O error, and that case also gives an empty list.
        if (!dir.exists()) return list
        val files = dir.listFiles() ?: return list
        for (f in files) {
            // Subdirectories are skipped without recursion, so only direct children are listed.
            // They keep the order listFiles returns, unsorted, and every item ends up typed FILE.
            if (f.isDirectory) continue  // 只处理文件，跳过文件夹
            list.add(toFileItem(f))
        }
        return list
    }

    // ==================== 常量 ====================

    val suffixMimeTypeMap: HashMap<String, String> = hashMapOf(
        ".doc" to "application/msword",
        ".pdf" to "application/pdf",
        ".ppt" to "application/vnd.ms-powerpoint",
        ".xls" to "application/vnd.ms-excel",
        ".docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        ".pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        ".xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    )
}
