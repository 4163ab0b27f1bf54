/*
 * Hosts InviteFragment under a title bar whose back button gets an InviteBackListener for this
 * activity; start launches the page from a given context.
 */
package com.cydafen.pdfscan.funclist.dravavia.invitehome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.pdfscan.R
import g.a.a.a.b.invitehome.InviteBackListener

/** 邀请好友领会员页: 标题栏加邀请页 [InviteFragment] */
class ActivityInviteFrd : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_frd)
        findViewById<TitleBar>(R.id.invite_title_bar).setBackButton(InviteBackListener(this))
        // The fragment is added only on a fresh start; after a recreation the fragment manager
        // restores the one already there, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.invite_container, InviteFragment())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivityInviteFrd::class.java))
        }
    }
}
