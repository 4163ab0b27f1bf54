/*
 * Shows a read-only preview of a PDF whose path arrives in the launching intent, listing its pages
 * in a vertical RecyclerView. The view model is created and its page list and load state are
 * observed before any loading starts, so the observers see every update. The load state is then
 * set to START, and PdfClient converts the file, reporting back through a listener that holds the
 * view model. If the path is missing or the file does not exist, the activity finishes at once.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pdf.listeners.NoOpClickListener
import app.pdf.listeners.PdfPreviewListObserver
import app.pdf.listeners.PdfPreviewLoadStateObserver
import pdf.outline.PdfPreviewResultListener
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.PdfActivityPreviewBinding
import com.cydafen.pdfscan.funclist.pdf.adapter.PdfPreviewAdapter
import com.cydafen.pdfscan.funclist.pdf.core.PdfClient
import com.cydafen.pdfscan.funclist.pdf.viewmodel.PdfPreviewVM
import unnamed.PdfPreviewClickListener
import java.io.File

@Suppress("DEPRECATION")
class PdfPreViewActivity : BaseActivity() {

    lateinit var vm: PdfPreviewVM
    lateinit var binding: PdfActivityPreviewBinding

    internal val adapter by lazy { PdfPreviewAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.pdf_activity_preview)

        vm = ViewModelProviders.of(this).get(PdfPreviewVM::class.java)

        setContentView(binding.root)

        // Lets LiveData-backed expressions in the layout refresh while this activity is active.
        binding.lifecycleOwner = this

        binding.backView.setOnClickListener(PdfPreviewClickListener(0, this))
        binding.pdfPreviewRoot.layoutManager = LinearLayoutManager(this)
        binding.pdfPreviewRoot.adapter = adapter
        binding.actionView.setOnClickListener(PdfPreviewClickListener(1, this))
        // The adapter shows its page index while the list moves and hides it again once scrolling
        // comes to rest.
        binding.pdfPreviewRoot.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.showIndexTemporarily(false)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                adapter.showIndexTemporarily(true)
            }
        })
        binding.bottomView.setOnClickListener(NoOpClickListener)

        // Observers are attached before loadState is set to START below, so the START value
        // reaches the load-state observer.
        vm.pageList.observe(this, PdfPreviewListObserver(this))
        vm.loadState.observe(this, PdfPreviewLoadStateObserver(this))

        // A missing extra gives null, and toString turns it into the text "null", which passes
        // isNotBlank; the File existence check is then what sends it to finish.
        vm.filePath = intent.getStringExtra("extra_pdf_path").toString()

        if (vm.filePath.isNotBlank() && File(vm.filePath).exists()) {
            binding.fileName.text = File(vm.filePath).name
            vm.loadState.value = PdfPreviewVM.LoadState.START
            PdfClient().convertPdfToImage(
                vm.filePath, PdfPreviewResultListener(vm)
            )
        } else {
            // Without a readable file there is nothing to show, so the screen closes.
            finish()
        }
    }

}
