/*
 * Checks DocFileUtils' suffix lookups, from a bare extension to a DocSuffix and from a full path
 * to whether it is a document, and FileType's lookup by its stored integer.
 */
package com.cydafen.pdfscan.common

import app.filetype.DocFileUtils
import com.cydafen.pdfscan.datarepo.filecore.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DocSuffixTest {
    @Test
    fun documentsAreKnownByTheirSuffix() {
        assertEquals(DocSuffix.DOCX, DocFileUtils.parseSuffix("docx"))
        // An extension that is not a document gives NONE, not null.
        assertEquals(DocSuffix.NONE, DocFileUtils.parseSuffix("zip"))
        assertEquals(DocSuffix.PPT, DocFileUtils.parseSuffix("ppt"))
        assertTrue(DocFileUtils.isDocumentFile("/sdcard/Download/slides.ppt"))
        // The upper-case suffix is expected to count as a document.
        assertTrue(DocFileUtils.isDocumentFile("/sdcard/Download/report.PDF"))
        assertFalse(DocFileUtils.isDocumentFile("/sdcard/DCIM/photo.jpg"))
        assertFalse(DocFileUtils.isDocumentFile("/sdcard/Download/archive.zip"))
    }

    @Test
    fun fileTypeIsFoundByItsStoredValue() {
        assertEquals(FileType.CATEGORY_EXCEL_OCR, FileType.findByValue(44))
        assertEquals(FileType.EXCEL_OCR, FileType.findByValue(45))
        // The value 0 matches no FileType, so the lookup gives null.
        assertNull(FileType.findByValue(0))
    }
}
