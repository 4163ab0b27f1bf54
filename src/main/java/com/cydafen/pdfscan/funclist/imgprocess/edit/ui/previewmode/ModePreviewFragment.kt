/*
 * Drives the preview mode of the image editor: it hooks the parent's micro-adjust bar and filter
 * list to itself, turns slider moves into re-rendered page bitmaps through ModePreviewVM, and runs
 * filter changes through the rotation view's light animation. A filter change loads the current
 * page bitmap, blocks new filter taps through filterReady, and starts the animation. When the
 * animation ends it asks the view model for the filtered bitmap, then shows it at once or keeps it
 * for the next animation start. Listeners are attached in onCreateView and detached in onDestroy,
 * and subclasses extend bindListeners and bindClickListeners.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import app.base.pdf.func.imgprocess.dispose.PictureProcessor
import com.cydafen.commonlib.ui.dialog.ActionType
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ImgProcessingActivityBinding
import com.cydafen.pdfscan.databinding.ModePreviewFragmentBinding
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessVM
import com.cydafen.pdfscan.funclist.imgprocess.edit.adapter.FilterListAdapter
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.FilterBeanEx
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.ImgModeBaseFragment
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.MicroAdjustView
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.RotationImageView
import com.cydafen.pdfscan.funclist.imgprocess.edit.viewmodel.ModePreviewVM

open class ModePreviewFragment : ImgModeBaseFragment(), MicroAdjustView.ProgressCallback,
    FilterListAdapter.OnFilterClickListener, FilterListAdapter.OnFilterLongClickListener {

    val binding by lazy { ModePreviewFragmentBinding.inflate(LayoutInflater.from(requireContext())) }
    val viewModel by lazy {
        ViewModelProviders.of(this).get(ModePreviewVM::class.java)
    }

    /**
     * Reloads the page bitmap and re-runs microAdjust with true as the last argument, then shows
     * whatever bitmap the callback delivers.
     */
    override fun onTrackingStopped(max: Int, progress: Float) {
        val pageBinding = pageBinding ?: return
        val editPageFragment = getEditPageFragment() ?: return

        val bitmap = PictureProcessor.getInstance().loadBitmap(editPageFragment.pictureBean)
        viewModel.microAdjust(
            bitmap,
            editPageFragment.pictureBean,
            max,
            progress,
            true
        ) {
            pageBinding.commLayout.rotationView.setImageBitmap(it)
        }
    }

    /**
     * Differs from onTrackingStopped only in passing false to microAdjust; it runs on every slider
     * move, so each move reloads the page bitmap.
     */
    override fun onProgressChanged2(max: Int, progress: Float) {
        val pageBinding = pageBinding ?: return
        val editPageFragment = getEditPageFragment() ?: return
        val bitmap = PictureProcessor.getInstance().loadBitmap(editPageFragment.pictureBean)
        viewModel.microAdjust(
            bitmap,
            editPageFragment.pictureBean,
            max,
            progress,
            false
        ) {
            pageBinding.commLayout.rotationView.setImageBitmap(it)
        }
    }

    /**
     * Registers this fragment on views owned by the parent; onDestroy clears these three
     * listeners.
     */
    open fun bindListeners() {
        parentBinding.microAdjust.setSeekBarListener(this)
        parentBinding.filterList.setOnItemClickListener(this)
        parentBinding.filterList.setOnItemLongClickListener (this)
    }

    /**
     * The index given to each ButtonClickListener picks its branch: 0 rotates the page, 1 switches
     * mode, 2 toggles adjust mode and 3 flips the loading flag.
     */
    open fun bindClickListeners() {
        binding.firstText.setOnClickListener(ButtonClickListener(0, this))
        binding.thirdText.setOnClickListener(ButtonClickListener(1, this))
        binding.imgTxtAdj.setOnClickListener(ButtonClickListener(2, this))
        binding.fifthText.setOnClickListener(ButtonClickListener(3, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated lazily from requireContext, so the inflater and container passed
        // in are not used.
        bindListeners()
        // With no edit page fragment, no filter is applied.
        getEditPageFragment()?.applyFilter()
        bindClickListeners()

        return binding.root
    }

    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the parent's views so they stop calling back into this destroyed fragment.
        parentBinding.filterList.setOnItemClickListener(null)
        parentBinding.filterList.setOnItemLongClickListener (null)
        parentBinding.microAdjust.setSeekBarListener(null)
    }

    override fun onFilterClick(item: FilterBeanEx): Boolean {
        return  changeFilter(item)
    }

    /**
     * False from the start of a filter change until its result is shown, or until the next
     * animation start once a result has arrived; taps in that window return false.
     */
    private var filterReady = true
    /**
     * Returns false when the activity, page binding, edit page fragment or bitmap is missing, or
     * while busy. Otherwise it returns true, even when an animation was already running and
     * nothing new was started.
     */
    fun changeFilter(bean: FilterBeanEx): Boolean {

        activity ?: return false

        val pageBinding = pageBinding ?: return false
        val editPageFragment = getEditPageFragment() ?: return false

        val bitmap = PictureProcessor.getInstance().loadBitmap(editPageFragment.pictureBean)
            ?: return false

        if (!filterReady) return false

        //显示长按提示
        if (parentVM.needsRefresh) {
            // Clearing the flag first means the bottom layout is revealed with show_up at most
            // once per raised flag, and only when it is hidden.
            parentVM.needsRefresh = false
            (activity as ImgProcessActivity).apply {
                val botoomLayout =
                    (this.binding as ImgProcessingActivityBinding).bottomLayout
                if (!botoomLayout.isVisible) {
                    val anim = AnimationUtils.loadAnimation(this, R.anim.show_up)
                    botoomLayout.isVisible = true
                    botoomLayout.rootView.startAnimation(anim)
                }
            }
        }

        //当前滤镜处理完成前不再响应新的滤镜
        filterReady = false
        //用户选择了滤镜后，微调恢复默认状态
        parentBinding.microAdjust.binding.confirmButton.performClick()
        val view = pageBinding.commLayout.rotationView
        val listener = object : RotationImageView.LightAnimationListener {

            // Holds a result that arrived while the light animation was still running.
            var pendingBitmap: Bitmap? = null
            var resultReady = false

            override fun onLightAnimationEnd() {

                viewModel.changeFilter(
                    editPageFragment.pictureBean,
                    bitmap,
                    bean
                ) {
                    // If the animation is still on, the result is parked for
                    // onLightAnimationStart; otherwise filterReady is released and a non-null
                    // bitmap is shown now.
                    if (pageBinding.commLayout.rotationView.lightAnimating) {
                        pendingBitmap = it
                        resultReady = true
                    } else {
                        //动画结束，直接调用
                        filterReady = true
                        it?.let {
                            pageBinding.commLayout.rotationView.setImageBitmap(it)
                        }
                    }
                }
            }

            // Applies a parked result; filterReady is released only once a result has come in.
            override fun onLightAnimationStart() {
                if (resultReady) filterReady = true
                pendingBitmap?.apply {
                    pageBinding.commLayout.rotationView.setImageBitmap(this@apply)
                }
            }
        }
        // If an animation is already running, no new one starts and filterReady is restored at
        // once, so the tap is dropped.
        if (!view.lightAnimating) {

            // A zoomed view is first fitted back before the animation starts.
            if (view.scale != view.initScale) {
                view.fitToView(false)
            }
            view.lightAnimating = true
            view.lightListener = listener
            view.animator?.start()
        } else {
            filterReady = true
        }

        return true
    }

    /**
     * Asks for confirmation first; OK applies the filter to every page and selects the item, while
     * cancel only closes. Always returns true.
     */
    override fun onFilterLongClick(item: FilterBeanEx, position: Int): Boolean {

        CommonDialog.MessageBuilder(requireContext()).apply {
            setTitle(getString(R.string.warning))
            setMessage(getString(R.string.pdf_change_filter_msg, item.name))
            addButton(getString(R.string.ok), ActionType.POSITIVE) {
                applyFilterToAll(this@ModePreviewFragment, item)
                parentBinding.filterList.setSelectedIndex(position)
                it.dismiss()
            }
            addButton(getString(R.string.cancel), ActionType.NEGATIVE) {
                it.dismiss()
            }
            setCancelable(true)

        }.build()
            .show()

        return true
    }

    /**
     * imgTxtAdj's selected state is what action 2 reads to toggle this mode.
     */
    fun setAdjustMode(isAdjust: Boolean) {
        //微调模式不能左右滑动
        parentBinding.pager.isUserInputEnabled = !isAdjust
        binding.imgTxtAdj.isSelected = isAdjust

        parentBinding.microAdjust.visibility =
            if (isAdjust) View.VISIBLE else View.GONE
    }

    class ButtonClickListener(val action: Int, val owner: ModePreviewFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0 -> {
                    owner.getEditPageFragment()?.let {
                        val imageView = it.binding.commLayout.rotationView
                        // Cycles through 0, 90, 180 and 270; for example 270 + 90 = 360 and 360 %
                        // 360 = 0.
                        imageView.imageRotation = (imageView.imageRotation + 90) % 360
                        imageView.fitToView(true)
                        it.pictureBean.cutShape.rotation =
                            it.binding.commLayout.rotationView.imageRotation.toInt()
                    }
                }
                1 -> {
                    (owner.imgProcessActivity.viewModel as ImgProcessVM).loadingLiveData.value =
                        false
                    // Adjust mode is closed before switchMode(1).
                    owner.setAdjustMode(false)
                    owner.imgProcessActivity.switchMode(1)
                }
                2 -> {
                    (owner.imgProcessActivity.viewModel as ImgProcessVM).loadingLiveData.value =
                        false
                    owner.setAdjustMode(!owner.binding.imgTxtAdj.isSelected)

                }
                // A null value counts as false, so the first tap sets it to true.
                3 -> {
                    val current =
                        (owner.imgProcessActivity.viewModel as ImgProcessVM).loadingLiveData.value
                            ?: false
                    (owner.imgProcessActivity.viewModel as ImgProcessVM).loadingLiveData.value =
                        !current
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        @JvmStatic
        fun applyFilterToAll(fragment: ModePreviewFragment, bean: FilterBeanEx) {
            // Only the filterType of each page's cutShape is set here; changeFilter then redraws
            // just the current page, and the types stay set even if it returns false.
            fragment.parentVM.pictureList.forEach {
                it.cutShape.filterType = bean.filterType
            }
            fragment.changeFilter(bean)
        }
    }

}
