/*
 * Supplies the unfiltered preview of one page. It returns the cached bitmap when there is one;
 * otherwise it decodes a bitmap bounded by the screen size and caches it for later. On that first
 * decode it also records the file's rotation and the detected crop corners on the page's cut
 * shape. It returns null if the selection has moved on or decoding failed.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit

import android.graphics.Bitmap
import app.util.BitmapLoader
import app.util.ScreenUtil
import app.image.edit.BitmapCache
import com.cydafen.scan.core.Scanner

class ImgProcessVMLoadOrgPreviewBmpClosure(private val vm: ImgProcessVM, private val index: Int) :
    () -> Bitmap? {
    override fun invoke(): Bitmap? {
        // A newer selection makes this work stale, so it is skipped.
        if (vm.selectedIndex != index) {
            return null
        }
        val pic = vm.pictureList[index]
        var orgBmp = BitmapCache.get(pic.originalPath)
        if (orgBmp == null) {
            // decode no larger than the longer screen side, capped at 2000px
            var maxSize = Math.max(ScreenUtil.getInstance().screenWidth, ScreenUtil.getInstance().screenHeight)
            // For a 1080x2400 screen the bound is 2400, cut to 2000; a 1080x1920 screen keeps
            // 1920.
            if (maxSize > 2000) {
                maxSize = 2000
            }
            var decodedBmp: Bitmap? = null
            val loadedBmp = BitmapLoader.decodeBitmap(pic.originalPath, maxSize, maxSize)
            if (loadedBmp != null) {
                // detect the crop corners when none have been stored yet
                if (!pic.cutShape.hasValue() || !pic.cutShape.hasBackUpPoint()) {
                    pic.cutShape.rotation = BitmapLoader.readRotation(pic.originalPath)
                    val points = Scanner.getQuadrangle(loadedBmp).toArray()
                    pic.cutShape.setBackUpPoints(points)
                    pic.cutShape.setPoints(points, loadedBmp.width, loadedBmp.height)
                }
                decodedBmp = loadedBmp
            }
            if (decodedBmp != null) {
                BitmapCache.put(pic.originalPath, decodedBmp)
            }
            orgBmp = decodedBmp
        }
        return orgBmp
    }
}
