/*
 * Holds the cloud-control config state in one singleton: the general config, which is loaded
 * lazily and asynchronously, plus the global config and the new-version flag that the closure
 * classes write into it. loadGeneralCfg reads a JSON file from the app's files directory under
 * cydafen/cloud_cfg, falling back to the bundled asset of the same name. It parses the file on an
 * IO thread, caches the bean and reports to the callback on the main thread. Once a bean is
 * cached, later calls answer at once without reading again.
 */
package com.cydafen.pdfscan.funclist.cloudcfg

import android.text.TextUtils
import app.util.AppInfo
import app.storage.file.FileIo
import app.storage.file.FileUtil
import app.log.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.cydafen.cloudinterface.bean.commoncfg.GlobalBean
import com.cydafen.pdfscan.funclist.cloudcfg.beans.CloudGeneralBean
import com.cydafen.pdfscan.funclist.cloudcfg.beans.convert.TalroTorBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

object CloudCfgMgr {

    //记录声明的云控cfg
    var generalCfg: CloudGeneralBean? = null
    var talroTorCfg: TalroTorBean? = null
    /**
     * Starts as a default GlobalBean, so it is never null, and is replaced only when
     * CloudCfgMgrInitGlobalCfgClosure parses valid JSON.
     */
    var globalCfg: GlobalBean = GlobalBean()
    val globalBean: GlobalBean
        get() = globalCfg

    @JvmName("currentGlobalCfg")
    fun getGlobalCfg(): GlobalBean = globalCfg
    /**
     * Lazy, so appContext is first read at the first config load; it must be set by then or the !!
     * throws.
     */
    private val sConfDirPath: String by lazy {
        File(AppInfo.appContext!!.filesDir, "cydafen/cloud_cfg").absolutePath
    }
    /**
     * Starts true, so checks report passed until a channel entry for this exact version says
     * otherwise.
     */
    var isNewVerPassed = true

    /**
     * A missing file or an empty file both leave confContent empty, which switches the read to the
     * asset.
     */
    private fun loadConfContent(confName: String): String? {
        val asset = "$sConfDirPath/$confName"
        var confContent = ""
        if (!TextUtils.isEmpty(asset)) {
            var stream: FileInputStream? = null
            try {
                stream = FileInputStream(File(asset))
                confContent =
                    FileIo.readText(stream, false)
            } catch (e: FileNotFoundException) {
            } finally {
                try {
                    stream?.close()
                } catch (e: Exception) {
                }
            }
        }
        // No cached cloud config: fall back to the bundled asset
        if (TextUtils.isEmpty(confContent)) {
            LogUtils.debug(
                "CloudCfgMgr",
                "加载asset配置文件：$confName"
            )
            confContent =
                FileUtil.readAsset(AppInfo.appContext!!, confName)
        }
        return confContent
    }

    //通用云控数据，异步加载
    fun loadGeneralCfg(callback: ((success: Boolean, result: CloudGeneralBean?) -> Unit)?) {
        // Only a successful load is cached; a failure leaves generalCfg null, so the next call
        // tries again.
        if (generalCfg != null) {
            callback?.invoke(true, generalCfg)
            return
        }

        val confFileName = if (AppInfo.isChannel12()) {
            "cloud_general_en.json"
        } else {
            "cloud_general.json"
        }
        // In RxJava 2 a null returned from fromCallable is delivered as an error, so a parse
        // failure ends in the error branch below.
        Observable.fromCallable {
            var generalBean: CloudGeneralBean? = null
            try {
                val confJsonStr = loadConfContent(confFileName)
                val generalRemote = JsonParser().parse(confJsonStr).asJsonObject
                generalBean = Gson().fromJson(
                    generalRemote,
                    CloudGeneralBean::class.java
                )
            } catch (e: Exception) {
                LogUtils.error(
                    "CloudCfgMgr",
                    "json parse error conf:$confFileName, $e"
                )
            }

            generalBean
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                generalCfg = result
                // success is true exactly when a bean was parsed.
                callback?.invoke(generalCfg != null, generalCfg)
            }, { e ->
                LogUtils.debug(
                    "CloudCfgMgr",
                    "loadConfDataBeanAsync error: ${e.message}"
                )
                generalCfg = null
                callback?.invoke(generalCfg != null, generalCfg)
            })
    }
}
