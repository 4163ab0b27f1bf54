package lib.common.util

import java.io.File
import java.io.IOException
import java.util.Stack

object FileUtil {

    /** 文件的规范形式 (解析 . / .. 和链接), 解析失败时为 null */
    fun resolveFile(file: File): File? =
        try {
            // Resolving can touch the file system and throw IOException. That case gives null
            // instead.
            file.canonicalFile
        } catch (e: IOException) {
            null
        }

    /** 文件给出时的路径 */
    fun getPath(file: File): String = file.path

    /** 栈顶的元素, 空栈时为 null */
    fun <T> peek(stack: Stack<T>): T? = if (stack.isEmpty()) null else stack.peek()
}
