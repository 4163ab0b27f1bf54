/*
 * Shows document files and stored records as a list grouped by status, for display through a
 * binding RecyclerView adapter. loadRecords gathers files from three convert directories plus
 * stored records into a status-keyed map. loadGroups flattens that map into the shared `items`
 * list as a title view model followed by its item view models. onRecord updates matching items as
 * RecordCallback events arrive and regroups everything when a record reaches status 3. The filter,
 * share and delete commands then act on the checked items in that same list.
 */
package com.cydafen.pdfscan.funclist.talrotor.record

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ui.binding.consumer.ClickCallback
import app.ui.binding.consumer.ConsumerHolder
import app.ui.binding.list.ItemBinding
import app.ui.binding.list.OnItemChangedListener
import app.ui.observer.ViewModelHolder
import app.filetype.RecordCallback
import app.core.pdf.func.convert.record.RecordItemVM
import app.core.pdf.func.convert.record.RecordStorage
import app.core.pdf.func.convert.record.RecordTitleItemVM
import app.res2.ToastUtil
import app.util.AppInfo as AppUtil
import app.storage.file.FileUtil
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.BR
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel
import com.cydafen.pdfscan.common.ui.bindingadapter.recyclerview.BindingRecyclerViewAdapter
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordBean
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordTitleBean
import java.io.File

class RecordVM : BaseViewModel(), RecordCallback {

    /**
     * Starts at -1, so filterCommand leaves items unchecked until a status is chosen, unless a
     * bean's status is -1.
     */
    var selectedStatus = ObservableInt(-1)
    var editMode = ObservableBoolean(false)
    /**
     * Receives the single RecordBean picked by shareCommand, posted so it can be set from any
     * thread.
     */
    var shareResult = MutableLiveData<Any>()

    var items = ObservableArrayList<ViewModelHolder<RecordVM>>()
    var loading = ObservableBoolean(true)

    /**
     * Title view models get the title layout and every other item gets the file layout; both bind
     * to the BR.vm variable.
     */
    val itemBinding = ItemBinding<ViewModelHolder<RecordVM>>(OnItemChangedListener { commonItemBinding, i, item ->
        if (item is RecordTitleItemVM) {
            commonItemBinding.size = BR.vm
            commonItemBinding.layoutRes = R.layout.doc_convert_record_title
        } else {
            commonItemBinding.size = BR.vm
            commonItemBinding.layoutRes = R.layout.doc_convert_record_file_item
        }
    })
    val adapter = BindingRecyclerViewAdapter<ViewModelHolder<RecordVM>>()

    @Synchronized
    fun loadGroups(groups: HashMap<Int, ArrayList<RecordBean>>) {
        items.clear()
        val keys = groups.keys

        // Group order: status 3 first, then 1 and 2, then 4, then any other status
        val sortKeys = keys.sortedWith(Comparator { o1, o2 ->
            var prio1 = when {
                o1 == 3 -> {
                    0
                }
                o1 == 1 -> {
                    1
                }
                o1 == 2 -> {
                    1
                }
                o1 == 4 -> {
                    2
                }
                else -> {
                    3
                }
            }

            var prio2 = when {
                o2 == 3 -> {
                    0
                }
                o2 == 1 -> {
                    1
                }
                o2 == 2 -> {
                    1
                }
                o2 == 4 -> {
                    2
                }
                else -> {
                    3
                }
            }
            prio1 - prio2
        })

        // Null or empty groups are dropped here, so no title with a count of 0 is ever added.
        val rmGroup = ArrayList<Int>()
        for (group in sortKeys) {
            val list = groups[group]
            if (list == null || list.isEmpty()) {
                rmGroup.add(group)
            }
        }

        sortKeys.minus(rmGroup).forEach { group ->
            groups[group]?.let {
                val titleBean = RecordTitleBean(group, it.size)
                val titleVM = RecordTitleItemVM(this@RecordVM, titleBean)
                items.add(titleVM)

                // Only the first bean's file is checked; if it is missing, the group keeps its
                // incoming order.
                val testPath = it[0].downPath
                val file = File(testPath)
                if (file.exists() && it.size > 1) {
                    // newest files first
                    it.sortWith(Comparator { o1, o2 ->
                        val time1 = File(o1.downPath).lastModified()
                        val time2 = File(o2.downPath).lastModified()
                        compareValues(time2, time1)
                    })
                }

                for (bean in it) {
                    val itemVM = RecordItemVM(this@RecordVM, bean)
                    // Only status 1 items are enabled; the rest are shown but disabled.
                    itemVM.enabled.set(bean.status == 1)
                    items.add(itemVM)
                }
            }
        }
    }

    /**
     * Runs synchronously on the calling thread and ends by clearing the loading flag.
     */
    fun loadRecords() {
        val idle = HashMap<Int, ArrayList<RecordBean>>()

        val list = GCoreWrapper.ins.convertMgr.listDocFiles(DirsDefine.externalConvertDir)
        val list1 = GCoreWrapper.ins.convertMgr.listDocFiles(DirsDefine.convertDir)
        val list2 = GCoreWrapper.ins.convertMgr.listDocFiles(DirsDefine.internalConvertDir)
        val tmp = ArrayList<RecordBean>()
        // All files found on disk become beans in one list, later placed in group 3 regardless of
        // where they came from.
        if (list.isNotEmpty()) {
            list.forEach {
                tmp.add(RecordBean(it))
            }
        }

        if (list1.isNotEmpty()) {
            list1.forEach {
                tmp.add(RecordBean(it))
            }
        }

        if (list2.isNotEmpty()) {
            list2.forEach {
                tmp.add(RecordBean(it))
            }
        }
        if (tmp.isNotEmpty()) {
            // `idle` was just created, so this lookup is always null and a new list is made.
            var idleList = idle[3]
            if (idleList == null) {
                idleList = ArrayList<RecordBean>()
            }
            idleList.addAll(tmp)
            idle[3] = idleList
        }


        val records = RecordStorage.loadRecords()
        records?.forEach {
            // A stored record is listed only when its downPath file is missing. Its status key is
            // still added, even with an empty list, and loadGroups later drops that empty group.
            var list = idle[it.status]
            if (list == null) {
                list = ArrayList<RecordBean>()
            }

            if (!File(it.downPath).exists()) {
                list.add(it)
            }
            idle[it.status] = list
        }

        loadGroups(idle)

        loading.set(false)
    }

    @Synchronized
    override fun onRecord(i: Int, bean: RecordBean) {
        // Matches items by convertId, swaps in the new bean and pushes its progress to the bound
        // view model; titles are left unchanged here.
        val size = this.items.size

        for (idx in 0 until size) {
            val vm = this.items[idx]
            if (vm is RecordItemVM && vm.bean.convertId == bean.convertId) {
                vm.bean = bean
                vm.progress.set(bean.progress)
            }
        }

        // A record reaching status 3, the group local files are put in, regroups all items
        if (bean.status == 3) {
            // The grouping is rebuilt from the current item beans only, so new title counts come
            // from the items now in the list.
            val groups = HashMap<Int, ArrayList<RecordBean>>()
            for (vm in items) {
                if (vm is RecordItemVM) {
                    val bs = groups[vm.bean.status] ?: ArrayList()
                    bs.add(vm.bean)
                    groups[vm.bean.status] = bs
                }
            }
            loadGroups(groups)
        }
    }

    // Selects the items whose status matches the chosen filter
    val filterCommand = ConsumerHolder<View>(ClickCallback {
        for (vm in items) {
            if (vm is RecordItemVM) {
                // Sets checked on every item: true only where its status equals the filter, which
                // clears any earlier selection.
                vm.checked.set(selectedStatus.get() == vm.bean.status)
            }
        }
    })


    val shareCommand = ConsumerHolder<View>(ClickCallback {
        val files = arrayListOf<RecordBean>()
        for (vm in items) {
            if (vm is RecordItemVM) {
                if (vm.checked.get()) {
                    files.add(vm.bean)
                }
            }
        }

        // Sharing needs exactly one checked item; zero or several show an error toast instead.
        if (files.size == 1) {
            shareResult.postValue(files[0])
        } else {
            ToastUtil.show(AppUtil.getContext()!!.getString(R.string.talrotor_share_number_error))
        }
    })

    // Removes the selected records and their files, then updates the group title count
    val deleteCommand = ConsumerHolder<View>(ClickCallback {
        // Items are removed through the iterator while walking, and deletions are counted per
        // status for the title pass below.
        val iterator = items.iterator()
        val delCounts = HashMap<Int, Int>()
        var delCount = 0


        while (iterator.hasNext()) {
            val vm = iterator.next()

            if (vm is RecordItemVM) {
                if (vm.checked.get()) {
                    delCounts[vm.bean.status] = (delCounts[vm.bean.status] ?: 0) + 1
                    iterator.remove()
                    delCount++
                    RecordStorage.removeRecord(vm.bean)
                    FileUtil.deleteFile(vm.bean.downPath)
                }
            }
        }

        // Second pass over the shortened list: each title's number drops by its group's deletions.
        // Example: a title showing 5 with 2 items deleted shows 3; at 0 the title itself is
        // removed.
        val iterator1 = items.iterator()
        while (iterator1.hasNext()) {
            val vm1 = iterator1.next()
            if (vm1 is RecordTitleItemVM) {
                val groupCount = delCounts[vm1.titleBean.status] ?: 0
                if (groupCount > 0) {
                    vm1.titleBean.number -= groupCount
                    vm1.number.set(vm1.titleBean.number)

                    if (vm1.titleBean.number == 0) {
                        iterator1.remove()
                    }
                }
            }

        }
    })
}
