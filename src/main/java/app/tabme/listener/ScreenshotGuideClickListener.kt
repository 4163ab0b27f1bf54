/*
 * Launches the screenshot-recognition guide from the fragment's host activity and tracks the click
 * under that item's label.
 */
package app.tabme.listener

import android.view.View
import app.analytics.MeTabItemTracker
import com.cydafen.pdfscan.funclist.screenshotocr.ActivityScreenshotGuide
import com.cydafen.pdfscan.funclist.tabme.MeFragment

class ScreenshotGuideClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        with(fragment.requireActivity()) {
            ActivityScreenshotGuide.launch(this)
            MeTabItemTracker.trackMeTabItemClick("全局截屏识别")  //  我的界面 : 点击 ”⚡全局截屏识别“ 统计
        }
    }
}
