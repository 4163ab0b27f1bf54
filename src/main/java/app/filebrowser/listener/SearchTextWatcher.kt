/*
 * Text watcher that, after every edit, runs the activity's cacheMgr search with the field text. It
 * shows the clear button only while the field is non-empty.
 */
package app.filebrowser.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileActivity

/**
 * 提供搜索的功能
 */
class SearchTextWatcher : TextWatcher {
    val activity: SelectFileActivity

    constructor(activity: SelectFileActivity) {
        this.activity = activity
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val inputText = editable.toString()
        activity.cacheMgr.search(inputText)

        // This throws if the activity's viewBinding is null when the text changes.
        activity.viewBinding!!.clearSearchText.visibility = if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
