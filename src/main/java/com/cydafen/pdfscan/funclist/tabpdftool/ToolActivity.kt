/*
 * Opens one tool screen. launch puts an integer tool type into an intent extra, and onCreate picks
 * the title bar text from that type. onCreate then shows a ToolFragment that carries the same type
 * under the same extra key.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ToolActivityBinding

class ToolActivity: BaseActivity() {
    private val viewBinding by lazy { ToolActivityBinding.inflate(LayoutInflater.from(this)) }
    /**
     * This is read once, on first use, and a missing intent or extra gives 0.
     */
    private val toolType: Int by lazy { intent?.getIntExtra("extra_tool_type", 0) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        with(viewBinding.titleBar) {
            setBackButton({ finish() })
            // Types 1 to 4 each map to their own title, and 0 or any other value, such as 7, falls
            // back to img2pdf.
            setTitle(when(toolType) {
                1 -> R.string.img2pdf
                2 -> R.string.oct
                3 -> R.string.pdfTransform
                4 -> R.string.waterMark
                else -> R.string.img2pdf
            })
        }

        //show fragment
        supportFragmentManager.beginTransaction().apply {
            // The fragment gets the type through its arguments under the key the activity itself
            // receives, so all three uses of the key must match.
            replace(R.id.frag_container, ToolFragment().apply {
                arguments = Bundle().apply {
                    putInt("extra_tool_type", toolType)
                }
            })
        }.commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, toolType: Int) {
            Intent(context, ToolActivity::class.java).apply {
                putExtra("extra_tool_type", toolType)
                context.startActivity(this)
            }
        }
    }
}
