package app.core.base.text.util

/** Text helpers: the given parts joined into one string. */
object StringHelper {
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
