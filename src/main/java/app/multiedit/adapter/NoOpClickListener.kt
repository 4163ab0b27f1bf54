/*
 * Shared click listener whose onClick ignores every click.
 */
package app.multiedit.adapter

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // no-op
    }
}
