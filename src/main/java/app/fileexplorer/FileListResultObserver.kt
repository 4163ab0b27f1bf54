/*
 * Applies each file-list result to the fragment: it fills the adapter, stops the refresh spinner,
 * sets the camera button listener and shows or hides the empty-state layout.
 */
package app.fileexplorer

import android.view.View
import androidx.lifecycle.Observer
import app.filetab.list.FileListItem
import com.cydafen.pdfscan.funclist.tabfile.FileFragment

class FileListResultObserver(
    val fragment: FileFragment
) : Observer<List<FileListItem>?> {
    override fun onChanged(it: List<FileListItem>?) {
        if (it == null) {
            fragment.adapter.setItems(listOf(), true)
        } else {
            // The flag is true when loaded is set or dirStack is not empty.
            fragment.adapter.setItems(it, fragment.viewModel.loaded || !fragment.fileController.dirStack.isEmpty())
        }
        fragment.binding!!.also { binding ->
            binding.swipeRefreshLayout.isRefreshing = false
            binding.imageView.setOnClickListener(CameraButtonListener(this))

            // Visible only for an empty or null result while loaded is false.
            binding.linearLayout.visibility = if (it == null || it.isEmpty()) {
                if (fragment.viewModel.loaded) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
            // loaded is cleared here, so it affects only one result.
            if (fragment.viewModel.loaded) {
                fragment.viewModel.loaded = false
            }
        }
    }
}
