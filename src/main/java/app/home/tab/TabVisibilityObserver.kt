/*
 * Animates the home tab layout root from a Boolean flag: true slides it up and false slides it
 * down, each passing 300 to the animation helper.
 */
package app.home.tab

import androidx.lifecycle.Observer
import app.util.AnimationHelper
import com.cydafen.pdfscan.funclist.tabnav.TabNavigator

class TabVisibilityObserver(private val navigator: TabNavigator) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        val visible = t
        if (visible) {
            AnimationHelper.slideUp(navigator.binding.homeTabLayoutRoot, 300)
        } else {
            AnimationHelper.slideDown(navigator.binding.homeTabLayoutRoot, 300)
        }
    }
}
