/*
 * Holds the state of a multi-select document editing screen in LiveData: the document beans, the
 * current selection, select mode, sort direction and an all-OCR-finished flag. Incoming files are
 * wrapped as beans by setFiles or appendFiles, then numbered by applyOrder, which writes each
 * bean's sortGravity and republishes the list. Selection changes go through updateSelection, which
 * refreshes the count text and the OCR flag, and collectOperateList then picks the beans an action
 * should touch. Delete and rename tasks run on IODispatcher and report back through callbacks.
 */
package com.cydafen.pdfscan.funclist.multiedit.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.archive.task.DeleteTask
import app.archive.task.RenameTask
import app.data.file.FileRepository
import app.ui.binding.consumer.ClickCallback
import app.ui.binding.consumer.ConsumerHolder
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.generated.greendao.FileBeanDao
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBeanType

class MultiEditViewModel : ViewModel() {
    val documentList = MutableLiveData<ArrayList<MultiEditBean>>(ArrayList())
    val selectedCountText = MutableLiveData<String>("")
    val isSelectMode = MutableLiveData<Boolean>(false)
    val selectDocList = MutableLiveData<ArrayList<MultiEditBean>>(ArrayList()) // 选择模式下已经选择的文档列表
    /**
     * Cleared at the start of every collectOperateList call, so it only holds that call's result.
     */
    var actualOperateList = arrayListOf<MultiEditBean>() // 实际被操作的列表 (多选列表或者全部列表)

    val allOcrFinished = MutableLiveData<Boolean>(false) //选中的文档是否全部识别ocr完成
    val isBatchProcessing = MutableLiveData<Boolean>(false)
    var isAscending = MutableLiveData<Boolean>(true)  //排序是否为升序状态(升序排列，默认)

    /************************点击事件*********************/
    val selectModeClick = ConsumerHolder<View>(object : ClickCallback<View> {
        override fun call(value: View) {
            // A null value counts as off and becomes true.
            isSelectMode.value = isSelectMode.value?.let {
                !it
            } ?: true
        }
    })

    val sortClick = ConsumerHolder<View>(object : ClickCallback<View> {
        override fun call(value: View) {
            // Flips the direction, then re-sorts, which also renumbers every sortGravity.
            isAscending.value = !isAscending.value!!

            sortDocumentList()
        }
    })

    /**
     * Orders beans by type first, with the higher ordinal first, then by sortGravity in the
     * current direction. For example, two same-type beans with gravities 5 and 2 come out as 2, 5
     * when ascending and 5, 2 when descending.
     */
    fun sortDocumentList() {
        documentList.value?.sortWith { o1, o2 ->
            if (o2.type != o1.type) {
                o2.type.ordinal - o1.type.ordinal
            } else { //同类型按序号排列，方向由 isAscending 决定
                if (isAscending.value!!) {
                    o1.fileInfo.sortGravity - o2.fileInfo.sortGravity
                } else {
                    o2.fileInfo.sortGravity - o1.fileInfo.sortGravity
                }
            }
        }
        // Renumbering makes the gravities contiguous again after the sort. Reassigning the
        // LiveData tells observers about the in-place reorder.
        applyOrder(documentList.value!!)
    }

    /**
     * Adds beans to the existing list in place. When descending, they go in after the first bean
     * instead of at the end.
     */
    fun appendFiles(
        files: List<ResponseFileInfo>,
        sort: Boolean
    ) {
        val newDocs = files.map {
            MultiEditBean(it)
        }.toList()

        if (documentList.value!!.isEmpty()) { // 如果之前没有数据，设置为全部数据
            documentList.value!!.addAll(newDocs)
        } else {
            if (isAscending.value == true) { // 升序排列
                documentList.value!!.addAll(newDocs)
            } else {
                // Inserting at index 1 needs at least one existing bean, which the isEmpty check
                // above guarantees.
                documentList.value!!.addAll(1, newDocs)
            }
        }

        // Without a sort, the new beans keep the position they were inserted at and only get fresh
        // gravities.
        if (sort) {
            sortDocumentList()
        } else {
            applyOrder(documentList.value!!)
        }
    }

    /**
     * Numbers beans by their position. Ascending gives 0 to size-1, and descending gives size down
     * to 1, so three beans descending get 3, 2, 1. Setting the LiveData at the end publishes the
     * list even when it is the same instance.
     */
    fun applyOrder(documentList: ArrayList<MultiEditBean>) {
        for (k in documentList.indices) {
            val item = documentList[k]
            if (isAscending.value!!) {
                item.fileInfo.sortGravity = k
            } else {
                item.fileInfo.sortGravity = documentList.size - k
            }
        }
        this.documentList.value = documentList
    }

    /**
     * Replaces the whole list with a new one, numbered in the current direction but not sorted.
     */
    fun setFiles(files: List<ResponseFileInfo>) {
        val docs = files.map {
            MultiEditBean(it)
        }

        applyOrder(arrayListOf<MultiEditBean>().apply {
            addAll(docs)
        })
    }

    /**
     * Takes NORMAL beans from the selection in select mode, otherwise from the whole list.
     */
    fun getNormalFileInfos(): List<ResponseFileInfo> {
        val onlyFileList = arrayListOf<ResponseFileInfo>()
        if (isSelectMode.value!!) {
            val selectList = selectDocList.value!!
            for (fileBean in selectList) {
                if (fileBean.type == MultiEditBeanType.NORMAL) {
                    onlyFileList.add(fileBean.fileInfo)
                }
            }
        } else {
            val filessss = documentList.value!!
            for (fileBean in filessss) {
                if (fileBean.type == MultiEditBeanType.NORMAL) {
                    onlyFileList.add(fileBean.fileInfo)
                }
            }
        }
        return onlyFileList
    }

    /**
     * The callback gets true only when the task result is exactly true, so null and false both
     * count as failure.
     */
    fun submitDelTask(
        targetFiles: List<String>,
        block: (Boolean) -> Unit
    ) {
        val task = DeleteTask(targetFiles)
        IODispatcher.submit(task) {
            block(it == true)
        }
    }

    /** Deletes the emptied archives still in the library (a one-file document went with its last page). */
    fun deleteArchives(archiveIds: List<String>, block: (Boolean) -> Unit) {
        val store = FileRepository.store
        // Keeps only ids that still match a FileId among the current user's files, then deletes
        // those.
        submitDelTask(archiveIds.filter { store.repository.queryUserFiles(store.currentUserId).where(FileBeanDao.Properties.FileId.eq(it)).count() > 0 }, block)
    }

    /** 文档改名为 newName, 结果(是否成功)交给 callback */
    fun renameArchive(newName: String, archiveId: String, callback: ((Boolean) -> Unit)?) {
        // The closure treats a result code of 0 as success.
        IODispatcher.submit(RenameTask.create(archiveId, newName), MultiEditViewModelRenameArchiveClosure(callback))
    }

    /**
     * Relies on item.isCheck already holding the new state, and adds or removes the item to match
     * it.
     */
    fun updateSelection(item: MultiEditBean) {
        if (item.isCheck) {
            selectDocList.value?.add(item)
        } else {
            selectDocList.value?.remove(item)
        }
        // Reassigning the same list notifies observers of the in-place change.
        selectDocList.value = selectDocList.value!!
        updateSelectedCount()

        refreshOcrState()
    }

    fun updateSelectedCount() {
        val count = selectDocList.value?.size
        selectedCountText.value = "已选择${count}张"
    }

    /**
     *  判断选中文件是否全部ocr完成
     */
    fun refreshOcrState() {
        if (isSelectMode.value == true) {
            updateAllOcrFinished(selectDocList.value!!)
        } else {
            updateAllOcrFinished(documentList.value!!)
        }
    }

    /**
     * Only NORMAL beans are counted. A non-empty list with no NORMAL beans leaves the count at
     * zero, so the flag becomes true, while an empty or null list gives false.
     */
    fun updateAllOcrFinished(docList: List<MultiEditBean>?) {
        if (docList == null || docList.isEmpty()) {
            allOcrFinished.value = false
            return
        }
        val onlyFileList = docList.filter { it.type == MultiEditBeanType.NORMAL }
        val total = onlyFileList.size
        var needWaitOcrCount = total
        for (fileBean in onlyFileList) {
            if (fileBean.ocrFinish) {
                needWaitOcrCount--
            }
        }
        allOcrFinished.value = needWaitOcrCount == 0
    }

    /**
     * In all mode only NORMAL beans are taken, but in select mode every selected bean is taken
     * whatever its type. The flags then drop beans whose OCR is finished or not finished, and
     * setting both leaves the list empty.
     */
    fun collectOperateList(
        filterOCRFinished: Boolean = false,
        filterOCRNotFinished: Boolean = false
    ) {
        actualOperateList.clear()
        if (!isSelectMode.value!!) { //全部
            documentList.value!!.forEach {
                if (it.type == MultiEditBeanType.NORMAL) {
                    actualOperateList.add(it)
                }
            }
        } else { //多选
            if (!selectDocList.value.isNullOrEmpty()) {
                actualOperateList.addAll(selectDocList.value!!)
            }
        }

        //去除已经ocr识别完成的
        if (filterOCRFinished) {
            // An iterator lets beans be removed during the loop.
            val iter = actualOperateList.iterator()
            while (iter.hasNext()) {
                val each = iter.next()
                if (each.ocrFinish) {
                    iter.remove()
                }
            }
        }

        //去除未ocr识别完成的
        if (filterOCRNotFinished) {
            val iter = actualOperateList.iterator()
            while (iter.hasNext()) {
                val each = iter.next()
                if (!each.ocrFinish) {
                    iter.remove()
                }
            }
        }
    }

    fun isSelectListEmpty(): Boolean {
        // True only in select mode with an empty selection; a null selection list gives false.
        return isSelectMode.value == true && selectDocList.value?.size == 0
    }
}
