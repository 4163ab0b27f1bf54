/*
 * Shows one result's original picture in a zoomable image view fitted to the screen. onCreateView
 * inflates the binding, onActivityCreated loads the image, and onSaveInstanceState keeps the
 * picture path so a recreated fragment without its result field can still load it.
 */
package com.cydafen.mlkit.excelocr.resultpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.imageload.ImageLoader
import com.cydafen.mlkit.core.bean.ExcelOcrResult
import com.cydafen.mlkit.databinding.FragmentGalleryItemBinding
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

class GalleryItemFragment : Fragment() {
    lateinit var binding: FragmentGalleryItemBinding
    var result: ExcelOcrResult? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
        // The saved bundle is read only when no path is restored yet, and result's own path still
        // wins when loading.
        if (restoredPicPath == null) restoredPicPath = savedInstanceState?.getString("oriPicPath")
        ImageLoader.loadImage(result?.oriPicPath ?: restoredPicPath, binding.imageView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves whichever path was shown, so the path survives repeated recreation after result is
        // gone.
        outState.putString("oriPicPath", result?.oriPicPath ?: restoredPicPath)
    }

    private var restoredPicPath: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
