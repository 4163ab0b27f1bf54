/*
 * Observes the list behind the more button. A null or empty list locks the drawer closed. A
 * non-empty list shows the second more icon in the title bar and wires it to open the drawer.
 */
package app.pdf.listeners

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.pdf.PDFActivity

//PDF工具-更多按钮显示状态观察者
internal class PdfMoreButtonObserver<T>(val activity: PDFActivity) : Observer<T> {

	override fun onChanged(t: T) {
		// A null value is accepted here, but a value that is not a list makes the cast throw.
		val datas = t as ArrayList<*>?
		if (datas.isNullOrEmpty()) {
			activity.viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
			return
		}

		val titleBar = activity.viewBinding.titleBar
		// The listener receives this observer so it can reach the activity binding when clicked.
		val listener = PdfDrawerClickListener(this)

		titleBar.viewBinding.commonTitleBarImgMore2.visibility = View.VISIBLE
		titleBar.viewBinding.commonTitleBarImgMore2.setImageResource(R.drawable.ic_more_white)
		titleBar.viewBinding.commonTitleBarImgMore2.setOnClickListener(listener)
	}
}
