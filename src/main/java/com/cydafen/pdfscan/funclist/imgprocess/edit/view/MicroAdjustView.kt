/*
 * Three sliders for brightness, contrast and saturation, each with a text label, that report
 * values as fractions of 100 to a ProgressCallback. setDate moves the sliders to given fractions,
 * and setSeekBarListener installs one ProgressChangeListener per slider. The shared touched flag
 * decides whether a change in progress reaches the callback. Changes made in code while the flag
 * is false only refresh labels, while user drags and the confirm button do notify.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.cydafen.pdfscan.databinding.ImgEditMicroAdjustViewBinding

class MicroAdjustView : FrameLayout {

    var binding: ImgEditMicroAdjustViewBinding =
        ImgEditMicroAdjustViewBinding.inflate(LayoutInflater.from(context), null, false)

    constructor(context: Context, attr: AttributeSet) : super(context, attr, 0) {
        addView(binding.root)

        // The reset button sets touched first, so the slider moves back to the defaults of 0.5,
        // 0.5 and 0 are reported through onProgressChanged2.
        binding.confirmButton.setOnClickListener {
            touched = true
            setDate(initProgressList)
        }
    }

    interface ProgressCallback {
        fun onProgressChanged2(focusIndex: Int, progress: Float)
        fun onTrackingStopped(focusIndex: Int,  progress: Float)
    }

    var listener: ProgressCallback? = null

    /**
     * Default fractions for brightness, contrast and saturation, in that order.
     */
    private val initProgressList: FloatArray by lazy {
        floatArrayOf(0.5f,0.5f,0f)
    }

    /**
     * Fractions become integer progress by multiplying by 100 and truncating, for example 0.5
     * becomes 50. Index 0 goes to the brightness slider and valueLabel, index 1 to contrast and
     * titleLabel, and index 2 to saturation and unitLabel.
     */
    fun setDate(initProgressList: FloatArray) {
        val brightness = (initProgressList[0]*100).toInt()
        val contrast = (initProgressList[1]*100).toInt()
        val saturation = (initProgressList[2]*100).toInt()

        binding.valueLabel.text = brightness.toString()
        binding.titleLabel.text = contrast.toString()
        binding.unitLabel.text = saturation.toString()


        binding.brightnessSeekBar.progress = brightness
        binding.contrastSeekBar.progress = contrast
        binding.saturationSeekBar.progress = saturation
    }

    /**
     * Shared by the three listeners and the confirm button. It becomes true when a drag starts and
     * false again when a drag stops.
     */
    var touched = false
    inner class ProgressChangeListener(val index: Int, val label: TextView)
        : SeekBar.OnSeekBarChangeListener {

        var value = 0f

        /**
         * The label and the fraction (progress 37 gives 0.37) are always updated, but the callback
         * fires only while touched is true.
         */
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            label.text = "" + progress
            value = progress/100f

            if(!touched)
                return

            listener?.onProgressChanged2(index, value)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            touched = true
        }

        /**
         * Clearing touched after reporting means later changes made in code, such as setDate, stay
         * silent.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if(!touched)
                return

            listener?.onTrackingStopped(index, value)
            touched = false
        }
    }

    /**
     * Must be called for the sliders to update labels or report anything; the index passed matches
     * the order used in setDate.
     */
    fun setSeekBarListener(callback: ProgressCallback?) {
        listener = callback

        binding.brightnessSeekBar.setOnSeekBarChangeListener(ProgressChangeListener(0,binding.valueLabel))
        binding.contrastSeekBar.setOnSeekBarChangeListener(ProgressChangeListener(1,binding.titleLabel))
        binding.saturationSeekBar.setOnSeekBarChangeListener(ProgressChangeListener(2,binding.unitLabel))
    }
}
