/*
 * Shows the outcome of a PDF compression. launch puts the file path and the before and after sizes
 * into the intent. initViewObservable copies them into the view model and shows a toast when the
 * path is missing. initParam makes the summary view open the PDF.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.res2.ToastUtil
import app.util.AppInfo as AppUtil
import com.cydafen.ad.AdUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity
import com.cydafen.pdfscan.databinding.PdfSlimActivityBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfSlimVM

class PdfSlimActivity : BaseBindingActivity<PdfSlimActivityBinding, PdfSlimVM>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, pdfPath: String, originSize: Float, slimSize: Float) {
            // The three extra keys written here must match those read in initViewObservable, or
            // the screen gets a null path and zero sizes.
            val i = Intent(context, PdfSlimActivity::class.java)
            i.putExtra("extra_path", pdfPath)
            i.putExtra("extra_original_size", originSize)
            i.putExtra("extra_slim_size", slimSize)
            context.startActivity(i)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.pdf_slim_activity

    // id of the view model variable in the data binding layout
    override fun getBindingVariable(): Int = 14

    override fun initViewObservable() {
        binding.titleBar.setTitle(R.string.pdf_comp_title)
        binding.titleBar.setBackButton(View.OnClickListener { finish() }, R.drawable.common_icon_back)

        val path = intent.getStringExtra("extra_path")
        val originalSize = intent.getFloatExtra("extra_original_size", 0f)
        // A missing size extra reads as 0f, not as an error.
        val slimSize = intent.getFloatExtra("extra_slim_size", 0f)

        viewModel.path = path
        // The original size goes into scaleX and the compressed size into scaleY, so the layout
        // reads them from those two fields.
        viewModel.scaleX.set(originalSize)
        viewModel.scaleY.set(slimSize)

        // A null or empty path shows a toast and sets startActivityEvent to null. Setup still goes
        // on, and the ad below is still shown.
        if (path.isNullOrEmpty()) {
            ToastUtil.showToast(AppUtil.getContext().getString(R.string.pdf_file_not_exist))
            viewModel.uiChangeLiveData!!.startActivityEvent!!.value = null
        }
        AdUtil.showResultInterAd(this@PdfSlimActivity)
    }

    override fun initParam() {
        binding.summaryView.setOnClickListener {
            // A tap does nothing while the view model has no path.
            viewModel.path?.let { path ->
                PDFActivity.openDocuments(this, path, false)
            }
        }
    }
}
