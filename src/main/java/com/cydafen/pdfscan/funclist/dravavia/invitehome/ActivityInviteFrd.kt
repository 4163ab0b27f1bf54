package com.cydafen.pdfscan.funclist.dravavia.invitehome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.InviteFrdActivityBinding
import g.a.a.a.b.invitehome.InviteBackListener

/** The invite-friends page: hosts InviteFragment under a back button. */
class ActivityInviteFrd : BaseActivity() {
    lateinit var binding: InviteFrdActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InviteFrdActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.imageView.setOnClickListener(InviteBackListener(this))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, InviteFragment()).commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivityInviteFrd::class.java))
        }
    }
}
