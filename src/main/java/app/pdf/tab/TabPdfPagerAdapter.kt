/*
 * Feeds MagicIndicator's common navigator with one title view for each entry in the fragment's tab
 * list, plus a single rounded line indicator. Each title shows its entry's text. Tapping it moves
 * the fragment's scan view pager to the same index, so tab list positions must match pager pages
 * one to one.
 */
package app.pdf.tab

import android.content.Context
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.tabpdf.PagerTitleView
import com.cydafen.pdfscan.funclist.tabpdf.TabPdfFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabPdfPagerAdapter(private val fragment: TabPdfFragment) : CommonNavigatorAdapter() {

    /**
     * The list size is read on every call, so the count follows the fragment's current list.
     */
    override fun getCount(): Int = fragment.tabDataList.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = PagerTitleView(context)
        colorTransitionPagerTitleView.text = fragment.tabDataList[index]
        colorTransitionPagerTitleView.setOnClickListener {
            // Captures this title's index; the view binding must be non-null when the tap happens,
            // or this throws.
            fragment.viewBinding!!.tabScanViewpager.currentItem = index
        }
        return colorTransitionPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 1
        indicator.setColors(context.resources.getColor(R.color.color1DB2FF))
        // Both indicator sizes are converted from dp to pixels, then to Float.
        indicator.roundRadius = DensityUtil.dpToPx(1.5f).toFloat()
        indicator.lineHeight = DensityUtil.dpToPx(3.0f).toFloat()
        return indicator
    }
}
