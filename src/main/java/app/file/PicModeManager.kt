/*
 * Holds where a picture came from, its processing mode and how it was captured. The defaults are
 * home tab, default mode and camera. Values change only through the three setters, and each setter
 * logs the new value under the PicModeMgr tag.
 */
package app.file

import app.log.LogUtils
import com.cydafen.pdfscan.common.Mode

class PicModeManager {

    var pictureFrom: Mode.PictureFrom = Mode.PictureFrom.HOME_TAB
        private set

    var pictureMode: Mode.PictureMode = Mode.PictureMode.DEFAULT
        private set

    var pictureGetType: Mode.PictureGetType = Mode.PictureGetType.CAMERA
        private set


    fun setPictureMode(pictureMode: Mode.PictureMode) {
        this.pictureMode = pictureMode
        LogUtils.debug("PicModeMgr", "changePicMode " + pictureMode.name)
    }

    fun setPictureFrom(pictureFrom: Mode.PictureFrom) {
        this.pictureFrom = pictureFrom
        LogUtils.debug("PicModeMgr", "changePicFrom ${this.pictureFrom.name}")
    }

    fun setPictureGetType(pictureGetType: Mode.PictureGetType) {
        this.pictureGetType = pictureGetType
        LogUtils.debug("PicModeMgr", "changePicGetType ${this.pictureGetType.name}")
    }
}
