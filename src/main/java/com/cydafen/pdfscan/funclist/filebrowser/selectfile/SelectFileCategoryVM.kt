/*
 * View model for one category row. A click reports its category bean to the listener, and
 * countText holds the label that the adapter fills in before binding.
 */
package com.cydafen.pdfscan.funclist.filebrowser.selectfile

import android.view.View
import androidx.lifecycle.ViewModel
import app.filebrowser.listener.OnCategorySelectedListener
import app.ui.binding.consumer.ClickCallback
import app.ui.binding.consumer.ConsumerHolder
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean

class SelectFileCategoryVM(val categoryBean: SelectFileCategoryBean,
                           var listener: OnCategorySelectedListener?) : ViewModel() {
    var clickCommand = ConsumerHolder<View>(object: ClickCallback<View> {
        override fun call(t: View) {
            // A null listener makes the click do nothing.
            listener?.onCategorySelected(categoryBean)
        }
    })

    var countText = ""
}
