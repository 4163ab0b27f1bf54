/*
 * Finds the first page whose search result for the needle is non-empty, stores it in the model's
 * searchResultPage and returns it. With no document the page count is 0 and each searchPage call
 * yields null, so the result is -1.
 */
package com.cydafen.pdfscan.funclist.pdf.viewmodel

class PdfViewModelSearchContainPageIndexClosure(
    private val model: PdfViewModel,
    private val direction: SearchDirection,
    private val startPage: Int,
    private val searchNeedle: String
) : () -> Int {
    override fun invoke(): Int {
        val numOfPages = model.document?.pageCount() ?: 0
        var hasSearchResultPage = -1
        if (SearchDirection.Forward == direction) {
            // For example, with 5 pages and startPage 3, a forward search checks pages 3 and 4; if
            // startPage is 5 or more, no page is checked.
            for (i in startPage until numOfPages) {
                if (!(model.document?.searchPage(i, searchNeedle)).isNullOrEmpty()) {
                    hasSearchResultPage = i
                    break
                }
            }
            this.model.searchResultPage = hasSearchResultPage
        } else {
            // A backward search checks startPage itself and then every lower page down to 0.
            for (i in startPage downTo 0) {
                if (!(model.document?.searchPage(i, searchNeedle)).isNullOrEmpty()) {
                    hasSearchResultPage = i
                    break
                }
            }
            this.model.searchResultPage = hasSearchResultPage
        }

        return hasSearchResultPage
    }
}
