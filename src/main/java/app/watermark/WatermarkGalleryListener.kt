/*
 * Forwards each gallery page selection to the activity so its title follows the selected position.
 */
package app.watermark

import com.cydafen.pdfscan.funclist.fileshare.ImgAddWatermarkActivity
import com.cydafen.pdfscan.funclist.watermask.gallery.GalleryRecyclerView

class WatermarkGalleryListener(private val activity: ImgAddWatermarkActivity) : GalleryRecyclerView.PageChangeListener {
    override fun onPageSelected(position: Int) {
        activity.updateTitle(position)
    }
}
