/*
 * Two lookup tables between document suffixes and browsing categories: suffixToCategory maps each
 * suffix to one category, and categoryToSuffixes gives the reverse plus an ALL entry. Both must be
 * edited together when a suffix is added, or filtering and labelling will disagree.
 */
package app.agreement

import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.common.FileCategory

object FileCategoryMaps {
    /**
     * Several suffixes share a category; for example, DOC and DOCX both give Word, and the drawing
     * formats and SVG fall into Other. A get on an unlisted suffix returns null.
     */
    val suffixToCategory =
        mapOf(
            DocSuffix.PDF to FileCategory.PDF,
            DocSuffix.DOC to FileCategory.Word,
            DocSuffix.DOCX to FileCategory.Word,
            DocSuffix.XLS to FileCategory.Excel,
            DocSuffix.XLSX to FileCategory.Excel,
            DocSuffix.PPT to FileCategory.Ppt,
            DocSuffix.PPTX to FileCategory.Ppt,
            DocSuffix.TXT to FileCategory.Txt,
            DocSuffix.EPUB to FileCategory.Epub,
            DocSuffix.HTML to FileCategory.HTML,
            DocSuffix.CAD to FileCategory.Other,
            DocSuffix.DWG to FileCategory.Other,
            DocSuffix.DXF to FileCategory.Other,
            DocSuffix.DWT to FileCategory.Other,
            DocSuffix.SVG to FileCategory.Other,
        )

    /**
     * ALL lists every suffix from suffixToCategory in the same order and has no reverse entry,
     * since no suffix maps to ALL.
     */
    val categoryToSuffixes =
        mapOf(
            FileCategory.ALL to listOf(
                DocSuffix.PDF,
                DocSuffix.DOC,
                DocSuffix.DOCX,
                DocSuffix.XLS,
                DocSuffix.XLSX,
                DocSuffix.PPT,
                DocSuffix.PPTX,
                DocSuffix.TXT,
                DocSuffix.EPUB,
                DocSuffix.HTML,
                DocSuffix.CAD,
                DocSuffix.DWG,
                DocSuffix.DXF,
                DocSuffix.DWT,
                DocSuffix.SVG,
            ),
            FileCategory.PDF to listOf(DocSuffix.PDF),
            FileCategory.Word to listOf(DocSuffix.DOC, DocSuffix.DOCX),
            FileCategory.Excel to listOf(DocSuffix.XLS, DocSuffix.XLSX),
            FileCategory.Ppt to listOf(DocSuffix.PPT, DocSuffix.PPTX),
            FileCategory.Txt to listOf(DocSuffix.TXT),
            FileCategory.Epub to listOf(DocSuffix.EPUB),
            FileCategory.HTML to listOf(DocSuffix.HTML),
            FileCategory.Other to listOf(
                DocSuffix.CAD,
                DocSuffix.DWG,
                DocSuffix.DXF,
                DocSuffix.DWT,
                DocSuffix.SVG,
            ),
        )
}
