package app.fileexplorer

import android.view.View
import androidx.lifecycle.Observer
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.funclist.tabfile.FileFragment

class FileListResultObserver(
    val fragment: FileFragment
) : Observer<List<FileBean>?> {
    override fun onChanged(it: List<FileBean>?) {
        if (it == null) {
            fragment.adapter.submitList(listOf(), true)
        } else {
            fragment.adapter.submitList(it, fragment.viewModel.mLoaded || !fragment.fileController.fileIds.isEmpty())
        }
        fragment.binding!!.also { binding ->
            binding.tabfileSwipeRefresh.isRefreshing = false
            binding.imageView.setOnClickListener(CameraButtonListener(this))

            binding.emptyContainer.visibility = if (it == null || it.isEmpty()) {
                if (fragment.viewModel.mLoaded) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
            if (fragment.viewModel.mLoaded) {
                fragment.viewModel.mLoaded = false
            }
        }
    }
}
