package app.common

object NonNullChecker {

    /** A path is valid when it holds more than blanks. */
    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()
}
