/*
 * Shows the invite page bound to an InviteVM: the layout gets the view model, the invitee row is
 * drawn by an InviteFriendAdapter over the view model's friend list, and seven views get
 * InviteClickListener instances. Two view-model events are observed for the view's lifetime. Once
 * the view exists a loading dialog is shown and the home info request starts with a closure
 * holding the view model. The companion helpers reach binding and view-model state through the
 * fragment passed in, so onCreateView must have run first.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.res2.ToastUtil
import app.util.ClipboardUtils
import com.cydafen.cloudinterface.user.User
import com.cydafen.commonlib.BaseFragment
import com.cydafen.commonlib.ui.dialog.LoadingDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.TabInviteFragmentBinding
import com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVM
import com.cydafen.pdfscan.funclist.dravavia.viewmode.InviteVMLoadHomeInfoClosure
import g.a.a.a.b.callback.requestDravaViaHome
import g.a.a.a.b.invitehome.InviteListObserver
import g.a.a.a.b.invitehome.InviteResultObserver
import lib.common.FileUtil
import unnamed.InviteClickListener

/**
 * 邀请好友领会员的页面: 我的邀请码与二维码, 已邀请的好友, 分享与规则
 */
class InviteFragment : BaseFragment() {
    lateinit var binding: TabInviteFragmentBinding
    lateinit var viewModel: InviteVM
    var adapter: InviteFriendAdapter? = null
    /**
     * Created lazily because requireContext only works once the fragment is attached.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabInviteFragmentBinding.inflate(inflater)
        viewModel = ViewModelProvider(this)[InviteVM::class.java]
        binding.setVm(viewModel)
        // With the view's lifecycle owner, bound observable data stops updating the layout when
        // the view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter receives the list object the view model holds at this moment.
        adapter = InviteFriendAdapter(viewModel.inviteFriends)
        binding.recyclerInvitees.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerInvitees.adapter = adapter

        // Each view gets its own listener, with a distinct index from 0 to 6 and this fragment.
        binding.layoutTop.setOnClickListener(InviteClickListener(0, this))
        binding.layoutMiddle.setOnClickListener(InviteClickListener(1, this))
        binding.textRules.setOnClickListener(InviteClickListener(2, this))
        binding.textInviteCode.setOnClickListener(InviteClickListener(3, this))
        binding.textCopyLink.setOnClickListener(InviteClickListener(4, this))
        binding.textShare.setOnClickListener(InviteClickListener(5, this))
        binding.textInviteAction.setOnClickListener(InviteClickListener(6, this))

        viewModel.homeInfoEvent.observe(viewLifecycleOwner, InviteListObserver(this))
        viewModel.vipReceivedEvent.observe(viewLifecycleOwner, InviteResultObserver(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog.show()
        requestDravaViaHome(InviteVMLoadHomeInfoClosure(viewModel))
    }

    companion object {
        /**
         * 邀请操作前的登录检查: 已登录返回 true 可继续; 游客先去登录, 返回 false
         */
        @JvmStatic
        fun isNotLoggedIn(fragment: InviteFragment): Boolean {
            if (User.getInstance().isTourist()) {
                FileUtil.startLogin(fragment.requireContext(), null, 1)
                return false
            }
            return true
        }

        /** 复制我的邀请码 */
        @JvmStatic
        fun copyInviteCode(fragment: InviteFragment) {
            // A null invite code copies an empty string, and the toast is shown either way.
            ClipboardUtils.copyText(fragment.viewModel.inviteCode.get() ?: "")
            ToastUtil.show(R.string.copy_to_clipboard_tip)
        }
    }
}
