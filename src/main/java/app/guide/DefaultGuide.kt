package app.guide

import com.cydafen.pdfscan.funclist.funcguide.BaseGuide

class DefaultGuide : BaseGuide() {
    override val guideKey: String
        get() = ""

    override fun shouldShow(): Boolean {
        return true
    }

    override val maxShowCount: Int
        get() = 1
}
