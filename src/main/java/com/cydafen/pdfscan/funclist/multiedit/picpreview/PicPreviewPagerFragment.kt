/*
 * Shows one document page as a zoomable image inside the preview pager. onCreate reads back the
 * bean and position passed in as arguments. onCreateView resolves the image path and attaches
 * click and scale-state listeners that receive this fragment. The binding and an activity-scoped
 * view model are created lazily. onDestroy removes this fragment's entry from the activity's
 * fragmentMap.
 */
package com.cydafen.pdfscan.funclist.multiedit.picpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.davemorrissey.labs.subscaleview.ImageSource
import com.cydafen.pdfscan.databinding.PicPreviewPageFragmentrBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.multiedit.bean.MultiEditBean
import com.cydafen.pdfscan.funclist.multiedit.picpreview.viewmodel.PicPreviewVM
import app.multiedit.picpreview.PicPreviewScaleListener
import app.multiedit.picpreview.PicPreviewToggleClickListener
import app.support.NonNullChecker

class PicPreviewPagerFragment : Fragment() {
    companion object {
        val TAG = PicPreviewPagerFragment::class.java.simpleName

    }

    /**
     * Stays null when no arguments were given, so no image is set.
     */
    var bean : MultiEditBean? = null
    var position = 0

    /**
     * Inflated without a parent, once per fragment instance, so later onCreateView calls return
     * the same view tree.
     */
    val binding by lazy {
        PicPreviewPageFragmentrBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }
    /**
     * Scoped to the hosting activity, so every page fragment in it gets the same PicPreviewVM
     * instance.
     */
    val viewModel by lazy { ViewModelProviders.of(requireActivity()).get(PicPreviewVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = arguments?.getParcelable("arguments_data")
        // Falls back to 0 when there are no arguments.
        position = arguments?.getInt("arguments_position")?:0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bean?.let { bean ->
            var path =
                GCoreWrapper.getIns().engine.toFilePath(bean.fileInfo)
            // Prefers the engine's path when it is non-blank and passes the validity check;
            // otherwise uses the bean's raw fileInfo path.
            if (path.isNullOrBlank() || !NonNullChecker.isValid(
                    path
                )) {
                path = bean.fileInfo.path
            }
            binding.apply {
                imageView.setImage(ImageSource.uri(path))
                imageView.setOnClickListener(PicPreviewToggleClickListener(this@PicPreviewPagerFragment))
                imageView.setOnStateChangedListener(PicPreviewScaleListener(this@PicPreviewPagerFragment))
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast fails for any other host
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as ActivityPicPreview).fragmentMap.remove(position)
    }
}
