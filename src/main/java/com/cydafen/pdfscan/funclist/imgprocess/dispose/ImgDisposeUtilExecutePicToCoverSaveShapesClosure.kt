/*
 * Handles an archive response. It keeps the returned file entries whose paths were in the
 * requested list, stores the matching cut shape as JSON in each file record's extraData, and saves
 * the record, then calls the callback. A null response does nothing, and the callback is not
 * called.
 */
package com.cydafen.pdfscan.funclist.imgprocess.dispose

import app.data.file.FileRepository
import com.google.gson.Gson
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx

class ImgDisposeUtilExecutePicToCoverSaveShapesClosure(
    val paths: List<String?>,
    val shapeMap: HashMap<String?, CutShapeEx?>,
    val callback: () -> Unit
) : (ArchiveResponse?) -> Unit {
    override fun invoke(archiveData: ArchiveResponse?) {
        archiveData?.run {
            val infoList = ArrayList<ResponseFileInfo>().apply {
                for (info in archiveData.fileInfos) {
                    if (paths.contains(info.path)) {
                        add(info)
                    }
                }
            }
            for (pathInfo in infoList) {
                val fileBean = FileRepository.getFileBean(pathInfo.fileId)
                // Files with no entry in the map, or with a null shape, are left unchanged and not
                // re-inserted.
                shapeMap[pathInfo.path]?.let {
                    fileBean.extraData = Gson().toJson(it)
                    FileRepository.store.repository.insertFile(fileBean)
                }
            }
            callback()
        }
    }
}
