/*
 * Guide overlay that inflates the long-press layout, labels it with the dewarp menu title and
 * appends it to the given container. Its key is "pdf_adjust_long_press_guide" and its limit is 1,
 * so one confirmed close makes shouldShow false from then on.
 */
package com.cydafen.pdfscan.funclist.funcguide

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.FuncGuideLongPressLayoutBinding

internal open class PdfAdjustLongPressGuide : BaseGuide() {

    /**
     * This method does not check shouldShow itself, so callers must check it before adding the
     * view.
     */
    fun showGuide(guideContainer: ViewGroup) {
        val binding = FuncGuideLongPressLayoutBinding.inflate(LayoutInflater.from(guideContainer.context))

        binding.closeIcon.setOnClickListener {
            showCloseTipDialog(binding.root.context) { yes ->
                if (yes) {
                    incrementShowCount()
                    guideContainer.removeView(binding.root)
                }
            }
        }

        binding.itemTitle.setText(R.string.single_file_menu_dewarp)

        guideContainer.addView(binding.root)
    }

    override fun getGuideKey(): String {
        return "pdf_adjust_long_press_guide"
    }

    override fun getMaxShowCount(): Int {
        return 1
    }
}
