/*
 * Keeps conversion records as one JSON array under a single key in the "doc_convert_record" store,
 * matched by convertId. saveRecord replaces a record with the same convertId or appends it.
 * removeRecord deletes the first match, and loadRecords drops entries without a convertId.
 */
package app.core.pdf.func.convert.record

import g.modules.common.kv.KeyValueStore
import com.google.gson.Gson
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordBean

object RecordStorage {

    private const val RECORD_KEY = "convert_record_list"

    fun removeRecord(record: RecordBean) {
        // If nothing is stored, loadRecords returns null and removal writes nothing.
        loadRecords()?.let{
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().convertId == record.convertId) {
                    iterator.remove()
                    // Only the first matching convertId is removed.
                    break
                }
            }
            val jsonStr = Gson().toJson(it)
            KeyValueStore("doc_convert_record").run {
                store(RECORD_KEY, jsonStr)
                apply()
            }
        }
    }

    fun saveRecord(record: RecordBean) {
        (loadRecords()?.apply {
            var isExist: Boolean = false
            for (index in 0 until size) {
                if (get(index).convertId == record.convertId) {
                    set(index, record)
                    isExist = true
                    break
                }
            }
            if (!isExist) {
                this.add(record)
            }
        } ?: arrayListOf(record)).let{
            val jsonStr = Gson().toJson(it)
            KeyValueStore("doc_convert_record").run {
                store(RECORD_KEY, jsonStr)
                apply()
            }
        }
    }

    fun loadRecords(): ArrayList<RecordBean>? {
        KeyValueStore("doc_convert_record").getStringValue(RECORD_KEY, "").apply {
            // If the key holds no text, the method falls through to null.
            if (this.isNotEmpty()) {
                Gson().fromJson<List<RecordBean>>(
                    this,
                    object : com.google.gson.reflect.TypeToken<List<RecordBean>>() {}.type
                )?.let {
                    val list = ArrayList<RecordBean>()
                    it.forEach { item ->
                        if (item.convertId != null) {
                            list.add(item)
                        }
                    }
                    return ArrayList(list)
                }
            }
        }

        return null
    }

}
