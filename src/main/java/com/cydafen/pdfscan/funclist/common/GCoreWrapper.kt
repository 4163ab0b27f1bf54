/*
 * Keeps one process-wide instance that holds the app's helper objects, built under a lock the
 * first time it is read; cache and convertMgr are var, so callers can swap them.
 */
package com.cydafen.pdfscan.funclist.common

import com.cydafen.pdfscan.funclist.talrotor.ConvertDataMgr
import lib.app.base.common.data.cache.DataCacheHub
import app.file.DocFileHelper
import app.file.PicModeManager
import app.file.ShareHelper

class GCoreWrapper {
    val engine = DocFileHelper()
    val toolkit = PicModeManager()
    val scanner = ShareHelper()
    //缓存模块
    var cache = DataCacheHub()
    //文档转换数据管理模块
    var convertMgr = ConvertDataMgr()

    companion object {
        // Renaming the getter to ins keeps its JVM signature from clashing with the explicit
        // getIns below.
        @get:JvmName("ins")
        val ins by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            GCoreWrapper()
        }

        @JvmStatic
        fun getIns() = ins
    }
}
