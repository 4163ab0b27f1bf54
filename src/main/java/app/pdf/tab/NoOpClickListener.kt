/*
 * A shared click listener that ignores every click and accepts a null view.
 */
package app.pdf.tab

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
