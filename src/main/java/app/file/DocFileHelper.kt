/*
 * Turns archive file records into picture beans or displayable paths, reading crop data from the
 * record's extra JSON, and looks up display names in FileRepository.
 */
package app.file

import android.util.Log
import app.data.file.FileRepository
import com.google.gson.Gson
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import java.io.File

class DocFileHelper {

    fun toPictureBean(file: ResponseFileInfo, pictureFrom: Mode.PictureFrom): PictureBean {
        val picBean = PictureBean()
        picBean.originalPath = file.path
        picBean.pictureFrom = pictureFrom
        picBean.pictureId = file.fileId

        // A crop shape is attached only when extra holds text; malformed JSON makes Gson throw
        // here.
        if (!file.extra.isNullOrEmpty()) {
            picBean.cutShape = Gson().fromJson(file.extra, CutShapeEx::class.java)
        }
        return picBean
    }

    fun toFilePath(file: ResponseFileInfo): String {
        var path = file.path
        if (!file.extra.isNullOrEmpty()) {
            val cutShapeEx = Gson().fromJson(file.extra, CutShapeEx::class.java)
            // The edited crop image is used only if its path is set and the file exists. Otherwise
            // an error is logged and the original path is kept.
            if (cutShapeEx.editPath.isNotEmpty() && File(cutShapeEx.editPath).exists()) {
                path = cutShapeEx.editPath
            } else {
                Log.e("DocWrapper", "file2Path 没有生成裁剪图，请检查！！！")
            }
        }
        return path
    }

    /** 文档在归档库里的显示名 */
    fun getDocDisplayName(file: ResponseFileInfo): String =
        FileRepository.getFileBean(file.fileId).displayName ?: ""
}
