/*
 * Gives typed reads and writes over one MMKV instance per name, opened lazily. The many aliases
 * route to the same getX/putX pairs, and the flush-style calls do nothing. The companion holds a
 * default store for static access. It also keeps per-day usage counters whose keys carry the date,
 * so each day's count starts from 0.
 */
package g.modules.common.kv

import app.util.TimeUtil
import com.tencent.mmkv.MMKV

/**
 * 本地键值存储, 每个名字一个 MMKV 实例; MMKV 每次写入即落盘.
 */
class KeyValueStore(val name: String) {
    /**
     * Opened on first access, so constructing a KeyValueStore does not touch MMKV.
     */
    val storage: MMKV by lazy { MMKV.mmkvWithID(name) }

    /**
     * The elvis keeps the result non-null even if decodeString yields null.
     */
    fun getString(key: String, def: String): String = storage.decodeString(key, def) ?: def
    fun putString(key: String, value: String?) { storage.encode(key, value) }
    fun getInt(key: String, def: Int): Int = storage.decodeInt(key, def)
    fun putInt(key: String, value: Int) { storage.encode(key, value) }
    fun getLong(key: String, def: Long): Long = storage.decodeLong(key, def)
    fun putLong(key: String, value: Long) { storage.encode(key, value) }
    fun getBoolean(key: String, def: Boolean): Boolean = storage.decodeBool(key, def)
    fun putBoolean(key: String, value: Boolean) { storage.encode(key, value) }

    fun get(key: String, def: String): String = getString(key, def)
    fun get(key: String, def: Int): Int = getInt(key, def)
    fun get(key: String, def: Boolean): Boolean = getBoolean(key, def)
    fun put(key: String, value: String?) = putString(key, value)
    fun put(key: String, value: Int) = putInt(key, value)
    fun store(key: String, value: String?) = putString(key, value)
    fun getStringValue(key: String, def: String): String = getString(key, def)
    fun readInt(key: String, def: Int): Int = getInt(key, def)
    fun readLong(key: String, def: Long = 0L): Long = getLong(key, def)
    fun writeLong(key: String, value: Long) = putLong(key, value)

    /** MMKV 写入即落盘, 没有待提交的改动. */
    fun commit() = Unit
    fun apply() = Unit
    fun save() = Unit
    fun flush() = Unit

    companion object {
        @JvmField
        var instance = KeyValueStore("localkv_default")

        @JvmStatic
        fun getInstance() = instance
        fun shared() = instance
        fun getDefault() = instance

        fun getInt(key: String): Int = instance.getInt(key, 0)
        fun putInt(key: String, value: Int) = instance.putInt(key, value)
        /**
         * A missing key counts from 0: a first call with step 2 stores 2, and a following step 3
         * stores 5.
         */
        fun increaseInt(key: String, step: Int) = instance.putInt(key, instance.getInt(key, 0) + step)

        /** 权益每天的使用次数, 按日期分开记录 */
        private fun usedCountKey(key: String) = "used_cnt_${key}_${TimeUtil.formatNow("yyyyMMdd")}"
        fun getUsedCount(key: String): Int = instance.getInt(usedCountKey(key), 0)
        fun addUsedCount(key: String, count: Int) = increaseInt(usedCountKey(key), count)
    }
}
