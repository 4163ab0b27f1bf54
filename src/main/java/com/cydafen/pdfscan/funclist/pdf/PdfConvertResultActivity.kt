/*
 * Shows the result page for a finished PDF whose path comes in the intent. start packs the path as
 * an extra, and onCreate checks that it names an existing file. It then shows the file name and
 * attaches listeners to the back button, the name and the two buttons. A missing or empty path
 * ends the activity at once with a toast.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.pdf.listeners.PdfConvertNameLongClickListener
import app.pdf.listeners.PdfConvertResultCloseListener
import app.res2.ToastUtil
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.PdfConvertResultActivityBinding
import unnamed.ConvertResultClickListener
import java.io.File

/** Result of a PDF made by a tool (images to PDF, merge, extract): its name, open it or share it. */
class PdfConvertResultActivity : BaseActivity() {
    lateinit var binding: PdfConvertResultActivityBinding
    /**
     * Holds the path from the intent, or stays empty when the intent carries none.
     */
    var filePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfConvertResultActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        filePath = intent.getStringExtra(EXTRA_FILE_PATH) ?: ""
        if (filePath.isEmpty() || !File(filePath).exists()) {
            ToastUtil.show(R.string.basic_path_invalid)
            finish()
            // Returning here keeps the listeners from being attached to a page that is already
            // closing.
            return
        }
        binding.titleBar.setBackButton(PdfConvertResultCloseListener(this))
        binding.titleBar.setTitle(R.string.convert_success)
        binding.subtitleView.text = File(filePath).name
        binding.subtitleView.setOnLongClickListener(PdfConvertNameLongClickListener(this))
        binding.leftButton.setOnClickListener(ConvertResultClickListener(1, this))
        binding.rightButton.setOnClickListener(ConvertResultClickListener(0, this))
    }

    companion object {
        private const val EXTRA_FILE_PATH = "extra_file_path"

        fun start(activity: Activity, path: String) {
            activity.startActivity(Intent(activity, PdfConvertResultActivity::class.java).putExtra(EXTRA_FILE_PATH, path))
        }
    }
}
