/*
 * A banner view that inflates its layout into itself, sets click listeners on the banner and its
 * button, and pulses the button. The button text switches between renewal and open-VIP strings
 * based on User.isVip(). userInfoStateListener refreshes that text on login, user info changes and
 * logout. detachObserver removes that listener from User and stops the pulse, so it belongs in the
 * owner's teardown.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.core.cloud.user.listener.UserInfoStateListener
import app.util.AnimationHelper
import app.util.AppInfo
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.model.LoginInfo
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.VipPayDiscountBannerBinding
import unnamed.VipBannerClickListener

class VipDiscountBannerView : RelativeLayout {

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers run before this body, so viewBinding's lazy delegate already exists.
     * If the context is null, all setup is skipped and nothing is inflated until viewBinding is
     * first accessed.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context?.run {
            viewBinding.root.setOnClickListener(VipBannerClickListener(0, this@VipDiscountBannerView))
            viewBinding.vipDiscountBtn.setOnClickListener(VipBannerClickListener(1, this@VipDiscountBannerView))
            updateButtonText()
            AnimationHelper.pulse(viewBinding.vipDiscountBtn)
        }
    }

    /**
     * Inflating with attachToParent true puts the layout inside this RelativeLayout on first
     * access.
     */
    private val viewBinding by lazy {
        VipPayDiscountBannerBinding.inflate(
            LayoutInflater.from(context)
            , this
            , true
        )
    }

    val userInfoStateListener = object : UserInfoStateListener {
        override fun onLoginSuccess(info: LoginInfo) {
            updateButtonText()
        }

        override fun onUserInfoChanged(info: LoginInfo?) {
            updateButtonText()
        }

        override fun onLogout() {
            updateButtonText()
        }
    }

    fun detachObserver() {
        User.getInstance().removeObserver(userInfoStateListener)
        AnimationHelper.clearAnimations(viewBinding.vipDiscountBtn)
    }

    /**
     * Requires AppInfo.appContext to be set; the !! throws if it is null.
     */
    fun updateButtonText() {
        viewBinding.vipDiscountBtn.text = if (User.getInstance().isVip()) {
            AppInfo.appContext!!.getString(R.string.vip_page_banner_user_btn_renewal_vip)
        } else {
            AppInfo.appContext!!.getString(R.string.vip_page_banner_user_btn_open_vip)
        }
    }
}
