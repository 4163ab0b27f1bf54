/*
 * Holds scanned file items grouped by category key and pushes sorted snapshots of them to
 * listeners on the main thread. addItem fills itemsByCategory, the per-category counts, and the
 * path-deduplicated allFileItems list. selectCategory, search and resetCategory choose which list
 * to send, and notifyDataChange copies that list, sorts it newest first and posts it with a
 * category list to every data listener. Path listeners receive the current category key separately
 * through notifyCategoryDirChange. An empty category key means all files, and save flattens
 * itemsByCategory into one string in the inherited cache.
 */
package com.cydafen.pdfscan.funclist.filebrowser.datamgr.cache

import app.util.ThreadUtils
import app.util.TimeUtil
import app.log.LogUtils
import app.agreement.FileCategoryMaps
import app.filebrowser.callback.OnFilesSelectedListener
import app.filebrowser.callback.OnPathSelectedListener
import app.cache.filecache.AbstractFileCache
import com.cydafen.pdfscan.common.FileCategory
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.SelectFileCategoryBean

/**
 * 管理选择文件选择的数据
 */
class CategoryDataCacheMgr : AbstractFileCache() {
    /**
     * A copy of this list goes out with the all-files list, while category-specific and search
     * results send filteredCategoryBeans instead.
     */
    var categoryBeans = ArrayList<SelectFileCategoryBean>()
    private var filteredCategoryBeans = ArrayList<SelectFileCategoryBean>()
    var currentCategoryType = ""
    var dataChangeListeners = ArrayList<OnFilesSelectedListener>()
    private var dirChangeListeners = ArrayList<OnPathSelectedListener>()
    /**
     * Each path appears here once even if it belongs to several categories, which itemsByPath
     * enforces.
     */
    var allFileItems = ArrayList<FileItemBean>()
    var itemsByCategory = HashMap<String, ArrayList<FileItemBean>>()
    /**
     * For each category key, holds the number of items per FileCategory plus a running ALL total.
     */
    private var categoryCounts = HashMap<String, HashMap<FileCategory, Int>>()
    private var itemsByPath = HashMap<String, FileItemBean>()
    private val searchResultItems = arrayListOf<FileItemBean>()

    /**
     * Path listeners are scheduled first, then data listeners. An empty key sends a copy of
     * categoryBeans, and any other key sends filteredCategoryBeans.
     */
    fun selectCategory(categoryType: String) {
        currentCategoryType = categoryType
        notifyCategoryDirChange()
        val list = getFileItems(categoryType)
        if (categoryType.isEmpty()) {
            dispatchItems(list)
        } else {
            notifyDataChange(list, filteredCategoryBeans)
        }
    }

    fun getFileItems(categoryType: String) : ArrayList<FileItemBean> {
        // An unknown key yields a fresh empty list that is not stored in the map.
        return if (categoryType.isEmpty()) allFileItems else itemsByCategory[categoryType] ?: arrayListOf()
    }

    /**
     * Empty text restores the unfiltered list of the current category. Otherwise the match is a
     * case-insensitive substring test on the full name, so "rep" matches "Report.pdf".
     */
    fun search(searchText: String) {
        if (searchText.isEmpty()) {
            selectCategory(currentCategoryType)
        } else {
            // This one list is reused for every search, which is safe here only because
            // notifyDataChange sends a copy of it.
            searchResultItems.clear()
            try {
                getFileItems(currentCategoryType).forEach {
                    if (it.fileFullName.contains(searchText, true)) {
                        searchResultItems.add(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            notifyDataChange(searchResultItems, filteredCategoryBeans)
        }
    }

    /**
     * Does nothing and returns false when already on all files. Otherwise it clears the key,
     * re-sends all files and returns true.
     */
    fun resetCategory() = if (currentCategoryType.isNotEmpty()) {
        currentCategoryType = ""
        notifyCategoryDirChange()
        dispatchItems(allFileItems)
        true
    } else {
        false
    }
    fun notifyCategoryDirChange() {
        // The key is read when the posted block runs, so listeners see the latest value, not the
        // one at call time.
        ThreadUtils.runOnMainThread {
            dirChangeListeners.forEach { listener ->
                listener.onPathSelected(currentCategoryType)
            }
        }
    }

    fun dispatchItems(list: ArrayList<FileItemBean>) {
        // The category list is copied shallowly so listeners cannot change categoryBeans through
        // it.
        notifyDataChange(list, categoryBeans.clone() as ArrayList<SelectFileCategoryBean>)
    }

    fun registerListener(listener: OnPathSelectedListener) {
        if (!dirChangeListeners.contains(listener)) {
            dirChangeListeners.add(listener)
        }
    }

    fun unRegisterListener(listener: OnPathSelectedListener) {
        dirChangeListeners.remove(listener)
    }

    /**
     * Every call, even a repeat, sends all files at once, and the send reaches every registered
     * listener, not just the new one.
     */
    fun addDataChangeListener(categoryDataChange: OnFilesSelectedListener) {
        if (!dataChangeListeners.contains(categoryDataChange)) {
            dataChangeListeners.add(categoryDataChange)
        }

        LogUtils.debug("FileDataMgr CategoryDataCacheMgr", "第一次注册观察者，马上回调一次 数据：${allFileItems.size}")
        dispatchItems(allFileItems)
    }

    fun removeDataChangeListener(categoryDataChange: OnFilesSelectedListener) {
        dataChangeListeners.remove(categoryDataChange)
    }

    /**
     * Each item becomes "path@category#", so one path in two categories is written twice, for
     * example "/a.pdf@x#/a.pdf@y#".
     */
    override fun save() {
        val s = TimeUtil.formatter.getCurrentTimeMillis()
        val sb = StringBuilder()
        itemsByCategory.entries.forEach {
            val category = it.key
            it.value.forEach { item ->
                sb.append("${item.filePath}@$category")
                sb.append("#")
            }
        }
        cache.put("key_category_total", sb.toString())
        LogUtils.debug(
            "FileDataMgr CategoryDataCacheMgr",
            "保存数据到本地 size：${allFileItems.size} 耗时：${TimeUtil.formatter.getCurrentTimeMillis() - s}"
        )
    }

    fun notifyDataChange(
        fileItemBeans: ArrayList<FileItemBean>,
        categoryBeanList: ArrayList<SelectFileCategoryBean>
    ) {
        try {
            // The copy is sorted so the source order is left alone, and later changes to the
            // source do not alter what listeners get. A failure while copying or sorting is logged
            // and nothing is sent.
            val it = fileItemBeans.clone() as ArrayList<FileItemBean>
            if (it.size > 1) {
                it.sortWith(ModifyTimeComparator())
            }

            ThreadUtils.runOnMainThread {
                dataChangeListeners.forEach { listener ->
                    listener.onFilesSelected(it, categoryBeanList)
                }
            }
        } catch (e: Exception) {
            LogUtils.debug("FileDataMgr CategoryDataCacheMgr", "notifyDataChange异常：${e.stackTraceToString()}")
        }
    }

    /**
     * Returns 0 when either the category key or the FileCategory has no entry yet.
     */
    fun getCategoryCount(categoryType: String, fileCategory: FileCategory): Int {
        return categoryCounts[categoryType]?.get(fileCategory) ?: 0
    }

    /**
     * Returns true only when the bean was added to this category. A bean that isTheSame as an
     * existing one returns false and changes nothing.
     */
    fun addItem(fileItemBean: FileItemBean, categoryType: String): Boolean {
        var isExist = false
        var items = itemsByCategory[categoryType]
        if (items == null) {
            items = arrayListOf()
            itemsByCategory[categoryType] = items
        }

        // return@forEach only skips to the next element, so the whole list is always scanned.
        items.forEach {
            if (it.isTheSame(fileItemBean)) {
                isExist = true
                return@forEach
            }
        }

        if (!isExist) {
            items.add(fileItemBean)
            // Example: adding two items with unmapped suffixes to a new category leaves Other at 2
            // and ALL at 2.
            categoryCounts[categoryType].let {
                val countMap = it ?: HashMap<FileCategory, Int>().apply {
                    categoryCounts[categoryType] = this
                }

                val category = FileCategoryMaps.suffixToCategory[fileItemBean.fileSuffix]
                        ?: FileCategory.Other
                countMap[category].let {
                    if (it == null) {
                        countMap[category] = 1
                    } else {
                        countMap[category] = it + 1
                    }
                }

                countMap[FileCategory.ALL].let {
                    if (it == null) {
                        countMap[FileCategory.ALL] = 1
                    } else {
                        countMap[FileCategory.ALL] = it + 1
                    }
                }
            }

            // A path already added through another category keeps its first bean in itemsByPath
            // and allFileItems.
            if (itemsByPath[fileItemBean.filePath] == null) {
                itemsByPath[fileItemBean.filePath] = fileItemBean
                allFileItems.add(fileItemBean)
            }

            return true
        }
        return false
    }

    /**
     * Besides flagging the cache, this re-sends the current category so listeners reflect the
     * change.
     */
    override fun markDirty() {
        super.markDirty()
        selectCategory(currentCategoryType)
    }

    override fun getTag() = "FileDataMgr CategoryDataCacheMgr"

    // 按修改时间倒序排列
    class ModifyTimeComparator : Comparator<FileItemBean> {
        override fun compare(o1: FileItemBean, o2: FileItemBean): Int {
            return compareValues(o2.modifyTime, o1.modifyTime)
        }
    }
}
