/*
 * Runs the VIP purchase screen: it builds a static rights list, shows the product list, sends a
 * payment request for the selected product and tracks the source it was opened from. onCreate
 * wires data binding to the activity-scoped VipPayViewModel, fills both RecyclerViews, hooks the
 * click and result listeners and starts the product fetch. Click handling lives in outside
 * listener classes built with this activity and an index, and they reach back into startPayReq and
 * updateProductInfo. The payStarted flag, set by startPayReq, decides whether leaving goes through
 * the share guide dialog.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cloud.api.CloudRequests
import app.core.common.event.EventTracker
import app.ui.bottomsheet.BottomDialogBuilder
import app.sheet.model.ActionItemType
import app.util.AnimationHelper
import app.analytics.CommonClickTracker
import app.analytics.PayFuncSrcTracker
import app.vippay.ui.TypedItem
import app.vippay.ui.VipPayCheckObserver
import app.vippay.ui.VipPayItemClickListener
import app.vippay.ui.VipProductListObserver
import app.vippay.ui.VipProductsConsumer
import app.vippay.ui.VipRightsFooterItem
import app.vippay.ui.VipRightsGridItem
import app.vippay.ui.VipRightsTitleItem
import com.cydafen.cloudinterface.bean.pay.request.PayReqParam
import com.cydafen.cloudinterface.user.User
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.recyclerdecoration.GridMaxHeightLayoutMgr
import com.cydafen.commonlib.ui.recyclerdecoration.SpaceItemDecoration
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ActivityPayBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.login.LoginActivity
import com.cydafen.pdfscan.funclist.vippay.pay.PayCore
import com.cydafen.pdfscan.funclist.vippermission.CommVipDialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.SoftReference
import unnamed.PayButtonClickListener
import unnamed.PayClickListener
import unnamed.PayPageClickListener

class ActivityPay : BaseActivity() {

    /**
     * Taken from ViewModelProviders for this activity, so the same instance is shared by data
     * binding, the observers and the fetch consumer, and it outlives configuration changes.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this)[VipPayViewModel::class.java]
    }

    /**
     * Null when the launching intent has no "extra_src" extra; it is used as the pay request
     * source and in tracking.
     */
    internal val extraSrc by lazy { intent.getStringExtra("extra_src") }

    internal lateinit var vipPayListAdapter: VipPayListAdapter
    private lateinit var vipRightsListAdapter: VipRightsListAdapter
    lateinit var binding: ActivityPayBinding
    /**
     * Turns true only inside startPayReq, and only when a product is selected; it is never reset
     * to false.
     */
    private var payStarted: Boolean = false

    /** A payment was started: leaving the page skips the share guide. */
    val skipExitDialog: Boolean
        get() = payStarted

    /**
     * Until a payment has started, back shows the share guide dialog and finishes only through its
     * callback.
     */
    override fun onBackPressed() {
        if (payStarted) {
            finish()
        } else {
            CommVipDialogHelper.showShareGuideDlg(this) { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel and lifecycleOwner are set before the content is shown so LiveData-bound views
        // follow the view model while the activity is active.
        binding = ActivityPayBinding.inflate(LayoutInflater.from(this))
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.titleBar.setTitle(R.string.comm_vip)


        binding.titleBar.setBackButton(PayPageClickListener(0, this))

        binding.titleBar.setMoreText(PayPageClickListener(1, this), R.string.vip_page_recov_my_vip)

        this.vipRightsListAdapter = VipRightsListAdapter(this)
        // The order here fixes what appears on screen: core-rights title, footer, important-rights
        // title, then the grid.
        vipRightsListAdapter.setDataItems(
            arrayListOf<TypedItem>(
                VipRightsTitleItem(getString(R.string.vip_core_rights)),
                VipRightsFooterItem(),
                VipRightsTitleItem(getString(R.string.vip_important_rights)),
                VipRightsGridItem(
                    VipRightsGridAdapter(this).apply {
                        // Clearing first leaves the grid adapter holding exactly the items from
                        // VipPayViewModel.rightsGridItems.
                        dataList.clear()
                        dataList.addAll(VipPayViewModel.rightsGridItems)
                        notifyDataSetChanged()
                    }
                )
            )
        )


        binding.rvVipRights.layoutManager = GridMaxHeightLayoutMgr(this, 1)
        binding.rvVipRights.adapter = vipRightsListAdapter

        vipPayListAdapter = VipPayListAdapter(this, VipPayItemClickListener(this))
        vipPayListAdapter.run {
            binding.payList.layoutManager = LinearLayoutManager(this@ActivityPay).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            binding.payList.adapter = this

            // 5dp is converted to pixels once and passed as the first two spacing arguments, with
            // 0 for the last two.
            DensityUtil.dpToPx(5f).run {
                binding.payList.addItemDecoration(SpaceItemDecoration(this, this, 0, 0))
            }
        }

        viewModel.productList.observe(this, VipProductListObserver<Any>(this))

        binding.payOptionOne.setOnClickListener(PayClickListener(0, this))
        binding.payZfb.setOnClickListener(PayClickListener(1, this))
        binding.titleText.setOnClickListener(PayClickListener(2, this))

        AnimationHelper.pulse(binding.tvVipSavingTip)

        // The Boolean "pay_result" event is observed only while this activity's lifecycle is
        // active.
        EventTracker.get("pay_result", Boolean::class.java).observe(this,
            VipPayCheckObserver<Any>(this)
        )
        binding.userInfoView.setOpenVipClickListener(PayButtonClickListener(0, this))
        binding.userInfoView.setRenewalVipClickListener(PayButtonClickListener(1, this))

        // fetch
        CloudRequests.fetchVipProducts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VipProductsConsumer<Any>(viewModel))
        CommonClickTracker.trackCommonShow("")
    }

    /**
     * Does nothing if no product is selected. payType takes the first true state: with loading
     * true it is 1 even when expanded is also true, and with neither it keeps PayReqParam's
     * default.
     */
    internal fun startPayReq() {
        val payReqParam = PayReqParam()
        vipPayListAdapter.getSelectedProduct()?.apply {
            payReqParam.id = id
            payReqParam.source = extraSrc

            when {
                viewModel.loadingState.value == true -> payReqParam.payType = 1
                viewModel.expandedState.value == true -> payReqParam.payType =
                    2
            }

            // The activity is passed in a SoftReference. The callback tracks the source only when
            // result is true, and a null extraSrc is reported as "unknown".
            PayCore.startPay(SoftReference(this@ActivityPay), payReqParam) { result ->
                if (result) {
                    CommonClickTracker.trackCommonClick("", "" + extraSrc)
                    PayFuncSrcTracker.trackPayFuncSrc(extraSrc ?: "unknown")
                }
            }

            // This runs as soon as the request is handed to PayCore, whatever the result. A null
            // extraSrc becomes the text "null" here.
            CommonClickTracker.trackCommonClick("", "" + extraSrc)
            payStarted = true
        }
    }

    internal fun updateProductInfo() {
        vipPayListAdapter.getSelectedProduct()?.apply {
            // Worked example: an originalPrice of 3000 and a currentPrice of 1800 give 1200 /
            // 100.0f = 12.0, shown as "12.0".
            val priceM = (originalPrice - currentPrice) / 100.0f
            binding.tvVipSavingTip.text = getString(R.string.discount_info, priceM.toString())

            // When the cloud config turns it off, the payZfb option is disabled and its root
            // hidden. Nothing in this class shows it again.
            if(!CloudCfgMgr.globalCfg.isAliPayEnable){
                binding.payZfb.isEnabled = false
                binding.payZfbRoot.visibility = View.GONE
            }
        }
    }

    companion object {

        @JvmStatic
        fun startPay(pay: ActivityPay) = pay.startPayReq()

        /** The pay result event: once paid, [onPaid] closes the page. */
        fun handlePayState(pay: ActivityPay, success: Boolean, onPaid: () -> Unit) {
            if (success) onPaid()
        }

        /**
         * No dialog appears unless showDialog is true and the current user is a tourist. The
         * positive action opens login and then runs loginClickCb if it is given; the negative
         * action only dismisses.
         */
        fun guideTouristLogin(activity: Activity, showDialog: Boolean, loginClickCb: (() -> Unit)?) {
            if (!showDialog || !User.getInstance().isTourist()) {
                return
            }

            val builder = BottomDialogBuilder(activity)
            builder.setTitle(R.string.common_tip_title)
            builder.addActionItem(ActionItemType.Footer)
            builder.setMessage(activity.getString(R.string.tourist_buy_vip_warning))
            builder.addAction(
                activity.getString(R.string.user_guide_wechat_quick_login),
                ActionType.POSITIVE
            ) { dialog ->
                dialog.dismiss()
                LoginActivity.openLoginActivity(activity)
                loginClickCb?.invoke()
            }
            builder.addAction(
                activity.getString(R.string.user_guide_cancel),
                ActionType.NEGATIVE
            ) { dialog ->
                dialog.dismiss()
            }
            val bottomSheetDialog = builder.create()
            // The dialog can't be dismissed by a touch outside it, so one of the two actions must
            // be chosen.
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.show()
        }
    }

    /**
     * Clears both userInfoView button listeners, removes its userInfoStateListener from User and
     * stops the pulse animation started in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.userInfoView.run {
            setRenewalVipClickListener(null)
            setOpenVipClickListener(null)
            User.getInstance().removeObserver(userInfoStateListener)
        }
        AnimationHelper.clearAnimations(binding.tvVipSavingTip)
    }
}
