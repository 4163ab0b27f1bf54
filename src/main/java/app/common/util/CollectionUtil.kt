package app.common.util

/** List helpers: a new mutable list holding the given items in order. */
object CollectionUtil {
    @JvmStatic
    fun <T> newArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)
}
