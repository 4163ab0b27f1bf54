package app.guide

import com.cydafen.pdfscan.funclist.funcguide.BaseGuide

class MultiEditLongPressGuide : BaseGuide() {
    override val guideKey: String
        get() = "multi_edit_long_press_guide"

    override val maxShowCount: Int
        get() = 1
}
