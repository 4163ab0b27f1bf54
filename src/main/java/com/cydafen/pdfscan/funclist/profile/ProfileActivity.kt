package com.cydafen.pdfscan.funclist.profile

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.res2.ToastUtil
import app.util.ClipboardUtils
import com.cydafen.cloudinterface.user.model.UnbindType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ActivityProfileBinding
import com.cydafen.pdfscan.funclist.rate.RateHelper

class ProfileActivity : BaseActivity<ActivityProfileBinding>() {
    override fun isStatusBarTransparent() = false

    private var dialog: Dialog? = null

    private object CopyInfoLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            ClipboardUtils.copyText(RateHelper.buildUserInfo())
            ToastUtil.showToast(R.string.copy_user_info_code)
            return true
        }
    }

    init {
        mLayoutResID = R.layout.activity_profile
        mLightStatusBar = false
        mBarColor = 0x0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        doOnCreate()
    }

    override fun onResume() {
        super.onResume()

        doOnResume()
    }

    private fun doOnCreate() {
        mBinding.ivBack.setBackOnClick(this)
        mBinding.viewTouchConsumer.setOnLongClickListener(CopyInfoLongClickListener)
        mBinding.tvUserIdTitle.setOnLongClickListener(CopyInfoLongClickListener)

        mBinding.tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBinding.tvPhone.getPaint().isAntiAlias = true //抗锯齿
        mBinding.tvWeChat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBinding.tvWeChat.getPaint().isAntiAlias = true //抗锯齿

        mBinding.tvPhone.setOnClickListener {
            if (checkProhibitedPage(this) || mBinding.tvPhone.text == "") {
                return@setOnClickListener
            }

            dialog = CommonDialog.TextBuilder(this@ProfileActivity)
                .setContent(getString(R.string.confirm_unbind_phone))
                .setPositiveTextAndListener(UnbindPhoneConfirmListener(this))
                .setNegativeTextAndListener(UnbindPhoneDismissListener)
                .setCanceledOnTouchOutside(false)
                .create().apply {
                    show()
                }
        }
        mBinding.tvWeChat.setOnClickListener {
            if (checkProhibitedPage(this) || mBinding.tvWeChat.text == "") {
                return@setOnClickListener
            }

            dialog = CommonDialog.TextBuilder(this@ProfileActivity)
                .setContent(getString(R.string.confirm_unbind_wechat))
                .setPositiveTextAndListener(UnbindWechatConfirmListener(this))
                .setNegativeTextAndListener(UnbindWechatDismissListener)
                .setCanceledOnTouchOutside(false)
                .create().apply {
                    show()
                }
        }
    }

    private fun doOnResume() {
        refresh(this@ProfileActivity)
        reloadMobile(this@ProfileActivity)
        reloadWeChat(this@ProfileActivity)
    }

    private class VerificationCodeCallback(private val activity: ProfileActivity): (Int) -> Unit {

        override fun invoke(code: Int) {
            handleVerificationCodeResult(activity, code)
        }
    }

    private class UnbindPhoneConfirmListener(private val activity: ProfileActivity): (AppCompatDialog) -> Unit {

        override fun invoke(dlg: AppCompatDialog) {
            unbind(activity, UnbindType.Mobile)
            dlg.dismiss()
        }
    }

    private object UnbindPhoneDismissListener : (AppCompatDialog) -> Unit {

        override fun invoke(dlg: AppCompatDialog) {
            dlg.dismiss()
        }
    }

    private class UnbindWechatConfirmListener(private val activity: ProfileActivity): (AppCompatDialog) -> Unit {

        override fun invoke(dlg: AppCompatDialog) {
            unbind(activity, UnbindType.WeChat)
            dlg.dismiss()
        }
    }

    private object UnbindWechatDismissListener : (AppCompatDialog) -> Unit {

        override fun invoke(dlg: AppCompatDialog) {
            dlg.dismiss()
        }
    }

    private class ReloadCallback(private val activity: ProfileActivity) : (Int) -> Unit {
        override fun invoke(code: Int) {
            if (code == 0) { // 成功
                refresh(activity)
            }
        }
    }

    private class UnbindCallback(private val activity: ProfileActivity) : (Int) -> Unit {
        override fun invoke(code: Int) {
            return when (code) {
                0 -> {
                    reload(activity)
                    ToastUtil.showToast(R.string.unbind_succeed)
                    activity.dialog?.dismiss()
                }
                else -> {
                    ToastUtil.showToast(R.string.nickname_modify_invite_failed)
                }
            }
        }
    }
}
