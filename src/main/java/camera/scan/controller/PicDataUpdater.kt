/*
 * Feeds each saved picture back into a BaseTakePic as a one-item path list, with an update closure
 * over the same instance.
 */
package camera.scan.controller

import com.cydafen.camera.takepicture.base.BaseTakePic
import com.cydafen.camera.takepicture.base.BaseTakePicUpdatePicDataClosure
import app.log.LogUtils
import camera.picture.saver.SaveCallback

class PicDataUpdater(val takePic: BaseTakePic) : SaveCallback {
    override fun onSaved(oriPath: String) {
        // An empty path is dropped, and only the takingPic flag is cleared.
        if (oriPath.isEmpty()) { takePic.takingPic = false; return }
        val picPathList: ArrayList<String> = arrayListOf(oriPath);

        LogUtils.debug("BaseTakePic", "得到图片数据，更新界面")
        takePic.add2PicList(picPathList, BaseTakePicUpdatePicDataClosure(takePic));
    }
}
