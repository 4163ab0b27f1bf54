/*
 * Hosts the membership exchange screen. onCreate inflates the binding, sets the title and back
 * listener on the title bar, and wires the exchange button and root touch events to listener
 * objects that receive this activity. It then opens the soft keyboard on the input field, fills
 * the description from the cloud global config and reports one screen view.
 */
package com.cydafen.pdfscan.funclist.dravavia.exchange

import android.os.Bundle
import android.view.LayoutInflater
import com.cydafen.pdfscan.R.drawable as CommonDrawable
import g.a.a.a.b.exchange.ExchangeVipCloseListener
import g.a.a.a.b.exchange.ExchangeVipSubmitListener
import g.a.a.a.b.exchange.ExchangeVipTouchListener
import app.analytics.CommonClickTracker
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.util.SoftKeyboardUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ExchangeVipActivityBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr

//兑换会员
class ExchangeVipActivity : BaseActivity() {

    /**
     * Set in onCreate and read by ExchangeVipActivityDoExchangeVipClosure to hide the keyboard, so
     * any access before onCreate throws.
     */
    lateinit var viewBinding: ExchangeVipActivityBinding

    override fun getStatusBarColor() = this.resources.getColor(R.color.color_407bfa)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ExchangeVipActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.titleBar.apply {
            setTitle(R.string.exchange_vip_label)
            setBackButton(ExchangeVipCloseListener(this@ExchangeVipActivity), CommonDrawable.common_icon_back)
        }
        viewBinding.exchangeBtn.setOnClickListener(ExchangeVipSubmitListener(this))
        viewBinding.root.setOnTouchListener(ExchangeVipTouchListener(this))

        SoftKeyboardUtil.showSoftInput(viewBinding.editTextSearch)
        val globalCfg = CloudCfgMgr.globalCfg
        // The string takes three format arguments in this order: the per-invite award, the maximum
        // award, then the per-invite award again.
        viewBinding.desc.text = getString(
            R.string.exchange_message,
            globalCfg.inviteOneAwardStr,
            globalCfg.inviteMaxAwardStr,
            globalCfg.inviteOneAwardStr
        )

        CommonClickTracker.trackCommonShow(PANEL_EXCHANGE_VIP)
    }

    companion object {
        /**
         * Internal so that the result closure in this package can report clicks under the same
         * panel name.
         */
        internal const val PANEL_EXCHANGE_VIP ="兑换会员界面"
    }

}
