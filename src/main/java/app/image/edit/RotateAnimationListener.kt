/*
 * Applies one rotation step to a QuadrangleCutView over an animation. At start it sets the
 * animation scale, adds the rotation to the shape angle, rebuilds the matrix and shader, and
 * redraws. At end it clears the animating flag and the layer type, and copies the view's rotation
 * into the picture.
 */
package app.image.edit

import android.view.View
import android.view.animation.Animation
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.QuadrangleCutView
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class RotateAnimationListener(
    val cutView: QuadrangleCutView,
    val scale: Float,
    val rotation: Int,
    val picture: PictureBean
) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

        cutView.setIsRotateAnimating(true)

        //开始时进行换算到对应的角度和图片以及缩放值
        cutView.setAnimScale(scale)

        // The modulo wraps the angle, so 270 plus 90 gives 0.
        cutView.shape.rotation = (cutView.shape.rotation + rotation) % 360

        cutView.updateMatrix(cutView.width, cutView.height)


        val bitmap = cutView.bitmap
        if (bitmap != null && cutView.pathView != null) {
            cutView.pathView!!.updateShader(bitmap, cutView.shape.rotation)
        }


        cutView.invalidate()
    }

    override fun onAnimationEnd(animation: Animation) {
        cutView.setLayerType(View.LAYER_TYPE_NONE, null)
        cutView.setIsRotateAnimating(false)

        picture.cutShape.rotation = cutView.shapeRotation
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
