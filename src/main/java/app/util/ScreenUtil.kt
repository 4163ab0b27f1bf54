/*
 * Reports screen sizes in pixels. The instance getters read the system resources' display metrics
 * on every call, so they follow rotation. getScreenWidth instead reads the given context's
 * resources, which follow that context's configuration.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.util.Size

/** Size of the device screen in pixels. */
class ScreenUtil private constructor() {

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    companion object {
        private val screen by lazy { ScreenUtil() }

        @JvmStatic
        fun getInstance(): ScreenUtil = screen

        @JvmStatic
        fun getScreenSize(): Size = Size(screen.screenWidth, screen.screenHeight)

        @JvmStatic
        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    }
}
