/*
 * Pairs an integer code with an optional value; ofCode leaves the value null.
 */
package app.archive.task

class CodedValue<T>(val code: Int, val value: T?) {
    companion object {
        fun <R> ofCode(code: Int): CodedValue<R> {
            return CodedValue(code, null)
        }
    }
}
