/*
 * Keeps the file tab in step with background work. The top of dirStack picks the folder that
 * FileItemLoader, SearchTask and loadMore query. Each IODispatcher result becomes FileListItem
 * rows that are posted to or appended on viewModule.itemsLive, often through the separate closure
 * classes. Checkbox and edit-action flags live in the view model under string keys, and the view
 * sees them only after publishExpanded. Per-folder page numbers sit in pageByFileId, where refresh
 * resets them and loadMore advances them. Entering a folder, going back, delete and move all end
 * in refresh, so the list is reloaded from storage.
 */
package com.cydafen.pdfscan.funclist.tabfile.controller

import android.os.Handler
import android.os.Looper
import app.storage.file.FileUtil
import app.file.model.QueryResponse
import app.archive.task.DeleteTask
import app.archive.task.DirectoryInfoTask
import app.archive.task.FileLookupTask
import app.archive.task.MoveTask
import app.archive.task.RenameTask
import app.archive.task.SearchTask
import app.archive.task.FileItemLoader
import app.filetab.list.FileListItem
import app.filetab.search.PathResolver
import com.cydafen.pdfscan.datarepo.bean.FileBean
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse
import com.cydafen.pdfscan.funclist.tabfile.adapter.FileSortedListViewAdapter
import com.cydafen.pdfscan.funclist.tabfile.viewmodel.FileTabViewModel
import java.io.File
import java.util.Stack

/**
 * FileController — 文件页面业务控制器（Controller 层）。
 *
 * 处理文件列表的目录导航、勾选模式切换、文件点击加载以及复制目录到临时目录。
 * 持有 [dirStack] 维护目录导航栈。
 */
class FileController(
    val viewModule: FileTabViewModel,
    val adapter: FileSortedListViewAdapter
) {

    var pendingTask: Runnable? = null
    val mainHandler = Handler(Looper.getMainLooper())

    /** 目录导航栈 — empty = 根目录，非 empty peek = 当前目录 */
    val dirStack = Stack<FileBean>()
    var fileItems: ArrayList<FileListItem>? = null
    /** 分页偏移 — 每个目录缓存其文件加载页码 */
    val pageByFileId = mutableMapOf<String?, Int>()

    /** 重置编辑操作状态 */
    fun resetItemActions() {
        // Clears select-all, checkbox mode and the three item actions together, and none of it
        // reaches the view until publishExpanded at the end.
        viewModule.setExpanded("key_item_check_all", false)
        viewModule.setExpanded("key_item_checkbox", false)  // 关闭勾选框模式

        viewModule.setExpanded("key_item_rename", false)
        viewModule.setExpanded("key_item_move", false)
        viewModule.setExpanded("key_item_del", false)

        viewModule.publishExpanded()
    }

    /** 切换勾选模式：同步 adapter 中各项的勾选状态，有变化时 notifyDataSetChanged */
    fun toggleCheckAll() {
        // The new mode is the inverse of the current checkbox flag, so false becomes true when
        // entering and true becomes false when leaving.
        val selected = !viewModule.getExpanded("key_item_checkbox")

        // 进入 checkbox 模式时需要 reset 所有 actions
        if (selected) {
            // This runs only on entering, because resetItemActions also clears the checkbox flag;
            // the flag is set again at the end of this method.
            resetItemActions()
        }

        // changed records whether any item's locked value differs from the new mode, so a list
        // already in that mode is not redrawn.
        var changed = false
        val itemCount = adapter.itemCount
        for (i in 0 until itemCount) {
            if (adapter.itemList[i].locked != selected) changed = true

            adapter.itemList[i].locked = selected
            adapter.itemList[i].selected = false
        }

        if (changed) {
            adapter.notifyDataSetChanged()
        }

        viewModule.setExpanded("key_item_checkbox", selected)
        viewModule.publishExpanded()
    }

    /**
     * 返回上一级目录。
     *
     * @return true = 已消费（pop 目录或退出勾选），false = 已到根目录
     */
    fun navigateBack(): Boolean {
        // 勾选模式下先退出勾选
        if (viewModule.getExpanded("key_item_checkbox")) {
            // Leaving checkbox mode consumes the back press without changing folder.
            toggleCheckAll()
            return true
        }

        // Stack.pop throws on an empty stack, and the catch turns that into null, meaning the view
        // is already at the root.
        val bean = try {
            dirStack.pop()
        } catch (e: Exception) {
            null
        }

        if (bean != null) {
            // Popping the last folder returns to the root, so the title is cleared and position 0
            // is posted; otherwise the new top's name becomes the title.
            if (dirStack.empty()) {
                viewModule.titleLive.postValue("")
                viewModule.positionLive.postValue(0)
            } else {
                val cur = dirStack.peek()
                viewModule.titleLive.postValue(cur.displayName ?: "")
            }

            // Reloads the folder now on top, or the root when the stack is empty.
            refresh(null)
            return true
        }

        return false
    }

    /**
     * 加载被点击文件的详情，完成后回调。
     *
     * @param bean 被点击的 FileBean
     * @param block 加载完成后的回调，传入 ArchiveResponse
     */
    fun getClickFile(bean: FileBean, block: (ArchiveResponse?) -> Unit) {
        // The task's ArchiveResponse is handed straight to block and may be null.
        IODispatcher.submit(DirectoryInfoTask(bean.fileId)) {
            block.invoke(it)
        }
    }

    /**
     * 重新加载当前目录（栈顶）的内容，完成后回调 done。
     */
    fun refresh(done: (() -> Unit)? = null) {
        // lastOrNull on the Stack is its top, like peek, but it gives null for the root instead of
        // throwing.
        val curBean: FileBean? = dirStack.lastOrNull()

        // The root is stored under the null key, and a folder with no entry starts at page 0.
        val page = pageByFileId[curBean?.fileId] ?: 0

        // Edit actions are cleared before reloading, so none stays enabled for rows that are about
        // to be replaced.
        resetItemActions()

        // An empty fileId is passed when the stack is empty, that is, for the root.
        val task = FileItemLoader(curBean?.fileId ?: "", page)
        task.setFactory(PathResolver())
        IODispatcher.submit(task) {
            // A null result is treated as an empty list, so the view is cleared instead of keeping
            // old rows; new rows have both flags false.
            val list = (it ?: emptyList<QueryResponse>()).map { file ->
                FileListItem(file, false, false)
            }

            viewModule.itemsLive.postValue(list)
            // Reset after the load, so the next loadMore asks for page 1.
            pageByFileId[curBean?.fileId] = 0

            done?.invoke()
        }
    }

    /** 点击第 position 项: 目录则进入, 档案和文件则加载详情后交给 next */
    fun click(position: Int, next: (ArchiveResponse?) -> Unit) {
        // Positions without an item are ignored.
        val item = adapter.getItem(position) ?: return
        val bean = item.data.source
        if (viewModule.getExpanded("key_item_checkbox")) { // 勾选模式: 切换该项的勾选
            item.selected = !item.selected
            adapter.notifyItemChanged(position)
            // Action flags follow the selection count. Exactly one selected enables rename, move
            // and delete, two or more enable only move and delete, and zero disables all three.
            val size = adapter.getSelectedItems().size
            viewModule.setExpanded("key_item_rename", size == 1)
            viewModule.setExpanded("key_item_move", size > 0)
            viewModule.setExpanded("key_item_del", size > 0)
            viewModule.publishExpanded()
            return
        }
        if (item.data.isArchive) return getClickFile(bean, next) // 档案也是磁盘上的目录, 直接打开
        // Other items are first looked up as a File, and FileControllerClickClosure then chooses
        // between entering the folder and loading its details.
        IODispatcher.submit(FileLookupTask(bean.fileId), FileControllerClickClosure(this, bean, next))
    }

    /** 加载当前目录的下一页 */
    fun loadMore(block: (() -> Unit)?) {
        val curBean: FileBean? = dirStack.lastOrNull()
        // Asks for the page after the last recorded one, e.g. stored 0 gives page 1. The closure
        // records the page only when rows come back, so an empty page is asked for again next
        // time.
        val page = (pageByFileId[curBean?.fileId] ?: 0) + 1
        val task = FileItemLoader(curBean?.fileId ?: "", page)
        task.setFactory(PathResolver())
        IODispatcher.submit(task, FileControllerLoadMoreClosure(this, block, page, curBean))
    }

    /** 删除第 position 项, position 为 -1 时删除勾选的各项 */
    fun delete(position: Int) {
        // A position with no item gives an empty list, and so does -1 with nothing selected; both
        // return before any task is submitted.
        val items = if (position == -1) adapter.getSelectedItems() else listOfNotNull(adapter.getItem(position))
        if (items.isEmpty()) return
        // Only fileIds are sent, and the closure reloads the folder whatever the result.
        IODispatcher.submit(DeleteTask(items.map { it.data.source.fileId }), FileControllerDeleteClosure(this))
    }

    /** 把 items 移到目录 targetDirId 下 */
    fun moveFile(targetDirId: String, items: List<FileListItem>) {
        // Sends the source beans rather than just ids, and the list is reloaded when the task
        // finishes.
        IODispatcher.submit(MoveTask(items.map { it.data.source }, targetDirId), FileControllerMoveFileClosure(this))
    }

    /** 重命名, 结果码交给 block (0 成功, 负数为错误) */
    fun rename(newName: String, item: FileListItem, block: (Int) -> Unit) {
        // On completion the adapter is redrawn, but the folder is not reloaded.
        IODispatcher.submit(RenameTask.create(item.data.source.fileId, newName), FileControllerRenameClosure(this, block))
    }

    /** 在当前目录下按文件名搜索 */
    fun search(text: String) {
        // Searches the folder on top of the stack, or the root with an empty id.
        val task = SearchTask(dirStack.lastOrNull()?.fileId ?: "", text)
        IODispatcher.submit(task, FileControllerDoAsyncSearchClosure(this))
    }

    /**
     * 复制目录到临时目录（异步递归展开）。
     * 压缩包内的文件逐个复制到对应目录，子目录递归复制；全部完成后回调 complete。
     *
     * @param parentPath 目标父目录路径（以分隔符结尾）
     * @param item 要复制的目录项
     * @param complete 完成回调
     */
    fun copyFiles2Temp(parentPath: String, item: QueryResponse, complete: (Boolean) -> Unit) {
        val bean = item.source
        // The path is joined directly, e.g. "/tmp/" and "Docs" give "/tmp/Docs".
        val rootDirPath = parentPath + bean.displayName
        FileUtil.makeDirs(rootDirPath)
        val task = FileItemLoader(bean.fileId ?: "", 0, 1000)
        task.setFactory(PathResolver())
        IODispatcher.submit(task) { list ->
            if (list.isNullOrEmpty()) {
                // A null listing reports false and an empty folder reports true; in both cases the
                // directory has already been made.
                complete.invoke(list != null)
                return@submit
            }
            val nextParentPath = rootDirPath + File.separator
            // Counts finished children, and complete fires when the last one raises finishCnt to
            // list.size. With three children, for example, the third callback to finish raises it
            // to 3.
            var finishCnt = 0
            list.forEach { child ->
                val childBean = child.source

                if (child.isArchive) {
                    // Archive contents are copied flat into a folder named after the archive, and
                    // each file keeps only its base name.
                    val archiveDir = nextParentPath + childBean.displayName
                    FileUtil.makeDirs(archiveDir)

                    getClickFile(childBean) { response ->
                        val fileInfos = response?.fileInfoList
                        fileInfos?.forEach { info ->
                            val target = archiveDir + File.separator + File(info.path).name
                            FileUtil.copyFile(info.path, target)
                        }

                        if (++finishCnt == list.size) {
                            complete.invoke(true)
                        }
                    }
                } else if (child.isDir) {
                    // Recurses with this folder's path plus a separator as the new parent, so the
                    // nesting mirrors the source tree.
                    copyFiles2Temp(nextParentPath, child) {
                        if (++finishCnt == list.size) {
                            complete.invoke(true)
                        }
                    }
                } else {
                    // Plain files are not copied here and only count as done.
                    if (++finishCnt == list.size) {
                        complete.invoke(true)
                    }
                }
            }
        }
    }
}
