package app.common.util

import java.io.File

/** The directory holding this file, or null at the root. */
fun File.parentOf(): File? = parentFile
