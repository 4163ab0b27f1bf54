package app.archive.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.archive.ArchiveFragment
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse

class ArchiveFileNameObserver<T>(private val fragment: ArchiveFragment) : Observer<ArchiveResponse> {
    override fun onChanged(t: ArchiveResponse?) {
        val data = t as ArchiveResponse
        val fileName = ArchiveFragment.getBinding(fragment).archiveFileName
        val name = data.fileName ?: ""

        //filename
        val fileNameStr = SpannableString(name)
        fileNameStr.setSpan(UnderlineSpan(),0,name.length,0)
        fileName.setText(fileNameStr)

        //filecount
        val files = fragment.viewModel.archiveData.value?.files ?: return
        if (files.size != 1) {
            val allCount = files.filter { GCoreWrapper.getIns().engine.openFile(it, Mode.PictureFrom.HOME_TAB).document != null }
        }
    }
}
