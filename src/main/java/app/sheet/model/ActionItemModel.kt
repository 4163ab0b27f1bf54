/*
 * Immutable sheet action holding display text, a tag and an optional image resource.
 */
package app.sheet.model

data class ActionItemModel(
        val text: CharSequence ,
        val tag: String ,
        val imageRes: Int?
)
