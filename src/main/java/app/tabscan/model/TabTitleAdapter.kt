package app.tabscan.model

import android.content.Context
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.funclist.tabpdf.PagerTitleView
import com.cydafen.pdfscan.funclist.tabscan.TabHomeScanFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabTitleAdapter(val fragment: TabHomeScanFragment) : w1.a.a.a.f.a.a.a() {

    override fun a(): Int = fragment.tabDataList.size

    override fun a(context: Context, index: Int): w1.a.a.a.f.a.a.d {
        val simplePagerTitleView = PagerTitleView(context)

        simplePagerTitleView.text = fragment.tabDataList[index]
        simplePagerTitleView.setOnClickListener {
            fragment.viewBinding!!.tabScanViewpager.currentItem = index
        }

        return simplePagerTitleView
    }

    override fun a(context: Context): w1.a.a.a.f.a.a.c? {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 1

        indicator.setColors(context.resources.getColor(2131099983))
        indicator.roundRadius = DensityUtil.dpToPx(1.5f)
        indicator.lineHeight = DensityUtil.dpToPx(3f)

        return indicator
    }
}
