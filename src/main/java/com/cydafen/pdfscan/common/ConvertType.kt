package com.cydafen.pdfscan.common

/**
 * NONE means no conversion. The rest are grouped as conversions into PDF, conversions out of PDF,
 * PDF merge and extract, and per-format file operations.
 */
enum class ConvertType {
    NONE,

    /* * * * * * * * * * * * * * * * * * * * I N P U T * * * * * * * * * * * * * * * * * * *  */

    /**
     * word2Pdf
     */
    WORD_2_PDF,

    /**
     * excel2PDF
     */
    EXCEL_2_PDF,

    /**
     * ppt2PDF
     */
    PPT_2_PDF,

    /**
     * pic2PDF
     */
    PIC_2_PDF,

    /**
     * txt2PDF
     */
    TXT_2_PDF,

    /**
     * html2PDF
     */
    HTML_2_PDF,

    /**
     * epub2PDF
     */
    EPUB_2_PDF,

    /**
     * cad2PDF
     */
    CAD_2_PDF,

    /* * * * * * * * * * * * * * * * * * * * O U T P U T * * * * * * * * * * * * * * * * * * *  */

    /**
     * pdf2Word
     */
    PDF_2_WORD,

    /**
     * pdf2Excel
     */
    PDF_2_EXCEL,

    /**
     * pdf2PPT
     */
    PDF_2_PPT,

    /**
     * pdf2PIC
     */
    PDF_2_PIC,

    /**
     * pdf2Html
     */
    PDF_2_HTML,

    /**
     * pdf2Txt
     */
    PDF_2_TXT,

    /**
     * pdf2Epub
     */
    PDF_2_EPUB,

    /* * * * * * * * * * * * * * * * * * * * * P D F * * * * * * * * * * * * * * * * * * *  */

    /**
     * pdf merge
     */
    PDF_MERGE,

    /**
     * pdf extract
     */
    PDF_EXTRACT,

    /* * * * * * * * * * * * * * * * * * * * * A P P * * * * * * * * * * * * * * * * * * *  */
    PDF_FILE_OPERATE,
    EXCEL_FILE_OPERATE,
    PPT_FILE_OPERATE,
    WORD_FILE_OPERATE,
    TXT_FILE_OPERATE,
    HTML_FILE_OPERATE,
    EPUB_FILE_OPERATE,
    /**
     * This covers every format at once, unlike the single-format entries above.
     */
    ALL_FILE_OPERATE,
}
