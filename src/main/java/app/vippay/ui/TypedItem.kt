/*
 * Base for list items that carry a mutable integer view type.
 */
package app.vippay.ui

open class TypedItem(var type: Int)
