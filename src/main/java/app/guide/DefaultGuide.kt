/*
 * A guide with an empty key that always reports it should show, capped at one showing. It also
 * builds a TextView row labelled with the create-folder string and wires a click on that row to a
 * supplied action.
 */
package app.guide

import android.content.Context
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.funcguide.BaseGuide

internal class DefaultGuide : BaseGuide() {
    override fun getGuideKey(): String =
        ""

    override fun shouldShow(): Boolean {
        return true
    }

    override fun getMaxShowCount(): Int =
        1

    /** The guide row pinned on top of the files list: a "create folder" entry. */
    fun getView(context: Context): ViewBinding {
        val text = TextView(context)
        text.setText(R.string.explore_opt_create_dir_title)
        // ViewBinding has one method, so this lambda supplies the TextView as the binding's root,
        // which bindings then uses to attach the click.
        return ViewBinding { text }
    }

    fun bindings(binding: ViewBinding, onCreateFolder: () -> Unit) {
        binding.root.setOnClickListener { onCreateFolder() }
    }
}
