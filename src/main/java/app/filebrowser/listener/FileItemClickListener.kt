package app.filebrowser.listener

import android.view.View
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean

/**
 * Extend DefaultFileItemClickListener to implement only onMoreClick and onItemClick.
 */
interface FileItemClickListener {
    fun onMoreClick(file: FileItemBean)
    fun onItemClick(file: FileItemBean): Unit

    /**
     * @param currentChecked 当前是否处于选中状态
     * true 已选中 false 未选中
     * @param bean 触发了长按事件的文件
     * @return 返回true表示需要消耗掉这个长按事件,false代表不消耗
     */
    fun onItemLongPress(currentChecked: Boolean, bean: FileItemBean): Boolean

    /**
     * @param bean fileItem
     * @param moreIconView more View
     */
    fun onMoreIconBind(bean: FileItemBean, moreIconView: View)

    /**
     * 会在item展示的时候调用
     * @param bean fileItem
     * @param itemView itemView
     */
    fun onItemBind(bean: FileItemBean, itemView: View)
}
