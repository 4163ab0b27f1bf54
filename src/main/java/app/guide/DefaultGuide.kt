package app.guide

import com.cydafen.pdfscan.funclist.funcguide.BaseGuide

internal class DefaultGuide : BaseGuide() {
    override fun getGuideKey(): String =
        ""

    override fun shouldShow(): Boolean {
        return true
    }

    override fun getMaxShowCount(): Int =
        1
}
