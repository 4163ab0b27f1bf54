/*
 * Screen that shows the recent-files list: a title bar with a back button handled by
 * RecentCloseListener and the recent title, plus a new PdfRecentFragment placed into
 * frag_container.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.os.Bundle
import android.view.LayoutInflater
import app.pdf.tab.RecentCloseListener
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ToolActivityBinding

class RecentActivity : BaseActivity() {

    private val binding by lazy {
        ToolActivityBinding.inflate(LayoutInflater.from(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to the lazy binding, which inflates the layout here.
        setContentView(binding.rootView)

        binding.titleBar.setBackButton(RecentCloseListener(this))
        binding.titleBar.setTitle(R.string.pdf_recently)

        supportFragmentManager.beginTransaction().apply {
            // replace removes any fragment already in the container, including one restored after
            // recreation.
            replace(R.id.frag_container, PdfRecentFragment())
        }.commitAllowingStateLoss()
    }
}
