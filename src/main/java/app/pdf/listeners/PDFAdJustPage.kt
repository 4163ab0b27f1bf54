/*
 * Holds one page's URI, its index and whether it is selected.
 */
package app.pdf.listeners

data class PdfAdjustPage(var pageUri: String, val index: Int, var isSelected: Boolean = false) {
	/**
	 * The text prints the name PDFAdJustPage rather than the declared class name.
	 */
	override fun toString(): String = "PDFAdJustPage(pageUri=$pageUri, index=$index, isSelected=$isSelected)"
}
