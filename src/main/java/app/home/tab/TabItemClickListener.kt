/*
 * On click, moves the home view pager straight to its fixed page index, with smooth scrolling
 * turned off.
 */
package app.home.tab

import android.view.View
import com.cydafen.pdfscan.funclist.tabnav.TabNavigator

class TabItemClickListener(
    private val navigator: TabNavigator,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        navigator.binding.homeViewpager.setCurrentItem(index, false)
    }
}
