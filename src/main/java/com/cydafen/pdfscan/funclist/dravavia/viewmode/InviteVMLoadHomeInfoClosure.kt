/*
 * Applies a home-info response to the view model. It sets the invite code, builds the marquee tip,
 * decodes the QR code, rebuilds the friend list and refreshes the share flag and count. It then
 * posts the response even when it is null, so observers always learn that the load finished.
 */
package com.cydafen.pdfscan.funclist.dravavia.viewmode

import android.graphics.BitmapFactory

import com.cydafen.cloudinterface.bean.dravavia.InviteFrdItem
import com.cydafen.cloudinterface.bean.dravavia.DravaViaHomeResponseBean
import com.cydafen.pdfscan.R

import app.util.AppInfo
import app.util.Base64Utils

class InviteVMLoadHomeInfoClosure(private val viewModel :InviteVM) : Function1<DravaViaHomeResponseBean?, Unit> {
	override fun invoke(homeInfo: DravaViaHomeResponseBean?) {
			if (homeInfo != null) {
				viewModel.inviteCode.set(homeInfo.myExchangeCode)
				val receiveVipList = homeInfo.receiveVipShowList
				if (!receiveVipList.isNullOrEmpty()) {
					// Each receipt adds the formatted template followed by eight &nbsp; entities
					// as spacing. For example, two receipts give two texts, each followed by a
					// spacer. An empty or null list keeps the current tip.
					viewModel.inviteTip.set(StringBuffer().also {
						receiveVipList.forEach { info ->
							it.append(
								String.format(
									AppInfo.appContext!!.getString(R.string.invite_marquee_txt),
									info.nickName, info.vipTime
								)
							)
							it.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
						}
					}.toString())
				}

				// The decoded bytes are asserted non-null. An empty array sets qrCodeBitmap to
				// null instead of decoding.
				viewModel.qrCodeBitmap = Base64Utils.decode(homeInfo.qrCodeBase64)!!.let {
					if (it.isNotEmpty()) {
						BitmapFactory.decodeByteArray(it, 0, it.size)
					} else {
						null
					}
				}

				val frdList = homeInfo.inviteFrdRecordList
				viewModel.inviteFriends.clear()
				// With fewer than 10 records, all are shown plus a to-be-invited slot, so 3
				// records give 4 items. With 10 or more records, only the first 10 are shown and
				// there is no slot.
				if (frdList.size < 10) {
					viewModel.inviteFriends.addAll(frdList)
					viewModel.inviteFriends.add(
						InviteFrdItem(
							AppInfo.appContext!!.getString(R.string.to_be_invite),
							""
						)
					)
				} else {
					viewModel.inviteFriends.addAll(frdList.subList(0, 10))
				}
				viewModel.shareEnabled.set(viewModel.hasSharedToday())
				// The count uses the full record list, not the capped display list. For example,
				// 15 records give 15 here while 10 are shown.
				viewModel.inviteCount = homeInfo.inviteFrdRecordList.size
			}
			viewModel.homeInfoEvent.postValue(homeInfo)
	}
}
