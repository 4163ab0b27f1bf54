/*
 * Maps search results to file paths: a File to its resolved path, or a FileBean list to the newest
 * entry's edited or stored file.
 */
package app.filetab.search

import app.data.file.FileRepository
import app.file.model.FileNameResolver
import com.google.gson.Gson
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import lib.common.util.FileUtil
import java.io.File

class PathResolver : FileNameResolver {

  override fun resolveName(file: File): String? {
    // Null when resolution fails; if the resolved file is missing, FileUtil's path of the original
    // is used.
    val f = FileUtil.resolveFile(file) ?: return null
    return if (!f.exists()) {
      FileUtil.getPath(file)
    } else {
      f.absolutePath
    }
  }

  override fun resolveNames(list: List<FileBean>): String? {
    var editPath: String? = null
    var latestFile: FileBean? = null

    // pick the file with the newest lastTime
    val iterator = list.iterator()
    // Ties keep the earlier entry; e.g. times 5, 9, 9 pick the second. An empty list gives null.
    if (iterator.hasNext()) {
      latestFile = iterator.next()
      if (iterator.hasNext()) {
        var lastTime = latestFile!!.lastTime!!
        do {
          val compareFile = iterator.next()!!
          val timeMills = compareFile.lastTime!!
          if (lastTime < timeMills) {
            latestFile = compareFile
            lastTime = timeMills
          }
        } while (iterator.hasNext())
      }
    }

    latestFile?.let {
      if (it.extraData.isNotEmpty()) {
        editPath = Gson().fromJson(it.extraData, CutShapeEx::class.java)?.editPath
      }
      // A missing or nonexistent editPath falls back to the repository file for fileId.
      if (editPath == null || !File(editPath).exists()) {
        editPath = FileRepository.getFile(it.fileId).absolutePath
      }
    }

    return editPath
  }
}
