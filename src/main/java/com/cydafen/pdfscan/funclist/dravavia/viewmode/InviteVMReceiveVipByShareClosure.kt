/*
 * Handles the result of claiming VIP by sharing. It posts the result. On success it marks today as
 * shared, stamps today's date and increments a share counter.
 */
package com.cydafen.pdfscan.funclist.dravavia.viewmode

import g.modules.common.kv.KeyValueStore
import app.util.TimeUtil

class InviteVMReceiveVipByShareClosure(private val viewModel :InviteVM) : Function1<Boolean, Unit> {
	override fun invoke(it: Boolean) {
			viewModel.vipReceivedEvent.postValue(it)
			if (it) {
				viewModel.shareEnabled.set(true) // 更新
				KeyValueStore("invite_daily_share").apply {
					putString(
						"today_time", TimeUtil.formatter.formatNow("yyyy-MM-dd")
					)
					apply()
				}
				val key = "today_time"
				// 更新分享次数
				val dayShare = KeyValueStore("invite_daily_share_times")
				// The counter lives in its own store under the same key name. It increases by one
				// on each successful claim, for example from 2 to 3.
				val lastShareTimes = dayShare.getInt(key, 0)
				dayShare.putInt(key, lastShareTimes + 1)
			}
	}
}
