/*
 * Feeds the MagicIndicator navigator for the scan fragment. It creates one title view per entry of
 * the fragment's tabDataList, and each title switches the view pager to its own index when
 * clicked. It also supplies a single line indicator.
 */
package app.tabscan.model

import android.content.Context
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.funclist.tabpdf.PagerTitleView
import com.cydafen.pdfscan.funclist.tabscan.TabHomeScanFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabTitleAdapter(val fragment: TabHomeScanFragment) : CommonNavigatorAdapter() {

    override fun getCount(): Int = fragment.tabDataList.size

    /**
     * index is captured by the click lambda, so each title selects its own page even though all
     * titles share this method.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = PagerTitleView(context)

        simplePagerTitleView.text = fragment.tabDataList[index]
        simplePagerTitleView.setOnClickListener {
            fragment.viewBinding!!.tabScanViewpager.currentItem = index
        }

        return simplePagerTitleView
    }

    /**
     * The line gets a 1.5 dp corner radius and a 3 dp height, both converted to pixels through
     * DensityUtil, and its color is read from resources by id.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 1

        indicator.setColors(context.resources.getColor(2131099983))
        indicator.roundRadius = DensityUtil.dpToPx(1.5f).toFloat()
        indicator.lineHeight = DensityUtil.dpToPx(3f).toFloat()

        return indicator
    }
}
