/*
 * Holds the invite screen's data-binding state: the today-shared flag, the marquee tip, the invite
 * code, the friend list, the QR bitmap and the invite count. The home-info closure fills these
 * fields. hasSharedToday reads the date stamp in the invite_daily_share store, which the
 * share-receipt closure writes. Two single-live events report the home info and the VIP result.
 */
package com.cydafen.pdfscan.funclist.dravavia.viewmode

import android.graphics.Bitmap

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import g.modules.common.kv.KeyValueStore
import app.util.AppInfo
import app.util.TimeUtil

import com.cydafen.cloudinterface.bean.dravavia.InviteFrdItem
import com.cydafen.cloudinterface.bean.dravavia.DravaViaHomeResponseBean
import com.cydafen.cloudinterface.user.User
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ui.basebinding.SingleLiveEvent

class InviteVM : ViewModel() {
    val homeInfoEvent = SingleLiveEvent<DravaViaHomeResponseBean>()
    val vipReceivedEvent = SingleLiveEvent<Boolean>()

    // 今天是否分享过
    var shareEnabled =
        ObservableBoolean(
            if (User.getInstance().isTourist()) false else {
                hasSharedToday()
            }
        )
    var inviteTip =
        ObservableField<String>("邀请好友，一起领取免费会员")
    var inviteCode =
        ObservableField<String>(
            AppInfo.appContext!!.getString(R.string.tool_common_no_loading_data)
        )
    var inviteFriends: ArrayList<InviteFrdItem>
    var qrCodeBitmap: Bitmap? = null
    var inviteCount = 0

    init {
        // Starts with one to-be-invited placeholder, so the list shows a slot before home info
        // arrives.
        inviteFriends = arrayListOf(
            InviteFrdItem(
                AppInfo.appContext!!.getString(R.string.to_be_invite),
                "",
            )
        )
    }

    fun hasSharedToday(): Boolean {
        val store = KeyValueStore("invite_daily_share")

        // Compares yyyy-MM-dd strings. A stamp from yesterday, or an unset stamp, does not match,
        // so the result is false.
        return store.getString("today_time", "") == TimeUtil.formatter.formatNow(
            "yyyy-MM-dd"
        )
    }
}
