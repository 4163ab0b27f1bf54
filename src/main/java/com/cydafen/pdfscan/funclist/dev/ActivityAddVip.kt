/*
 * A developer screen that grants VIP status to uids through cloud requests and keeps an
 * accumulated uid list in common storage. On creation it loads the stored list under a key built
 * from the app key prefix and wires six buttons to AddVipClickListener, using codes 0 to 5. It
 * also restores the saved pass text. Uids read from the info field go either into the on-screen
 * pending list through addVipItem or to the server through callServerAddVip. Both paths append to
 * the shared vipList, and showDlgConfirm lets callers ask before adding a uid again.
 */
package com.cydafen.pdfscan.funclist.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.cydafen.cloudinterface.bean.cloudstore.AddVipReq
import com.cydafen.cloudinterface.bean.cloudstore.QueryAddVipReq
import com.cydafen.cloudinterface.bean.commoncfg.CommonCfgSetReq
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.DialogHelperShowGeneralConfirmDlgClosure
import com.cydafen.commonlib.ui.dialog.DialogHelperShowGeneralConfirmDlgClosure2
import com.cydafen.pdfscan.databinding.ActivityAddVipBinding
import com.cydafen.pdfscan.databinding.AddVipItemBinding

import app.cloud.api.CloudApiBuilder
import app.cloud.api.CloudRequests
import app.cloud.api.CommonCfgSetCallback
import com.cydafen.pdfscan.R.string as ResourceIds
import app.res2.ToastUtil
import g.modules.common.kv.KeyValueStore
import app.ui.bottomsheet.BottomDialogBuilder
import app.util.AppInfo
import app.util.ThreadUtils
import app.log.LogUtils
import app.base.main.page.dev.PassTextWatcher
import app.base.main.page.dev.VipItemClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.AddVipClickListener

class ActivityAddVip : BaseActivity() {
    lateinit var binding: ActivityAddVipBinding
    /**
     * Accumulated uids, duplicates included. Callers count repeats of a uid here before adding it
     * again, and callServerAddVip saves the whole list under the storage key.
     */
    internal var vipList = AddVipListBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVipBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Same key that callServerAddVip writes to, so the list loaded here and the list saved
        // later share one storage entry.
        CloudRequests.getCommonStorageCfgAsync("${AppInfo.keyPrefix()}_addvip_list", ActivityAddVipInitDataClosure(this))

        binding.addVipOne.setOnClickListener(AddVipClickListener(0, this))
        binding.addVipMulti.setOnClickListener(AddVipClickListener(1, this))
        binding.addVip2List.setOnClickListener(AddVipClickListener(2, this))

        // Empty when no pass was saved. setText runs before the watcher is attached, so restoring
        // the text does not trigger PassTextWatcher.
        val vipPass = KeyValueStore.shared().getString("add_vip_pass", "")
        binding.addVipPass.setText(vipPass)
        binding.addVipPass.addTextChangedListener(PassTextWatcher())
        binding.addVipSelf.setOnClickListener(AddVipClickListener(3, this))
        binding.queryAddVip.setOnClickListener(AddVipClickListener(4, this))
        binding.queryVipMulti.setOnClickListener(AddVipClickListener(5, this))
    }

    fun queryAddVip(uids: List<String>) {
        // Several uids go in one request, e.g. ["a", "b"] becomes "a,b"; an empty list gives "".
        val uid = uids.joinToString(",")
        val vipPass = binding.addVipPass.text.toString()
        val req = QueryAddVipReq().apply {
            this.uid = uid
            this.pass = vipPass
        }
        // With two subscribeOn calls, RxJava subscribes on the one nearest the source, the
        // CloudExecutor scheduler.
        CloudApiBuilder.build(req, false).queryAddVipRecord(req)
            .subscribeOn(Schedulers.from(com.cydafen.cloudinterface.cloudapi.CloudExecutor.executor.value))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ThreadUtils.runOnMainThread(ActivityAddVipQueryAddVipClosure1x1(this, it))
            }
    }

    internal fun showDlgConfirm(uid: String, addCount: Int, callback: () -> Unit) {
        // show confirm dialog
        val message = "当前uid: $uid" + "已经加过${addCount}次会员，本次是否允许加会员"
        // One listener backs both the confirm and the cancel actions; each action wraps it in its
        // own dialog closure.
        val listener = ActivityAddVipShowDlgConfirmClosure(callback)

        BottomDialogBuilder(this).apply {
            setTitle(getString(ResourceIds.common_tip))
            setMessage(message)
            cancelable = true
            addAction(getString(ResourceIds.confirm), ActionType.POSITIVE, DialogHelperShowGeneralConfirmDlgClosure(listener))
            addAction(getString(ResourceIds.common_cancel), ActionType.NEGATIVE, DialogHelperShowGeneralConfirmDlgClosure2(listener))
        }.build().show()
    }

    internal fun addVipItem(uid: String) {
        val vipItem = AddVipItemBinding.inflate(LayoutInflater.from(this))
        vipItem.uid.setText(uid)
        // The delete listener receives this row's binding and uid, so it can act on this exact
        // entry.
        vipItem.delete.setOnClickListener(VipItemClickListener(this, vipItem, uid))
        binding.willAddVipList.addView(vipItem.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Clearing the info field leaves it empty for the next uid; the uid is then recorded in
        // vipList.
        binding.vipInfo.text.clear()
        vipList.uids.add(uid)
    }

    // Takes the text before "版本号" and strips the "uid: " label to get the uid
    fun readUidFromInfo(callback: (String) -> Unit) {
        val info = binding.vipInfo.text
        val lastIndex = info.indexOf("版本号")
        // Example: "uid: 123 版本号 1.0" is cut to "uid: 123 " and becomes "123". With no marker, the
        // whole text is used, and an empty result is still passed to the callback.
        val info1 = if (lastIndex >= 0) info.subSequence(0, lastIndex).toString() else info.toString()
        val info2 = info1.replace("uid: ", "").trim()
        callback(info2)
    }

    /**
     * @param callback add vip callback
     */
    fun callServerAddVip(uids: List<String>, callback: (() -> Unit)? = null) {
        val key = "${AppInfo.keyPrefix()}_addvip_list"
        // The new uids are appended before the request is built, so the saved list already
        // includes this batch.
        vipList.uids.addAll(uids)
        val req = CommonCfgSetReq(
            key, LinkedTreeMap<String, Any>().apply { this["uids"] = vipList.uids })

        // Only non-empty results are logged; CommonCfgSetCallback passes its value here.
        var completeCallback: ((String) -> Unit) ={ value ->
            if (value.isNotEmpty()) {
                LogUtils.debug("ActivityAddVip", "存储会员列表：$value")
            }
        }

        // The storage save and the add request below are sent independently, with no ordering
        // between their completions.
        CloudApiBuilder.build(req, false).setCommonStorageCfg(req)
            .observeOn(Schedulers.from(com.cydafen.cloudinterface.cloudapi.CloudExecutor.executor.value))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommonCfgSetCallback<Any>(completeCallback))

        // request add vip
        val vipPass = binding.addVipPass.text.toString()
        val uid1 = uids.joinToString(",")
        // toInt throws on blank or non-numeric text, so "" or "abc" gives 30 days and "7" gives 7.
        val day = try {
            binding.addVipCnt.text.toString().toInt()
        } catch (e: Exception) {
            30
        }

        val req1 = AddVipReq().apply {
            this.uid = uid1
            this.pass = vipPass
            this.day = day
        }

        CloudApiBuilder.build(req1, false).addVip(req1)
            .subscribeOn(Schedulers.from(com.cydafen.cloudinterface.cloudapi.CloudExecutor.executor.value))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                var resultString: String?
                try {
                    // A serialization failure leaves resultString null, and setText(null) then
                    // shows an empty result field.
                    resultString = Gson().toJson(it.expireTime)
                } catch (e: java.lang.Exception) {
                    resultString = null
                }

                LogUtils.debug("ActivityAddVip", "添加会员结果：$resultString")
                // The optional callback is invoked only here, after an add response arrives, so
                // callers' follow-up steps wait for the server.
                ThreadUtils.runOnMainThread {
                    binding.addVipResult.setText(resultString)

                    ToastUtil.show("添加会员成功")
                    callback?.invoke()
                }
            }
    }
}
