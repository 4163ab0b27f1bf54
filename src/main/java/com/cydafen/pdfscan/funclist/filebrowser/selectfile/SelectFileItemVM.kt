/*
 * View model for one file row, whose observable flags the item layout binds. Each command forwards
 * a view event, with the row's FileItemBean, to the listener and does nothing while the listener
 * is null. The adapter sets the mode flags after construction. encrypted and isFile copy the
 * bean's values once and do not follow later changes to it.
 */
package com.cydafen.pdfscan.funclist.filebrowser.selectfile

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.filebrowser.listener.FileItemClickListener
import app.ui.binding.consumer.ClickCallback
import app.ui.binding.consumer.ConsumerHolder
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

class SelectFileItemVM(val fileItem: FileItemBean,
                       var listener: FileItemClickListener?): ViewModel() {
    var selectable = ObservableBoolean(false)
    var selected = ObservableBoolean(false)
    var operateMode = ObservableBoolean(false)
    var collected = ObservableBoolean(false)
    var encrypted = ObservableBoolean(fileItem.isEncrypted)
    var isFile = ObservableBoolean(!fileItem.isFolder())
    // row flags the item layout binds (filebrowser_select_file_item): locked/shared icons and the starred mark
    var locked = ObservableBoolean(false)
    var shared = ObservableBoolean(false)
    var starred = ObservableBoolean(false)

    var toggleCommand = ConsumerHolder<View>(object: ClickCallback<View> {
        override fun call(data: View) {
            // In selectable mode a tap toggles through the listener. The listener gets the current
            // selected state, and its answer becomes the new state. A null listener or a null
            // answer leaves the row unselected.
            if (selectable.get()) {
                val multi = listener?.onItemLongPress(selected.get(), fileItem)
                selected.set(multi == true)
            } else {
                // When the row is not selectable, a tap is treated as a plain item click.
                listener?.onItemClick(fileItem)
            }
        }
    })

    var itemClickCommand = ConsumerHolder<View>(object: ClickCallback<View> {
        override fun call(data: View) {
            // Unlike toggleCommand, this passes the clicked View on with the item.
            listener?.onItemBind(fileItem, data)
        }
    })

    var menuClickCommand = ConsumerHolder<View>(object: ClickCallback<View> {
        override fun call(data: View) {
            // The tapped icon view goes to the listener together with the item.
            listener?.onMoreIconBind(fileItem, data)
        }
    })


    var selectCommand = ConsumerHolder<View>(object: ClickCallback<View> {
        override fun call(data: View) {
            listener?.onMoreClick(fileItem)
        }
    })
}
