/*
 * Runs clip detection on the drawer's current frame, then computes how that frame fits the
 * preview. It returns early, leaving the transform untouched, when there is no engine or no quad
 * is found. The zoom fits the frame inside the preview, swapping the preview sides for 90 and 270
 * degree rotation. It centres the frame through cropRect and builds rotation matrices about the
 * preview centre.
 */
package app.camera.ui

import com.cydafen.camera.CameraDelegate
import java.util.concurrent.Callable

class ClipMatrixTask(private val outerRef:ClipAreaDrawer, private val frameWidth: Int, private val frameHeight: Int, private val previewWidth: Int, private val previewHeight: Int):
    Callable<Unit> {

    override fun call() {
        val w = frameWidth
        val h = frameHeight
        val engine = CameraDelegate.getInstance().engine
        if (engine == null ){
            return
        }
        // Throws if frameData has not been set before the task runs.
        val clipQuad = engine.detectClip(outerRef.frameData!!, w, h)
        if (clipQuad == null ) {
            return
        }
        if (outerRef.clipState.quad == null) {
            outerRef.clipState.quad = clipQuad
        } else {
            // The stored quad is replaced when any corner moved 35 or more pixels on an axis, or
            // when the new quad hugs all four frame edges.
            if (!clipQuad.isNearby(clipQuad.pointLT, outerRef.clipState.quad!!.pointLT) || !clipQuad.isNearby(clipQuad.pointRT, outerRef.clipState.quad!!.pointRT)|| !clipQuad.isNearby(clipQuad.pointLB, outerRef.clipState.quad!!.pointLB)|| !clipQuad.isNearby(clipQuad.pointRB, outerRef.clipState.quad!!.pointRB) || !clipQuad.isOutOfBounds(w, h)) {
                outerRef.clipState.quad = clipQuad
            }
        }

        //预览倍率
        val it = outerRef.transform
        val rotate = outerRef.rotation // camera preview rotation
        val screenWidth = previewWidth.toFloat() //屏幕宽
        val screenHeight = previewHeight.toFloat() //屏幕高
        val width = screenWidth //图像中间框宽
        val height = screenHeight //图像中间框高
        //计算缩放倍率
        val rotated = rotate == 90 || rotate == 270
        val widthRatio = (if (rotated) height else width) / frameWidth
        val heightRatio = (if (rotated) width else height) / frameHeight
        // The smaller ratio keeps the whole frame visible; for a 1000x2000 preview, a 500x500
        // frame and rotation 0, the ratios are 2 and 4, so zoom is 2.
        val zoomRatio = if (widthRatio > heightRatio) heightRatio else widthRatio
        //CALCULATE MATRIX
        val cropRect=it.cropRect
        // Centres the scaled frame; in that example top is (2000-1000)/2=500, left is 0 and right
        // is 499*2=998.
        cropRect.top=(height - frameHeight * zoomRatio) / 2.0f
        cropRect.bottom=(frameHeight - 1) * zoomRatio + cropRect.top
        cropRect.left=(width - frameWidth * zoomRatio) / 2.0f
        cropRect.right=(frameWidth - 1) * zoomRatio + cropRect.left
        it.zoomRatio=zoomRatio
        it.inverseMatrix.reset()
        // inverseMatrix undoes the rotation that previewMatrix applies, both pivoting on the
        // preview centre.
        it.inverseMatrix.postRotate(-rotate.toFloat(),screenWidth/2.0f,screenHeight/2.0f)
        it.previewMatrix.reset()
        it.previewMatrix.postRotate(rotate.toFloat(),screenWidth/2.0f,screenHeight/2.0f)

    }
}
