/*
 * Declares the multi-edit long-press guide under its own key, limited to one showing.
 */
package app.guide

import com.cydafen.pdfscan.funclist.funcguide.BaseGuide

internal class MultiEditLongPressGuide : BaseGuide() {
    override fun getGuideKey(): String
        = "multi_edit_long_press_guide"

    override fun getMaxShowCount(): Int
        = 1
}
