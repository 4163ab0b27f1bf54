/*
 * Observes archive responses and shows the response's file name, underlined across its full
 * length, in the fragment's hint text view. It then reads the file list currently held by the
 * fragment's view model, and stops early when no archive data or file list is loaded.
 */
package app.archive.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.archive.ArchiveFragment
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse

class ArchiveFileNameObserver(private val fragment: ArchiveFragment) : Observer<ArchiveResponse> {
    override fun onChanged(t: ArchiveResponse) {
        val fileName = ArchiveFragment.getBinding(fragment).hintTextView
        // A null file name falls back to empty, so the underline span below covers zero
        // characters.
        val name = t.fileName ?: ""

        //filename
        val fileNameStr = SpannableString(name)
        fileNameStr.setSpan(UnderlineSpan(),0,name.length,0)
        fileName.setText(fileNameStr)

        //filecount
        val files = ArchiveFragment.getViewModel(fragment).archiveData.value?.files ?: return
        if (files.size != 1) {
            val allCount = files.filter { GCoreWrapper.getIns().engine.toPictureBean(it, Mode.PictureFrom.HOME_TAB).cutShape != null }
        }
    }
}
