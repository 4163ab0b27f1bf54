/*
 * Builds and shows the bottom-sheet VIP purchase dialog, and picks which guide dialog to show
 * after an action. showVipDialog fills VipDlgContentView from DialogData and loads products into a
 * horizontal pay list. Its content callback either starts a payment through PayCore.startPay or
 * reports to the caller with a type code: 0 for close, 1 for purchase success, 2 for unchecked, 3
 * for trial-unlock success. showShareGuideDlg uses counters in KeyValueStore to limit how often
 * the rate and share guides appear, and reports through toNext.
 */
package com.cydafen.pdfscan.funclist.vippermission

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AdDialogTracker
import app.analytics.CommonClickTracker
import app.analytics.PayFuncSrcTracker
import app.cloud.api.CloudRequests
import com.cydafen.pdfscan.R.style as DialogStyles
import g.modules.common.kv.KeyValueStore
import app.util.AnimationHelper
import app.util.AppInfo
import app.util.ScreenUtil
import app.vip.dialog2.VipAdapterItemClickListener
import app.vip.dialog2.VipProductClickListener
import app.vip.dialog2.VipProductsConsumer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cydafen.cloudinterface.bean.pay.request.PayReqParam
import com.cydafen.commonlib.ui.recyclerdecoration.SpaceItemDecoration
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.talrotor.view.VipDlgContentView
import com.cydafen.pdfscan.funclist.dravavia.DravaViaUtil
import com.cydafen.pdfscan.funclist.rate.RateHelper
import com.cydafen.pdfscan.funclist.vippay.VipPayListAdapter
import com.cydafen.pdfscan.funclist.vippay.pay.PayCore
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.SoftReference
import unnamed.VipDlgContentClickListener

object CommVipDialogHelper {
    /**
     * For types 0 and 2, the dialog is dismissed only when the caller runs the closeCb it
     * receives. A caller that never runs it leaves the dialog open.
     */
    fun showVipDialog(
        context: Activity,
        info: VipDlgContentView.DialogData,
        extraSource: String?,
        callback : ((type : Int, payType : Int, closeCb : () -> Unit) -> Unit)?)
    {
        val view = VipDlgContentView(context, null, 0)
        // The adapter is stored on the view because the purchase path later reads the chosen
        // product from it through getSelectedProduct.
        view.vipPayListAdapter = VipPayListAdapter(view.context, VipAdapterItemClickListener(view))
        view.binding.payList.layoutManager = LinearLayoutManager(view.context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        view.binding.payList.adapter = view.vipPayListAdapter
        view.binding.payList.addItemDecoration(DensityUtil.dpToPx(5f).let { padding ->
            SpaceItemDecoration(padding, padding, 0, 0)
        })

        // Products load asynchronously. Results are delivered on the main thread so the consumer
        // can update views.
        CloudRequests.fetchVipProducts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VipProductsConsumer<Any>(view))

        view.binding.txtVipTip.text = info.msg
        view.binding.txtVipDesc.setText(if (info.autoSelect) R.string.vip_dialog_country_select_auto else R.string.vip_dialog_country_select)
        view.binding.btnPositive.text = info.title
        // Each optional row's visibility comes from whether its text is empty, decided by
        // view.toVisibility.
        view.binding.btnPositiveContainer.visibility = view.toVisibility(info.title.isNullOrEmpty())
        view.binding.btnNegative.text = info.subtitle
        view.binding.btnNegative.visibility = if (info.showClose) View.VISIBLE else View.GONE
        view.binding.dialogTxt1.text = info.dialogText1
        view.binding.llItem1.visibility = view.toVisibility(info.dialogText1.isEmpty())
        view.binding.dialogTxt2.text = info.dialogText2
        view.binding.llItem2.visibility = view.toVisibility(info.dialogText2.isEmpty())
        view.binding.dialogTxt3.text = info.dialogText3
        view.binding.llItem3.visibility = view.toVisibility(info.dialogText3.isEmpty())
        view.binding.dialogTxt4.text = info.dialogText4
        view.binding.llItem4.visibility = view.toVisibility(info.dialogText4.isEmpty())
        view.binding.btnPositive.setOnClickListener(VipDlgContentClickListener(0, view))
        view.binding.btnVipProduct.setOnClickListener(VipProductClickListener(view, info))
        view.binding.btnNegative.setOnClickListener(VipDlgContentClickListener(1, view))
        view.binding.btnClose.setOnClickListener(VipDlgContentClickListener(2, view))
        view.binding.btnTryUse.setOnClickListener(VipDlgContentClickListener(3, view))
        view.binding.payWxItem.setOnClickListener(VipDlgContentClickListener(4, view))
        view.binding.payZfbItem.setOnClickListener(VipDlgContentClickListener(5, view))

        view.binding.payWxCheckbox.isChecked = true
        view.binding.payZfbCheckbox.isChecked = false

        view.binding.btnTryUse.text = CloudCfgMgr.globalCfg.vipTryUseText
        AnimationHelper.pulse(view.binding.tvVipSavingTip)

        // Back press and outside touch are disabled below, so the sheet closes only through the
        // callback paths.
        val dialog = BottomSheetDialog(context, DialogStyles.DlgUI_BSDialog_TransparentModal)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // Setting the peek height to the full screen height makes the sheet open fully rather than
        // partly collapsed.
        behavior.setPeekHeight(ScreenUtil.getScreenSize().height)

        view.callBack = object : VipDlgContentView.ContentCallback {
            override fun close() {
                AdDialogTracker.trackAdClick("权限弹窗关闭")
                // Reports type 0 and leaves dismissal to the caller. Any exception thrown by
                // dismiss is ignored.
                callback?.invoke(0, view.getPayType()) {
                    try {
                        dialog.dismiss()
                    }catch (ee: Exception) {
                    }
                }
            }

            override fun onCheckedChange(isChecked: Boolean) {
                if (isChecked) {
                    // Two-step flow. The first check reveals the pay list and relabels the button.
                    // The next check, with the list visible, starts the purchase.
                    if (view.binding.payList.visibility == View.GONE) {
                        AdDialogTracker.trackAdClick("权限弹窗显示支付列表")
                        view.binding.payList.visibility = View.VISIBLE
                        view.binding.btnPositive.setText(R.string.vip_login_and_open)
                        AnimationHelper.scaleCenterIn(view.binding.payList)
                    } else {
                        AdDialogTracker.trackAdClick("权限弹窗开通会员")
                        // A null extraSource becomes an empty string for the request and for
                        // tracking.
                        val extra = extraSource ?: ""
                        // On success, the dialog is dismissed here and type 1 is reported with a
                        // no-op closeCb. On failure, nothing happens and the dialog stays open.
                        val payResultCb = fun(success: Boolean) {
                            if (success) {
                                AdDialogTracker.trackAdClick("权限弹窗开通会员成功")
                                dialog.dismiss()
                                callback?.invoke(1, view.getPayType()) {}
                            }
                        }
                        val param = PayReqParam()
                        val product = view.vipPayListAdapter.getSelectedProduct()
                        // With no product selected, the method returns before payment and
                        // tracking, and the dialog stays open.
                        if (product == null) return
                        param.id = product.id
                        param.source = extra
                        param.payType = view.getPayType()
                        // The tracking calls below run right after startPay returns, whether or
                        // not login or payment has finished.
                        PayCore.startPay(SoftReference(context), param, payResultCb)
                        CommonClickTracker.trackCommonClick("权限弹窗", "开通来源${extra}")
                        PayFuncSrcTracker.trackPayFuncSrc(extra)
                    }
                } else {
                    // Reports type 2. The dialog closes only if the caller runs closeCb.
                    callback?.invoke(2, view.getPayType()) {
                        dialog.dismiss()
                    }
                }
            }

            override fun onAction() {
                AdDialogTracker.trackAdClick("权限弹窗支付试用解锁")
                val globalBean = CloudCfgMgr.globalCfg

                // On success, the trial text is tracked together with the source, the dialog is
                // dismissed, and type 3 is reported. On failure, only the failure is tracked.
                val payResultCb = fun(success: Boolean) {
                    if (success) {
                        AdDialogTracker.trackAdPlaySuccess("权限弹窗支付试用解锁")

                        PayFuncSrcTracker.trackPayFuncSrc(extraSource + globalBean.vipTryUseText)

                        dialog.dismiss()
                        callback?.invoke(3, view.getPayType()){}
                    } else {
                        AdDialogTracker.trackAdPlayFail("权限弹窗支付试用解锁")
                    }
                }

                val param = PayReqParam()
                // Special users get the fixed product id 206. Everyone else gets the
                // cloud-configured vipTryUsePayId.
                param.id = if (AppInfo.isSpecialUser) 206 else globalBean.vipTryUsePayId
                // Unlike the purchase path, extraSource is passed through unchanged, so it may be
                // null here.
                param.source = extraSource
                param.payType = view.getPayType()
                PayCore.startPay(SoftReference(context), param, payResultCb)
            }
        }

        dialog.show()
        // Stops the pulse animation started on tvVipSavingTip once the dialog goes away.
        dialog.setOnDismissListener { AnimationHelper.clearAnimations(view.binding.tvVipSavingTip) }
    }

    /**
     * Exposed as a static method so Java code can call it on the object directly.
     */
    @JvmStatic
    fun showShareGuideDlg(context: Activity, toNext : ((needShareTask : Boolean) -> Unit)? = null) {
        // Passed to the rate dialog so that path reports needShareTask = false when it finishes.
        val retCb: () -> Unit = {
            toNext?.invoke(false)
        }

        //显示Rate弹窗
        var isShownRateDlg = false
        // Passes while the stored count is 2 or less. The count rises by one after each showing.
        if (RateHelper.shouldPromptRate() &&
            KeyValueStore.getInt("rate_guide_dlg_show_cnt") <= 2) {
            isShownRateDlg = true
            RateHelper.showRateRuleDialog(context, retCb)
            KeyValueStore.putInt("rate_guide_dlg_show_cnt", KeyValueStore.getInt("rate_guide_dlg_show_cnt") + 1)
        }

        //云配置中开启了才显示Share弹窗
        if (!isShownRateDlg) {
           // The share guide is considered only when the rate dialog was not shown this time.
           CloudCfgMgr.globalCfg.run {
               if (isInviteEnable) {
                   //显示Share弹窗
                   if (KeyValueStore.getInt("share_guide_dlg_show_cnt") > 1) {
                       toNext?.invoke(false)
                       return@run
                   }

                   // toNext is handed to guideShare, which decides the needShareTask value. The
                   // counter is incremented after the guide is started.
                   DravaViaUtil.guideShare(context, toNext)
                   KeyValueStore.putInt("share_guide_dlg_show_cnt", KeyValueStore.getInt("share_guide_dlg_show_cnt") + 1)
               } else {
                   // Invite is disabled in the cloud config, so false is reported with no dialog
                   // shown.
                   toNext?.invoke(false)
               }
           }
        }
    }
}
