/*
 * Handles title-bar item clicks on the image-processing screen, and only position 0 acts. That
 * click stores the inverse of the blackWhite flag captured at construction. It then gives every
 * picture's cut shape the matching filter and shows a toast naming the mode now on. Because
 * blackWhite is a val, each click on the same instance writes the same inverted value.
 */
package app.imgprocess.filter

import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.scan.core.Scanner
import app.res2.ToastUtil
import g.modules.common.kv.KeyValueStore

class FilterToggleListener(
    private val activity: ImgProcessActivity,
    private val blackWhite: Boolean
) :
    TitleBar.OnItemClickListener {
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                KeyValueStore.instance.putBoolean("key_filter_bw", !blackWhite)
                val toastMessage: String =
                    if (!blackWhite){
                        // Turning black-and-white on announces the enhanced mode; turning it off
                        // announces the original mode.
                        activity.getString(R.string.filter_enhanced) + activity.getString(R.string.filter_on)
                    }
                    else{
                        activity.getString(R.string.filter_original) + activity.getString(R.string.filter_on)
                    }
                
                // Every picture in the view model gets the same filter: document black-and-white
                // when the stored flag is now true, none otherwise.
                for (pictureBean in activity.viewModel.pictureList) {
                    pictureBean.cutShape.setFilterType(
                        if (!blackWhite) Scanner.FilterType.FILTER_DOC_BW else Scanner.FilterType.FILTER_NONE
                    )
                }
                ToastUtil.show(toastMessage)
            }
            else -> {
            }
        }
    }

}
