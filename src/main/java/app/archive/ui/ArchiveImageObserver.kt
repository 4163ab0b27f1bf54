/*
 * Observes an image source string and loads it into the archive fragment's icon view, scaled to
 * fit centered, through the shared image loader.
 */
package app.archive.ui

import androidx.lifecycle.Observer
import com.cydafen.commonlib.imgloader.ScaleType
import com.cydafen.pdfscan.funclist.archive.ArchiveFragment
import app.imageload.ImageLoader

class ArchiveImageObserver(private val fragment: ArchiveFragment) : Observer<String> {
    override fun onChanged(t: String) {
        val image = ArchiveFragment.getBinding(fragment).iconImageView
        ImageLoader.loadImage(t,image,ScaleType.FIT_CENTER)
    }
}
