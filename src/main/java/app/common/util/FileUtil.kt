package app.common.util

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.binding.consumer.ConsumerHolder

/** View helpers the binding classes call: visibility from a flag, click to a command, file size text, thumbnails, and a list builder. */
object FileUtil {

    private const val THROTTLE_MILLIS = 1000L

    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun visibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    /** GONE when [gone], else VISIBLE. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** VISIBLE when [shown], else INVISIBLE (the view keeps its place). */
    @JvmStatic
    fun setShown(view: View, shown: Boolean) {
        view.visibility = if (shown) View.VISIBLE else View.INVISIBLE
    }

    /** Clicks go to the command; with [throttleFirst] a click within a second of the last one is dropped. */
    @JvmStatic
    fun setOnClick(view: View, command: ConsumerHolder<View>?, throttleFirst: Boolean) {
        var lastClick = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (throttleFirst && now - lastClick < THROTTLE_MILLIS) {
                return@setOnClickListener
            }
            lastClick = now
            command?.consumer?.call(v)
        }
    }

    /** A folder shows its child count ([childCount] is -1 for anything that is not a directory); other items show none. */
    @JvmStatic
    fun setFileSize(view: TextView, childCount: Int, isFolder: Boolean) {
        view.text = if (isFolder && childCount >= 0) childCount.toString() else ""
    }

    /** Loads the file's [thumbnail] into [view], corners rounded by [radius] pixels. */
    @JvmStatic
    fun LoadFileImage(view: ImageView, thumbnail: String?, radius: Float) {
        val request = Glide.with(view).load(thumbnail)
        if (radius >= 1f) request.transform(RoundedCorners(radius.toInt())).into(view) else request.into(view)
    }

    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
