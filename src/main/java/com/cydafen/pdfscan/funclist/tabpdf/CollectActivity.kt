/*
 * Shows a title bar above a container that PdfCollectFragment fills. onCreate sets the lazily
 * inflated layout as content, hands the back button to CollectCloseListener with this activity,
 * and sets the bookmark title.
 */
package com.cydafen.pdfscan.funclist.tabpdf

import android.os.Bundle
import android.view.LayoutInflater
import app.pdf.tab.CollectCloseListener
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ToolActivityBinding

class CollectActivity : BaseActivity() {
    val binding: ToolActivityBinding by lazy {
        ToolActivityBinding.inflate(LayoutInflater.from(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        //setup title bar
        val titleBar: TitleBar = binding.titleBar
        titleBar.run {
            setBackButton(CollectCloseListener(activity = this@CollectActivity))
            setTitle(R.string.common_pdf_bookmark)
        }

        //content
        supportFragmentManager.beginTransaction().run {
            replace(R.id.frag_container, PdfCollectFragment())
            // Unlike commit, this does not throw when called after the activity's state is saved,
            // but then the change can be lost.
            commitAllowingStateLoss()
        }
    }
}
