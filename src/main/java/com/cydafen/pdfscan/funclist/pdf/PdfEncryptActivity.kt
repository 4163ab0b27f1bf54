/*
 * Lets the user encrypt one PDF. start puts the file path into the intent, and onCreate copies
 * that path into the view model. onCreate then shows the layout and wires the title bar and the
 * buttons. Confirm hands the activity to the view model's encrypt; back and cancel just finish.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProviders

import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.PdfEncryptActivityBinding
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfEncryptVM

class PdfEncryptActivity : BaseActivity() {
    /**
     * Inflated on first access through viewBinding, so setContentView and every listener share one
     * instance.
     */
    private val mViewBinding by lazy {
        PdfEncryptActivityBinding.inflate(LayoutInflater.from(this))
    }
    val mViewModel by lazy {
        ViewModelProviders.of(this).get(PdfEncryptVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty path rather than null, and nothing here checks for it.
        mViewModel.pdfPath = intent.getStringExtra("extra_path")?:""

        setContentView(viewBinding.root)

        viewBinding.titleBar.setTitle(R.string.pdf_permission_encrypt)
        viewBinding.titleBar.setBackButton({ finish() })
        viewBinding.cancelButton.setOnClickListener { finish() }
        viewBinding.confirmButton.setOnClickListener { mViewModel.encrypt(this) }
    }

    val viewBinding: PdfEncryptActivityBinding
        get() = mViewBinding

    companion object {
        /**
         * Exposed as a static method, so Java callers can use PdfEncryptActivity.start.
         */
        @JvmStatic
        fun start(context: Context, pdfPath: String) {
            val intent = Intent(context, PdfEncryptActivity::class.java)
            intent.putExtra("extra_path", pdfPath)
            context.startActivity(intent)
        }
    }
}
