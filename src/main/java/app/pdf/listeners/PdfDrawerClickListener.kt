/*
 * Opens the PDF activity's drawer from the right edge. It reaches the activity through the
 * PdfMoreButtonObserver that creates this listener.
 */
package app.pdf.listeners

import android.view.Gravity
import android.view.View

// PDF抽屉打开点击监听器
internal class PdfDrawerClickListener(private val host: PdfMoreButtonObserver<*>) : View.OnClickListener {

	override fun onClick(v: View?) {
		val activityBinding = host.activity.viewBinding
		activityBinding.drawerLayout.openDrawer(Gravity.RIGHT)
	}
}
