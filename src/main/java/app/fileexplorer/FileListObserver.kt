package app.fileexplorer

import androidx.lifecycle.Observer
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.funclist.tabfile.FileExplorerActivity

class FileListObserver(private val activity: FileExplorerActivity) : Observer<List<FileBean>> {
    override fun onChanged(t: List<FileBean>?) {
        val adapter = activity.fileListAdapter
        val showList = t ?: emptyList()
        adapter.sortedList.clear()
        adapter.sortedList.addAll(showList)
        adapter.notifyDataSetChanged()
    }

}
