/*
 * A container that inflates the edit layout and exposes its RectangleCutView. getFitScale works
 * out the largest uniform scale at which the crop view's bitmap fits inside that view for a given
 * rotation.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cydafen.pdfscan.R

class PicEditView : FrameLayout{

    var clipCanvasView : RectangleCutView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Attaches the inflated layout directly to this FrameLayout, so the lookup of
        // img_canvas_view on the next line succeeds.
        LayoutInflater.from(context).inflate(R.layout.img_edit_view_layout,this,true)

        clipCanvasView = findViewById<RectangleCutView>(R.id.img_canvas_view)
    }

    /**
     * 在当前旋转角度，按比例铺满view需要的缩放大小
     */
    fun getFitScale(rotation :Int) :Float{
        // Unlike CutView.updateMatrix, no margins are subtracted here.
        clipCanvasView.bitmap?.let {
            val w = clipCanvasView.width.toFloat()
            val h = clipCanvasView.height.toFloat()
            val tw = it.width.toFloat()
            val th = it.height.toFloat()
            // Only exactly 90 or 270 swap the axes; other values, such as -90 or 450, do not.
            val needSwap = if(rotation == 90 ||rotation == 270){
                true
            } else {
                false
            }
            val scaleX = if(!needSwap) w/tw else h/tw
            val scaleY = if(!needSwap) h/th else w/th
            // The smaller ratio is used so that both sides fit. For example, a 1000x1500 view with
            // a 2000x1000 bitmap at rotation 90 gives scaleX = 1500/2000 = 0.75 and scaleY =
            // 1000/1000 = 1, so the result is 0.75.
            return if(scaleX > scaleY)  scaleY else scaleX
        }

        // Zero is returned when the crop view has no bitmap.
        return 0f
    }
}
