/*
 * A RelativeLayout that shows the current user's nickname, avatar and membership state, and sends
 * taps on its parts to listeners set by the host or to the login screen. The constructor inflates
 * the layout, registers an observer on User and calls refreshUserInfo. Each observer callback
 * calls refreshUserInfo again, which reads User and switches between the member layout and
 * showNotVipState. The click handlers are small listener objects that hold a mode number and this
 * view, and they read openVipClickListener or renewalVipClickListener only when tapped.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.imageload.ImageLoader
import app.util.ThreadUtils
import app.util.TimeUtil
import app.vippay.ui.RotateClickListener
import app.vippay.ui.VipUserInfoClickListener
import app.core.cloud.user.observer.UserStateObserver as UserInfoStateListener
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.cloudinterface.user.model.LoginInfo
import com.cydafen.commonlib.imgloader.ScaleType
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.VipUserInfoBinding
import com.cydafen.pdfscan.funclist.login.LoginActivity

class VipUserInfoView : RelativeLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers run before this body, so viewBinding and userInfoStateListener already
     * exist here. With a null context nothing is inflated and no observer is registered.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context?.let {
            viewBinding.userInfoRoot.visibility = VISIBLE
            viewBinding.userInfoRoot.setOnClickListener(VipUserInfoClickListener(this))
            User.getInstance().addObserver(userInfoStateListener)
            refreshUserInfo()
        }
    }

    /**
     * Inflates with attachToRoot true, so the first access adds the layout as a child of this
     * view, and lazy keeps that to a single time.
     */
    private val viewBinding by lazy {
        VipUserInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Time of the last refresh that was accepted; it starts at 0, so the first call always passes
     * the gate.
     */
    private var lastRefreshTime = 0L
    /**
     * Avatar URL that was last applied, so the image is reloaded only when the URL changes.
     */
    private var cachedAvatar: String = ""

    val userInfoStateListener = object : UserInfoStateListener {

        override fun onUserInfoUpdated(userInfo: LoginInfo) {
            refreshUserInfo()
        }

        override fun onUserInfoCleared(userInfo: LoginInfo?) {
            refreshUserInfo()
        }

        fun onUserStateChanged() {
            refreshUserInfo()
        }
    }


    /**
     * Calls that arrive within 1000 ms of the last accepted one are dropped, not deferred. For
     * example, an update at t=0 followed by a clear at t=400 ms leaves the view showing the state
     * from t=0.
     */
    fun refreshUserInfo() {
        val user = User.getInstance()
        // Refreshes at most once per second
        if (System.currentTimeMillis() - lastRefreshTime >= 1000) {
            lastRefreshTime = System.currentTimeMillis()

            viewBinding.userInfoTitle.text = user.basicInfo?.nickname
            val userAvatarImgSp = viewBinding.userInfoImg
            // A missing basicInfo or avatar falls back to the default head icon.
            val avatar = user.basicInfo?.avatar ?: ""

            if (cachedAvatar != avatar) {
                cachedAvatar = avatar
                if (avatar.isEmpty())
                    userAvatarImgSp.setImageResource(R.drawable.ic_mine_default_headicon)
                else
                    ImageLoader.loadPlaceholderImage(avatar, userAvatarImgSp, ScaleType.NONE, R.drawable.ic_mine_default_headicon)
            }

            viewBinding.refreshUserinfo.visibility = VISIBLE
            viewBinding.refreshUserinfo.setOnClickListener(RotateClickListener)
            // Without vipInfo, the non-member layout also sets up the login tip.
            if (user.vipInfo == null) {
                showNotVipState()
            }

            user.vipInfo?.let { vipInfo ->
                val logined = User.getInstance().isVip()
                // The login tip is shown only for a tourist account.
                viewBinding.userLoginTipLayout.visibility = if (User.getInstance().isTourist()) VISIBLE else View.GONE
                viewBinding.userLoginTipLayout.setOnClickListener(VipInfoClickListener(0, this))
                if (!logined) {
                    showNotVipState()
                } else {
                    // expireTime is treated as seconds and turned into milliseconds for formatting
                    // and for the comparison below; for example, 1700000000 becomes 1700000000000.
                    val vipBuyTime = vipInfo.expireTime * 1000L
                    val formatterVipTime = TimeUtil.formatter.formatDate(vipBuyTime, "yyyy-MM-dd")
                    // An expiry time from 2100-01-01 on is shown as a permanent membership
                    viewBinding.userVipExpiredTime.text = if (vipBuyTime >= 4102416000000L)
                        context.getString(R.string.app_funclist_vip_frontdetail)
                    else
                        context.getString(R.string.app_funclist_vip_tip, formatterVipTime)
                    viewBinding.userVipState.visibility = VISIBLE
                    viewBinding.userVipExpiredTime.visibility = VISIBLE
                    viewBinding.userInfoVipLayout.visibility = VISIBLE
                    viewBinding.notVipTipLayout.visibility = View.GONE

                    // Both the renewal button and the whole member layout forward to
                    // renewalVipClickListener.
                    viewBinding.userInfoVipRenewal.setOnClickListener(VipInfoClickListener(1, this))
                    viewBinding.userInfoVipLayout.setOnClickListener(VipInfoClickListener(2, this))
                }
            }
        }
    }

    //未开通状态
    private fun showNotVipState() {
        viewBinding.userVipState.visibility = View.GONE
        viewBinding.userVipExpiredTime.visibility = View.GONE
        viewBinding.userInfoVipLayout.visibility = View.GONE
        viewBinding.notVipTipLayout.visibility = VISIBLE

        // Modes 0 and 1 both forward to openVipClickListener, and mode 2 opens login.
        viewBinding.notVipOpenTip.setOnClickListener(ClickDispatcher(0, this))
        viewBinding.notVipTipLayout.setOnClickListener(ClickDispatcher(1, this))

        viewBinding.userLoginTipLayout.visibility = if (User.getInstance().isTourist()) VISIBLE else View.GONE
        viewBinding.userLoginTipLayout.setOnClickListener(ClickDispatcher(2, this))
    }

    /**
     * The listener is read at tap time, so it can be set before or after the layout is shown.
     */
    fun setOpenVipClickListener(openVipClickListener: OnClickListener?) {
        this.openVipClickListener = openVipClickListener
    }

    fun setRenewalVipClickListener(renewalVipClickListener: OnClickListener?) {
        this.renewalVipClickListener = renewalVipClickListener
    }

    @JvmField var openVipClickListener: OnClickListener? = null
    @JvmField var renewalVipClickListener: OnClickListener? = null

    /**
     * The caller picks the mode; host must be a VipUserInfoView, and any mode other than 0 to 2
     * throws.
     */
    class ClickDispatcher(private val mode: Int, private val host: Any) : OnClickListener {
        override fun onClick(v: View?) {
            when (mode) {
                0 -> {
                    (host as VipUserInfoView).openVipClickListener?.onClick(v)
                }
                1 -> {
                    (host as VipUserInfoView).openVipClickListener?.onClick(v)
                }
                2 -> doLogin(host as VipUserInfoView)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Mode 0 opens login, and modes 1 and 2 forward to renewalVipClickListener.
     */
    class VipInfoClickListener(private val mode: Int, private val host: Any) : OnClickListener {
        override fun onClick(v: View?) {
            when (mode) {
                0 -> doLogin(host as VipUserInfoView)
                1 -> {
                    (host as VipUserInfoView).renewalVipClickListener?.onClick(v)
                }
                2 -> {
                    (host as VipUserInfoView).renewalVipClickListener?.onClick(v)
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * resultListener is static on LoginActivity, so each call replaces the listener set by an
         * earlier one.
         */
        fun doLogin(hostView: VipUserInfoView) {
            val context = hostView.context
            context.startActivity(Intent(context, LoginActivity::class.java))
            LoginActivity.resultListener = object : LoginActivity.LoginResultListener {
                override fun onResult(result: LoginActivity.LoginResult) {
                    // The subject is SUCCESS and the branch value is result, so this branch runs
                    // only when result equals SUCCESS. The reload then waits 1000 ms on the main
                    // thread.
                    when (LoginActivity.LoginResult.SUCCESS) {
                        result -> {
                            ThreadUtils.runOnMainDelayed(1000) {
                                UserBehavior.getInstance().reloadUserInfo()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
