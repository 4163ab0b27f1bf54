/*
 * Loads the results from ExcelOcrManager into a view model shared with the pager's pages and keeps
 * the shown page's index in selectIndex. Export hands only results that have a downloaded
 * spreadsheet to an input dialog, whose closures do the saving. When the activity finishes, it
 * drops the manager's temporary file list and config, so a later run starts without them.
 */
package com.cydafen.mlkit.excelocr.resultpage

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ocr.baidu.ExcelOcrManager
import app.res2.ToastUtil
import app.util.TimeUtil
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.mlkit.R
import com.cydafen.mlkit.core.MlkitCoreExportMultiExcelClosure
import com.cydafen.mlkit.core.MlkitCoreExportMultiExcelForExcelOcrClosure
import com.cydafen.mlkit.databinding.ExcelOcrResultActivityBinding

/**
 * Result of table recognition: the pictures one per page; "export all" saves the recognised spreadsheets
 * under a name the user gives, into the Excel OCR folder.
 */
class ExcelOcrResultActivity : BaseActivity() {
    private lateinit var binding: ExcelOcrResultActivityBinding
    private lateinit var viewModel: ExcelOcrViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExcelOcrResultActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ExcelOcrViewModel::class.java]
        val results = ExcelOcrManager.getResults()
        viewModel.results.value = results

        binding.titleBar.setBackButton({ finish() })
        binding.titleBar.setTitle(R.string.excel_ocr_export_file_record)
        binding.titleBar.setMoreText({ exportAll() }, R.string.export_all)

        val pager = binding.root.findViewById<ViewPager>(R.id.excel_ocr_result_pager)
        pager.adapter = GalleryAdapter(supportFragmentManager, results)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectIndex.value = position
            }
        })
    }

    private fun exportAll() {
        // A result whose spreadsheet did not come down has no temp file and is left out. If none
        // remain, a failure toast shows instead of the dialog.
        val results = viewModel.results.value.orEmpty().filter { !it.tempFilePath.isNullOrEmpty() }
        if (results.isEmpty()) {
            ToastUtil.show(R.string.export_fail)
            return
        }
        // The suggested name is excel_ followed by the current time in the pattern
        // yyyyMMdd_HHmmss.
        DialogHelper.showGeneralInputDialogById(
            this, R.string.export_all, "excel_" + TimeUtil.formatter.formatNow("yyyyMMdd_HHmmss"),
            block = MlkitCoreExportMultiExcelClosure(
                this, results, DirsDefine.excelOcrDir, MlkitCoreExportMultiExcelForExcelOcrClosure(this)
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // This runs only when finishing, not on every pause, so going to the background keeps the
        // data.
        if (isFinishing) {
            ExcelOcrManager.tempFiles = null
            ExcelOcrManager.ocrConfig = null
        }
    }
}
