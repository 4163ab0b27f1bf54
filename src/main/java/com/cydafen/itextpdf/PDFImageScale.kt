package com.cydafen.itextpdf

/** How an image is scaled onto a PDF page. */
enum class PDFImageScale {
    /** scaled to the page width */
    FIT_PAGE_WIDTH,

    /** scaled to fit both width and height of the page */
    FIT_W_H,
}
