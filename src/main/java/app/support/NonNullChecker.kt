/*
 * Null, empty and whitespace-only strings are invalid; any other string is valid.
 */
package app.support

object NonNullChecker {
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()
}
