/*
 * Base edit-mode panel that inflates its own binding, hides the host's filter list and
 * micro-adjust bar, and drives the current edit page through three buttons. The second button goes
 * back, the third turns the page image 90° with a 200 ms scale-and-rotate animation, and the first
 * toggles the page's selection. That selection is mirrored into ModeEditVM.editEnabled.
 * setSelected2 and syncEditState keep the flag in step with the page when the host or a subclass
 * calls them.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.editmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.ViewModelProviders
import app.image.edit.BitmapFitUtils
import app.image.edit.RotateAnimationListener
import com.cydafen.pdfscan.databinding.ModeEditFragmentBinding
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.ImgModeBaseFragment
import com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel.ModeEditVM

open class ModeEditFragment : ImgModeBaseFragment() {

    /**
     * Scoped to this fragment, so each mode fragment instance gets its own ModeEditVM.
     */
    private val viewModel: ModeEditVM by lazy {
        ViewModelProviders.of(this).get(ModeEditVM::class.java)
    }

    /**
     * Inflated once without a parent and then reused, so onCreateView returns the same root each
     * time it runs.
     */
    val binding by lazy {
        ModeEditFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun setSelected2(b: Boolean) {
        viewModel.editEnabled.set(b)
    }

    open fun syncEditState() {
        // Falls back to false when no edit page is reachable, and the preview load is skipped in
        // that case.
        viewModel.editEnabled.set(getEditPageFragment()?.selected ?: false)
        getEditPageFragment()?.loadOrgPreview()
    }

    open fun bindListeners() {
        binding.secondTextView.setOnClickListener(ButtonClickListener(0, this))
        binding.thirdTextView.setOnClickListener(ButtonClickListener(1, this))
        binding.firstTextView.setOnClickListener(ButtonClickListener(2, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is attached and the host bars are set before syncEditState and
        // bindListeners, which read and wire this binding.
        binding.viewModel = viewModel
        parentBinding.titleBar.visibility = View.VISIBLE
        parentBinding.filterList.visibility = View.GONE
        parentBinding.microAdjust.visibility = View.GONE

        syncEditState()
        bindListeners()
        return binding.root
    }

    /**
     * owner is typed Any and cast to ModeEditFragment in each branch; indexes 0, 1 and 2 map to
     * back, rotate and toggle.
     */
    private class ButtonClickListener(val index: Int, private val owner: Any) :
        View.OnClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    (owner as ModeEditFragment).requireActivity().onBackPressed()
                }
                1 -> {
                    (owner as ModeEditFragment).getEditPageFragment()?.let {
                        it.binding.commLayout.rotationView.rotate(90)
                        val pictureBean = it.pictureBean
                        val imgShowView = it.binding.commLayout.cutView
                        val curRotateScale = BitmapFitUtils.computeFitScale(
                            pictureBean,
                            imgShowView.shapeRotation,
                            imgShowView
                        )
                        // Fit scale at the next quarter turn, wrapped into 0–359, so for example
                        // 270 becomes 0.
                        val toRotateScale = BitmapFitUtils.computeFitScale(
                            pictureBean,
                            (imgShowView.shapeRotation + 90) % 360,
                            imgShowView
                        )
                        // Ratio of the two fits: with 0.8 now and 1.0 after the turn, the image
                        // starts drawn at 0.8 and grows to 1.
                        val scale: Float = curRotateScale / toRotateScale

                        val rotateAnimationListener =
                            RotateAnimationListener(imgShowView, scale, 90, pictureBean)
                        val scaleAnimation = ScaleAnimation(
                            scale,
                            1f,
                            scale,
                            1f,
                            imgShowView.width / 2f,
                            imgShowView.height / 2f
                        )
                        // Starts 90° back and returns to 0°, pivoting on the view centre just like
                        // the scale animation.
                        val rotateAnimation = RotateAnimation(
                            -90f, 0f, imgShowView.width / 2f, imgShowView.height / 2f
                        )
                        imgShowView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        // true makes both child animations share one interpolator, and the 200 ms
                        // duration applies to both of them.
                        val animationSet = AnimationSet(true)
                        animationSet.duration = 200
                        animationSet.addAnimation(scaleAnimation)
                        animationSet.addAnimation(rotateAnimation)
                        animationSet.setAnimationListener(rotateAnimationListener)
                        imgShowView.startAnimation(animationSet)
                    }
                }

                // Uses toggleSelected's result, or false when no edit page is reachable.
                2 -> {
                    (owner as ModeEditFragment).viewModel.editEnabled.set(
                        (owner as ModeEditFragment).getEditPageFragment()?.toggleSelected() ?: false
                    )
                }
            }
        }

    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
