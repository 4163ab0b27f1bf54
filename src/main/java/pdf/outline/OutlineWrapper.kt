/*
 * Holds one outline entry: a nullable title and uri, plus a mutable page and level.
 */
package pdf.outline

data class OutlineWrapper(
    val title: String?,
    val uri: String?,
    var page: Int,
    var level: Int
)
