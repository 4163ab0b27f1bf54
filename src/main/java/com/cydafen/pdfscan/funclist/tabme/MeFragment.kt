/*
 * Builds the "me" tab in two stages. onCreateView inflates a container layout once and returns its
 * root. On the first onResume the tab layout is inflated, added to that container's
 * contentContainer with the loading tip hidden, and its rows get click listeners that each receive
 * this fragment. CloudCfgMgr.globalCfg and RateHelper decide some row visibility and the rating
 * label. MeViewModel supplies the cache size through LiveData, and user info reloads on every
 * resume. onDestroy clears the VIP listeners and observers, and onResume relies on onCreateView
 * having run first.
 */
package com.cydafen.pdfscan.funclist.tabme

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.tabme.listener.AdvancedFeatureClickListener
import app.tabme.listener.AboutUsClickListener
import app.tabme.listener.CheckUpdateClickListener
import app.tabme.listener.CleanCacheClickListener
import app.tabme.listener.ContactServiceClickListener
import app.tabme.listener.ContextActionClickListener
import app.tabme.listener.TalroTorRecordClickListener
import app.tabme.listener.ExchangeVipClickListener
import app.tabme.listener.FiveStarClickListener
import app.tabme.listener.HotFeatureClickListener
import app.tabme.listener.InviteFriendClickListener
import app.tabme.listener.MeTitleObserver
import app.tabme.listener.ScreenshotGuideClickListener
import app.tabme.listener.ShareClickListener
import app.tabme.listener.ToastObserver
import app.tabme.listener.UseTutorialClickListener
import com.cydafen.cloudinterface.user.User
import com.cydafen.cloudinterface.user.UserBehavior
import com.cydafen.commonlib.BaseFragment
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.FragmentContentViewBinding
import com.cydafen.pdfscan.databinding.TabMeFragmentBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.rate.RateHelper
import com.cydafen.pdfscan.funclist.tabme.viewmodel.MeViewModel
import unnamed.MeVipClickListener

class MeFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment, so every later access returns the same
     * MeViewModel.
     */
    val viewModel: MeViewModel by lazy {
        ViewModelProviders.of(this).get(MeViewModel::class.java)
    }

    /**
     * Kept across view recreation; onCreateView reuses it instead of inflating again.
     */
    private var bindingRoot: FragmentContentViewBinding? = null
    /**
     * Stays null until the first onResume, and that nullness is the guard for the one-time setup
     * there.
     */
    var tabBinding: TabMeFragmentBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, and only once; later calls return the same hierarchy.
        if (bindingRoot == null) {
            bindingRoot = FragmentContentViewBinding.inflate(inflater)
        }
        // bindingRoot is non-null here because the branch above assigns it when missing.
        return bindingRoot!!.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears both VIP click listeners and unregisters userInfoStateListener from the User
        // instance, so it stops notifying this view after destruction.
        tabBinding?.apply {
            vipUserInfo?.apply {
                renewalVipClickListener = null
                openVipClickListener = null
                User.getInstance().removeObserver(userInfoStateListener)
            }
        }

        tabBinding?.apply {
            // The banner's observer is detached as well, independent of the VIP cleanup above.
            vipDiscountBanner?.detachObserver()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // First resume only; later resumes skip straight to reloading user info.
        if (null == tabBinding) {
            tabBinding = TabMeFragmentBinding.inflate(LayoutInflater.from(context))

            // Depends on onCreateView having assigned bindingRoot.
            bindingRoot!!.apply {
                loadingTip.visibility = View.GONE
                contentContainer.addView(tabBinding!!.root)
            }

            tabBinding?.apply {
                textSeventh?.text = "（V4.10.08）"
                rowFirst?.setOnClickListener(AboutUsClickListener(this@MeFragment))
                rowSecond?.setOnClickListener(CheckUpdateClickListener(this@MeFragment))
                rowThird?.setOnClickListener(CleanCacheClickListener(this@MeFragment))
                rowEleventh?.setOnClickListener(ContactServiceClickListener(this@MeFragment))
                rowTwelfth?.setOnClickListener(UseTutorialClickListener(this@MeFragment))
                rowTenth?.setOnClickListener(ShareClickListener(this@MeFragment))

                val globalCfg = CloudCfgMgr.globalCfg
                // If shouldPromptRate is true, the label is me_row_sixth_title formatted with
                // fiveStarAward; otherwise it is the go_praise string. The same flag is handed to
                // FiveStarClickListener.
                val isFiveStarEnable = RateHelper.shouldPromptRate()
                val fiveStarText =
                    if (isFiveStarEnable) getString(R.string.me_row_sixth_title, globalCfg.fiveStarAward) else getString(
                        R.string.go_praise
                    )

                textSixth?.text = fiveStarText
                rowSixth?.setOnClickListener(FiveStarClickListener(this@MeFragment, isFiveStarEnable))
                rowSeventh?.setOnClickListener(HotFeatureClickListener(this@MeFragment))
                rowFifth?.setOnClickListener(TalroTorRecordClickListener(this@MeFragment))
                rowThirteenth?.setOnClickListener(AdvancedFeatureClickListener(this@MeFragment))
                vipUserInfo.apply {
                    // The first argument tells the two listeners apart: 0 for opening VIP, 1 for
                    // renewal.
                    setOpenVipClickListener(MeVipClickListener(0, this@MeFragment))
                    setRenewalVipClickListener(MeVipClickListener(1, this@MeFragment))
                }
                rowNinth?.setOnClickListener(ScreenshotGuideClickListener(this@MeFragment))

                rowFourteenth.setOnClickListener(ExchangeVipClickListener(this@MeFragment))
                // The exchange row keeps its listener but is hidden when invites are disabled.
                if (!CloudCfgMgr.globalCfg.isInviteEnable) {
                    rowFourteenth?.visibility = View.GONE
                }

                rowFourth?.setOnClickListener(ContextActionClickListener(this@MeFragment))
                // The same isInviteEnable flag controls this row. When it is true, the row is
                // shown with a listener; otherwise it is hidden with none.
                if (CloudCfgMgr.globalCfg.isInviteEnable) {
                    rowEighth?.visibility = View.VISIBLE
                    rowEighth?.setOnClickListener(InviteFriendClickListener(this@MeFragment))
                } else {
                    rowEighth?.visibility = View.GONE
                }
            }

            // The load can finish before the observers are attached, because LiveData hands its
            // latest value to an observer once that observer becomes active.
            viewModel.loadCacheSize()
            viewModel.cacheSizeText.observe(this, MeTitleObserver(this))
            viewModel.tipVisibleData.observe(this, ToastObserver)
        }

        // Runs on every resume, not just the first.
        UserBehavior.getInstance().apply {
            reloadUserInfo()
        }
    }

    /**
     * Nothing to release here; cleanup happens in onDestroy.
     */
    override fun releaseResources() {

    }
}
