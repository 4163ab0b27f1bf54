/*
 * Clears the capture flag on a BaseTakePic, then runs its onPicDataUpdated hook.
 */
package com.cydafen.camera.takepicture.base

class BaseTakePicUpdatePicDataClosure(pic: BaseTakePic) : () -> Unit {
    val pic: BaseTakePic = pic
    override fun invoke() {
        pic.takingPic = false
        pic.onPicDataUpdated()
    }

}
