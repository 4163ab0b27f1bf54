/*
 * Hosts picture editing. The intent extras fill the view model, a ViewPager2 shows one
 * EditPageFragment per picture, and a separate fragment container holds the current mode fragment:
 * clip editing, preview or puzzle. Launcher.start packs the extras and keeps the result callback
 * in a static field. initViewObservable sets default filters, wires the pager, title bar and
 * filter controls, and then switches to the mode from the intent. onBackPressed consults the mode
 * fragment first, and onDestroy empties the bitmap caches and clears the processor's temporary
 * data.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.res2.ToastUtil
import g.modules.common.kv.KeyValueStore
import app.core.common.event.EventTracker
import app.util.ThreadUtils
import app.image.edit.BitmapCache
import app.base.pdf.func.imgprocess.dispose.PictureProcessor
import app.imgprocess.filter.ActivityClickListener
import app.imgprocess.filter.FilterToggleListener
import app.imgprocess.filter.FilterVisibilityObserver
import com.cydafen.commonlib.ui.widget.TitleBar
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.common.ui.basebinding.BaseBindingActivity
import com.cydafen.pdfscan.databinding.ImgProcessingActivityBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.EditPageFragment
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.ImgModeBaseFragment
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.editmode.EditClip
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode.PreviewAddPdfPage
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode.PreviewDef
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode.PreviewExcelOcr
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode.PreviewOcr
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode.PreviewRmHandwriting
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.previewmode.PreviewTranslateOcr
import com.cydafen.pdfscan.funclist.imgprocess.edit.ui.puzzlemode.ModePuzzleFragment
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.scan.core.Scanner
import java.lang.ref.WeakReference

class ImgProcessActivity : BaseBindingActivity<ImgProcessingActivityBinding, ImgProcessVM>() {
    companion object Launcher {
        /**
         * Static, so it outlives any one activity. Every start call replaces it, with null when no
         * callback is passed.
         */
        var resultCallback: ((pictures: ArrayList<PictureBean>) -> Unit)? = null

        fun start(
            activity: Activity,
            archiveId: String?,
            pictures: ArrayList<PictureBean>,
            update: Boolean = true,
            mode: Int = 1,
            currentPage: Int = 0,
            callback: ((pictures: ArrayList<PictureBean>) -> Unit)? = null
        ) {
            resultCallback = callback
            val intent = Intent(activity, ImgProcessActivity::class.java)
            intent.apply {
                putExtra("extra_pictures", pictures)
                putExtra("extra_archiveId", archiveId)
                putExtra("extra_is_update", update)
                putExtra("extra_mode", mode)
                putExtra("extra_current_page", currentPage)
            }
            // Request code 100 is what the launching activity receives in onActivityResult.
            activity.startActivityForResult(intent, 100)
        }
    }

    /**
     * Holds the mode fragment most recently created by switchMode, the same instance placed in the
     * container.
     */
    var currentFragment: Fragment? = null
    var editPageRef: WeakReference<EditPageFragment>? = null

    /**
     * Does nothing unless the bottom layout is visible, so repeated calls do not replay the
     * slide-down animation.
     */
    internal fun hideLongClickTip() {
        if (binding.bottomLayout.visibility == View.VISIBLE) {
            val bottomLayout = binding.bottomLayout
            bottomLayout.visibility = View.GONE
            bottomLayout.startAnimation(
                    AnimationUtils.loadAnimation(
                            this, R.anim.slide_down
                    )
            )
        }
    }

    /**
     * modeIndex: 2 preview, 3 puzzle, anything else edit
     */
    fun switchMode(modeIndex: Int) {
        // Set before the transaction so the view model and the tracked event both carry the new
        // mode.
        viewModel.pendingIndex = modeIndex
        val ft = this.supportFragmentManager.beginTransaction()
        // Each call creates a fresh fragment. Any index other than 2 or 3, including the default 1
        // from the intent, gives EditClip.
        currentFragment =
                when (modeIndex) {
                    3 -> ModePuzzleFragment()
                    2 -> {
                        // preview page chosen by the ordinal of the current picture mode
                        when (GCoreWrapper.getIns().toolkit.pictureMode.ordinal) {
                            11 -> PreviewOcr()
                            30 -> PreviewAddPdfPage()
                            37 -> PreviewRmHandwriting()
                            27 -> PreviewTranslateOcr()
                            28 -> PreviewExcelOcr()
                            else -> PreviewDef()
                        }
                    }
                    else -> EditClip()
                }
        ft.replace(R.id.fragment_container, currentFragment!!)
        // Committing this way does not throw after state has been saved, but then the switch can
        // be lost if the activity is recreated.
        ft.commitAllowingStateLoss()
        EventTracker.onEvent("img_edit_mode_change", viewModel.pendingIndex)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.img_processing_activity
    }

    override fun getBindingVariable(): Int {
        return 14
    }

    override fun initViewObservable() {
        val pictureList = intent.getParcelableArrayListExtra<PictureBean>("extra_pictures")

        if (pictureList == null) {
            ToastUtil.show(R.string.tip_pictureList_null)
            finish()
        } else {
            // Defaults to 1, which the switchMode call at the end of this method turns into
            // EditClip.
            viewModel.pendingIndex = intent.getIntExtra("extra_mode", 1)
            viewModel.pictureList = pictureList
            viewModel.filterKey = intent.getStringExtra("extra_archiveId")
            viewModel.canEdit = intent.getBooleanExtra("extra_is_update", true)
            // True only when there is more than one picture.
            viewModel.needsRefresh = (viewModel.pictureList.size > 1)
            // set the default filter of the pictures
            if (viewModel.pictureMode == Mode.PictureMode.OCR) {
                // In OCR mode every picture gets the enhance-colour filter. Otherwise document
                // black-and-white is applied only while key_filter_bw is true, which is its
                // default, and existing filters are left as they are when it is false.
                viewModel.pictureList.forEach {
                    it.cutShape.setFilterType(Scanner.FilterType.FILTER_ENHANCE_COLOR)
                }
                ToastUtil.show(R.string.tip_set_book_filter)
            } else {
                if (KeyValueStore.getInstance().getBoolean("key_filter_bw", true)) {
                    viewModel.pictureList.forEach {
                        it.cutShape.setFilterType(Scanner.FilterType.FILTER_DOC_BW)
                    }
                    ToastUtil.show(R.string.tip_set_bw_filter)
                }
            }
        }

        // Each page is a new EditPageFragment that receives its position under the arguments_index
        // key. The page count reads the list size on every call.
        binding.pager.adapter =
                object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int): Fragment {
                        return EditPageFragment().apply {
                            arguments = Bundle().apply { putInt("arguments_index", position) }
                        }
                    }

                    override fun getItemCount(): Int = viewModel.pictureList.size
                }

        binding.pager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Shows a one-based counter; for example, the second of five pictures
                        // displays as 2/5.
                        binding.titleBar.setTitle("${position + 1}/${viewModel.pictureList.size}")
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }
                }
        )

        // Jumps straight to the requested page without smooth scrolling. It is called after the
        // adapter is set, because ViewPager2 needs an adapter to select a page.
        binding.pager.setCurrentItem(intent.getIntExtra("extra_current_page", 0), false)
        binding.colorFilterImage.setOnClickListener(ActivityClickListener(this))

        // Read again here to pick the menu label, and the same value is passed to the toggle
        // listener.
        val isOpenBwFilter = KeyValueStore.getInstance().getBoolean("key_filter_bw", true)
        binding.titleBar.setMoreIconMenu(
                arrayListOf(
                        TitleBar.MoreItem(
                                R.drawable.title_more_filter,
                                getString(
                                        if (isOpenBwFilter) R.string.industry_filter_text
                                        else R.string.setting_default_filter_open
                                )
                        )
                ),
                FilterToggleListener(this, isOpenBwFilter)
        )

        viewModel.loadingLiveData.observe(this, FilterVisibilityObserver(this))

        // Shows the mode taken from the intent once the pager and controls are wired.
        switchMode(viewModel.pendingIndex)
    }

    override fun onBackPressed() {
        // With a mode fragment shown, back closes the activity only when its isLazyLoadEnabled
        // returns false; otherwise the press is consumed. With no mode fragment, back behaves as
        // normal.
        val fragment = findModeFragment()
        fragment?.run {
            if (!isLazyLoadEnabled()) {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Empties the shared bitmap caches when the activity is destroyed. Clearing temporary data
        // runs off the main thread.
        BitmapCache.cache.evictAll()
        val processor = PictureProcessor.getInstance()
        processor.bitmapCache.evictAll()
        processor.resultCache.evictAll()
        ThreadUtils.runInBackground { processor.clearTemp() }
    }


    /**
     * Returns the fragment in the container only if it is an ImgModeBaseFragment, and null
     * otherwise.
     */
    fun findModeFragment(): ImgModeBaseFragment? {
        supportFragmentManager.findFragmentById(R.id.fragment_container)?.let {
            if (it is ImgModeBaseFragment) return it
        }
        return null
    }
}
