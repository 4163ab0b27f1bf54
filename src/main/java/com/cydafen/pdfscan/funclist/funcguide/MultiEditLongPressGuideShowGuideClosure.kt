/*
 * Click listener for a long-press guide's close control. It asks through the guide's close-tip
 * dialog and, on yes, adds one to the guide's show count and removes the guide layout from its
 * container. A cancel leaves both the count and the view unchanged. This matches the close
 * handling that PdfAdjustLongPressGuide.showGuide builds inline.
 */
package com.cydafen.pdfscan.funclist.funcguide

import android.view.View
import android.view.ViewGroup
import com.cydafen.pdfscan.databinding.FuncGuideLongPressLayoutBinding
import app.guide.MultiEditLongPressGuide

internal class MultiEditLongPressGuideShowGuideClosure(ocrGuide: MultiEditLongPressGuide,
                                                     binding: FuncGuideLongPressLayoutBinding,
                                                     container: ViewGroup?) : View.OnClickListener {
    private var guide: MultiEditLongPressGuide? = null
    private var binding: FuncGuideLongPressLayoutBinding? = null
    private var container: ViewGroup? = null

    init {
        guide = ocrGuide
        this.binding = binding
        this.container = container
    }

    override fun onClick(v: View?) {
        guide!!.showCloseTipDialog(binding!!.root.context) { yes ->
            if (yes) {
                guide!!.incrementShowCount()
                container!!.removeView(binding!!.root)
            }
        }
    }
}
