/*
 * Lists the PDF tools, each paired with a fixed integer value from 1 to 12.
 */
package com.cydafen.pdfscan.funclist.pdf.panel.bean

enum class PDFToolType(val value: Int) {

    Signature(1),
    Watermark(2),
    ToMultiImage(3),
    ToLongImage(4),
    Compress(5),
    Merge(6),
    Extract(7),
    AdjustPage(8),
    Encrypt(9),
    Print(10),
    Split(11),
    ExtractText(12)
}
