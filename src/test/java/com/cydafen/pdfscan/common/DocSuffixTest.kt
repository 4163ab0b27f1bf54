package com.cydafen.pdfscan.common

import com.cydafen.pdfscan.datarepo.filecore.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DocSuffixTest {
    @Test
    fun suffixesAreLowerCaseWithoutDotAndUnique() {
        assertEquals("pdf", DocSuffix.PDF.getString())
        assertEquals("docx", DocSuffix.DOCX.getString())
        assertEquals("", DocSuffix.NONE.getString())
        assertEquals(DocSuffix.values().size, DocSuffix.values().map { it.getString() }.toSet().size)
    }

    @Test
    fun fileTypeIsFoundByItsStoredValue() {
        assertEquals(FileType.CATEGORY_EXCEL_OCR, FileType.findByValue(44))
        assertEquals(FileType.EXCEL_OCR, FileType.findByValue(45))
        assertNull(FileType.findByValue(0))
    }
}
