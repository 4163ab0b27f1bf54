/*
 * Mutable page record whose fields all have defaults, so it can be built without arguments.
 */
package pdf.outline

data class PDFPageBean(
    var path: String? = null,
    var index: Int = 0,
    var loadID: Long = 0,
    var searchNeedle: String? = null
)
