/*
 * On click, spins the view five full turns in one second, with RotateAnimationListener clearing it
 * afterwards, and asks UserBehavior to reload the user's info.
 */
package app.vippay.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.cydafen.cloudinterface.user.UserBehavior

object RotateClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // five clockwise turns around the view's center
        val animation = RotateAnimation(0F, 5 * 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
        animation.duration = 1000
        // This keeps the final angle until the listener clears it.
        animation.fillAfter = true
        animation.setAnimationListener(RotateAnimationListener(v))
        v.startAnimation(animation)
        UserBehavior.getInstance().reloadUserInfo()
    }
}
