/*
 * Shows a success or failure toast for a rename and, only on success, shows the new name
 * underlined in the fragment's archive name view.
 */
package com.cydafen.pdfscan.funclist.multiedit

import android.text.SpannableString
import android.text.style.UnderlineSpan
import app.res2.ToastUtil
import com.cydafen.pdfscan.R

class RenameResultCallback(val runText: String, val callback: MultiEditFragmentOnRenameArchiveClosure, val newName: String) :
    (Boolean) -> Unit {

    override fun invoke(ok: Boolean) {
        val msg = if (ok) {
            callback.fragment.getString(R.string.rename_success)
        } else {
            callback.fragment.getString(R.string.rename_failed)
        }
        ToastUtil.show(msg)

        if (ok) {
            // 新名称加下划线显示
            val text = runText.trim()
            val underlined = SpannableString(text)
            // The span runs from 0 to text.length, so the whole name is underlined.
            underlined.setSpan(UnderlineSpan(), 0, text.length, 0)
            callback.fragment.binding.archiveFileName.text = underlined
        }
    }
}
