/*
 * Adapts a caller's callback into a Function1 so it can be wrapped as a Consumer, and forwards the
 * data unchanged.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome.share

import wxapi.share.WxShareData

class ShareDataFactoryCreateWxMomentDeliverClosure(private val callBack:(WxShareData)->Unit) :Function1<WxShareData, Unit> {
	override fun invoke(it: WxShareData) {
  callBack(it)
	}
}
