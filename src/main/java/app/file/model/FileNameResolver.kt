/*
 * Derives a nullable name from a File or a FileBean list.
 */
package app.file.model

import com.cydafen.pdfscan.datarepo.bean.FileBean
import java.io.File

interface FileNameResolver {
    fun resolveName(srcFile: File): String?

    fun resolveNames(pdfFiles: List<FileBean>): String?
}
