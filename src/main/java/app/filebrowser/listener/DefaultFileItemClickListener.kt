/*
 * Base class that gives empty bind hooks, a long press that is never consumed and an isSelectable
 * that returns false. Subclasses must still implement onItemClick and onMoreClick from
 * FileItemClickListener.
 */
package app.filebrowser.listener

import android.view.View
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

/**
 * 文件点击事件,默认实现不做任何变动
 */
abstract class DefaultFileItemClickListener : FileItemClickListener {
    override fun onItemBind(bean: FileItemBean, itemView: View) {}
    override fun onItemLongPress(currentChecked: Boolean, bean: FileItemBean): Boolean {
        return false
    }

    open fun isSelectable(bean: FileItemBean): Boolean {
        return false
    }
    override fun onMoreIconBind(bean: FileItemBean, moreIconView: View) {}
}
