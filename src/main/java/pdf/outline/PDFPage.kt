/*
 * Pairs a page's uri string with its index as an immutable value.
 */
package pdf.outline

data class PDFPage (val pageUri: String, val index: Int)
