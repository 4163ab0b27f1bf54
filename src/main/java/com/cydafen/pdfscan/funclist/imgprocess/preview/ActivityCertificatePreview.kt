/*
 * Hosts a CertificatePreviewFragment for the pictures passed in the intent, forwards activity
 * results to it, and lets it decide whether back may close the screen.
 */
package com.cydafen.pdfscan.funclist.imgprocess.preview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ImgPreviewActivityBinding
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class ActivityCertificatePreview : BaseActivity() {
    private val binding: ImgPreviewActivityBinding by lazy {
        ImgPreviewActivityBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    private var certificateFragment: CertificatePreviewFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        certificateFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {

        // Back closes the screen only when the fragment exists and reports lazy load disabled;
        // with no fragment, null == false is false and back is ignored.
        if (certificateFragment?.isLazyLoadEnabled() == false) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        var data = intent.getParcelableArrayListExtra<PictureBean>("extra_pictures")
        // Without the picture list there is nothing to preview, so the activity finishes before
        // any fragment is created.
        if (data == null) {
            finish()
            return
        }
        val archiveId = intent.getStringExtra("extra_archiveId")

        supportFragmentManager.beginTransaction().apply {
            certificateFragment = CertificatePreviewFragment().apply {
                // The fragment reads the list under arguments_data and the archive id, which may
                // be null, under extra_archiveId.
                arguments = Bundle().apply {
                    putParcelableArrayList("arguments_data", data)
                    putString("extra_archiveId", archiveId)
                }
            }
            replace(R.id.imgFlayoutRoot, certificateFragment!!)
        }.commitAllowingStateLoss()
    }
}
