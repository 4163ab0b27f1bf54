/*
 * Callback that delivers a RecordBean together with its adapter position.
 */
package app.filetype

import com.cydafen.pdfscan.funclist.talrotor.bean.RecordBean

/**
 * 记录回调
 */
interface RecordCallback {
    fun onRecord(adapterPosition: Int, docRecord: RecordBean)
}
