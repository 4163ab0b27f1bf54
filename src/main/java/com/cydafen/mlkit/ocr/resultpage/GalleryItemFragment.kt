/*
 * Shows one OCR result's original picture in a zoomable image view. The image path comes from the
 * result passed in through setOcrResult, or from saved instance state when the fragment was
 * recreated without one. The path is saved again on every state save, so it survives repeated
 * recreation.
 */
package com.cydafen.mlkit.ocr.resultpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.imageload.ImageLoader
import com.cydafen.mlkit.core.bean.OcrResult
import com.cydafen.mlkit.databinding.FragmentGalleryItemBinding
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

class GalleryItemFragment : Fragment() {
    private var ocrResult: OcrResult? = null
    private var restoredPicPath: String? = null

    private lateinit var binding: FragmentGalleryItemBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.imageView.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
        // The restored path is read only once, so a value already held is not replaced.
        if (restoredPicPath == null) restoredPicPath = savedInstanceState?.getString(KEY_PIC_PATH)
        // The path of the live result takes priority, and the saved path is the fallback. If
        // neither exists, a null path is handed to the loader.
        ImageLoader.loadImage(ocrResult?.oriPicPath ?: restoredPicPath, binding.imageView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This keeps the path even when the result object is gone, as it is on a recreated
        // instance.
        outState.putString(KEY_PIC_PATH, ocrResult?.oriPicPath ?: restoredPicPath)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setOcrResult(ocrResult: OcrResult) {
        this.ocrResult = ocrResult
    }

    private companion object {
        const val KEY_PIC_PATH = "ori_pic_path"
    }
}
