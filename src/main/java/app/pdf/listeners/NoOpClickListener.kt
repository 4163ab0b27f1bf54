/*
 * Shared click listener object that ignores every click.
 */
package app.pdf.listeners

import android.view.View

// 无操作点击监听器
internal object NoOpClickListener : View.OnClickListener {

	override fun onClick(v: View?) {
	}
}
