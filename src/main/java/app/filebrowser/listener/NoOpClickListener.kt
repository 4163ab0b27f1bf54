/*
 * Stateless singleton click listener whose onClick does nothing.
 */
package app.filebrowser.listener

import android.view.View

/**
 * 空的点击事件
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
