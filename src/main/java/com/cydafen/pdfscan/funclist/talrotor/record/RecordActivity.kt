/*
 * Shows the conversion records held by RecordVM, loading them on creation and again each time a
 * "doc_convert_change" event arrives. Back press first leaves selection mode by setting
 * selectedStatus to -1 and unchecking items, and only closes the screen when nothing is selected.
 * Sharing a record first passes a VIP permission check. Opening the screen also zeroes the convert
 * manager's success and failure counts.
 */
package com.cydafen.pdfscan.funclist.talrotor.record

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.TalroTorRecordActivityBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.talrotor.bean.RecordBean
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import app.core.pdf.func.convert.record.RecordBackClickListener
import app.core.pdf.func.convert.record.RecordItemVM
import app.core.common.event.EventTracker
import app.share.action.ShareIntentAction

class RecordActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, RecordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    lateinit var viewBinding: TalroTorRecordActivityBinding
    lateinit var curVM: RecordVM

    override fun onBackPressed() {
        // Any value other than -1 is treated as selection mode.
        if (curVM.selectedStatus.get() != -1) {
            curVM.selectedStatus.set(-1)
            for(vm in curVM.items) {
                (vm as? RecordItemVM)?.let {
                    it.checked.set(false)
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = TalroTorRecordActivityBinding.inflate(LayoutInflater.from(this))
        curVM = ViewModelProviders.of(this)[RecordVM::class.java]
        viewBinding.viewModel = curVM
        viewBinding.lifecycleOwner = this
        setContentView(viewBinding.root)

        viewBinding.titleBar.apply {
            setTitle(R.string.doc_convert_album_and_cloud)
            setBackButton(RecordBackClickListener(this@RecordActivity), R.drawable.common_icon_back)
        }

        curVM.loadRecords()

        curVM.shareResult.observe(this, Observer {
            // Null values are ignored, and only RecordBean values lead to a share.
            if (it == null) return@Observer
            if (it is RecordBean) {
                VipPermission.checkVipPermission(this, VipPermission.VipKey.PDF_2_WORD) { vipkey, ret ->
                    if (ret && !this.isFinishing && !this.isDestroyed) {
                        ShareIntentAction().share(this, it.downPath)
                    }
                }
            }
        })

        viewBinding.emptyView.setIconRes(R.drawable.common_icon_empty)
        viewBinding.emptyView.setTipRes(R.string.images_empty)
        EventTracker.observeEvent("doc_convert_change", Boolean::class.java)
            .observe(
                this, docChangeObserver
            )
        GCoreWrapper.getIns().convertMgr.run {
            convertSucCnt = 0
            convertFailCnt = 0
        }
    }


    /**
     * A property initializer runs at construction, before onCreate, so the same observer instance
     * exists both for observing and for the later removeObserver call.
     */
    val docChangeObserver = Observer<Boolean> {
        val needChangeSpace = it as Boolean
        curVM.loadRecords()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The event observer is removed only when the activity is really finishing, not on every
        // pause.
        if (isFinishing) {
            EventTracker.observeEvent("doc_convert_change", Boolean::class.java)
                .removeObserver(docChangeObserver)
        }
    }
}
