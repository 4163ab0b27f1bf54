/*
 * Previews pictures passed in the launch intent as pages, lets a panel attach watermark settings,
 * and on confirmation bakes the watermark into each picture and archives them. watermarkData is
 * shared by this activity, the card adapter and the archive step, and clearWatermark resets all
 * three. startArchive runs its work through ImgDisposeUtil.executeAsync, replaces each bean's
 * originalPath with a rendered JPEG, archives the list, then opens ArchiveActivity and finishes.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import app.archive.task.ArchiveTask
import app.res2.ToastUtil
import app.util.BitmapLoader
import app.watermark.WatermarkGalleryListener
import app.watermark.WatermarkTextObserver
import app.watermask.WatermarkPanel
import app.watermask.page.PageItem
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ImgWatermarkActivityBinding
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.archive.ArchiveActivity
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import com.cydafen.pdfscan.funclist.watermask.adapter.CardGalleryAdapter
import com.cydafen.pdfscan.funclist.watermask.datastructs.WatermarkData
import com.cydafen.pdfscan.funclist.watermask.generator.BitmapGeneratorFactory
import unnamed.ImgAddWatermarkClickListener

public class ImgAddWatermarkActivity : BaseActivity() {
    internal val viewBinding by lazy { ImgWatermarkActivityBinding.inflate(LayoutInflater.from(this)) }
    internal val cardAdapter by lazy { CardGalleryAdapter(this) }
    private var pictureList = ArrayList<PictureBean>()
    internal val watermarkEnabled = MutableLiveData<Boolean>()
    internal var cardPopup: WatermarkPanel? = null

    /**
     * Clears the watermark in both the activity and the adapter and redraws every card, so the
     * previews and a later archive run both see none.
     */
    fun clearWatermark() {
        watermarkData = null
        cardAdapter.watermarkData = null
        cardAdapter.notifyDataSetChanged()
        watermarkEnabled.value = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // A missing intent or extra yields an empty list and so a preview with no pages.
        pictureList = intent?.getParcelableArrayListExtra("arguments_data") ?: ArrayList()
        // Pages follow pictureList order, each starting from the picture's original path with
        // empty lists.
        cardAdapter.setData(pictureList.map { PageItem(it.originalPath, arrayListOf(), arrayListOf(), null) })
        watermarkEnabled.observe(this, WatermarkTextObserver(this))
        viewBinding.titleBar.apply {
            setTitle(R.string.common_add_watermark)
            setBackButton(ImgAddWatermarkClickListener(0,this@ImgAddWatermarkActivity), R.drawable.common_icon_back)
        }

        viewBinding.rvCardPreview.adapter = cardAdapter
        viewBinding.firstButton.setOnClickListener(ImgAddWatermarkClickListener(1,this))
        viewBinding.secondButton.setOnClickListener {
            // Archiving starts only for VIP users and only if the activity is still alive when the
            // check answers.
            VipPermission.checkVipPermission(this, VipPermission.VipKey.MULTI_IMAGE_EDIT) {
                _, isVip ->
                if (isVip && !isFinishing && !isDestroyed) {
                    startArchive(this)
                }
            }
        }

        viewBinding.rvCardPreview.setOnPageChangeListener(WatermarkGalleryListener(this))
        // Shows the counter for the starting page before any page change is reported.
        updateTitle(viewBinding.rvCardPreview.curPage)
    }

    internal var watermarkData: WatermarkData? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // While the panel shows, back hides it and discards the watermark rather than leaving
            // the screen.
            if (cardPopup?.isShowing == true) {
                clearWatermark()
                cardPopup?.hide()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    internal fun updateTitle(activePage: Int) {
        // activePage is zero-based, so page 2 of 5 cards shows as the title followed by （3/5） in
        // full-width brackets.
        val title = getString(R.string.common_add_watermark)
        viewBinding.titleBar.setTitle(StringBuilder().append(title).append('（')
            .append(activePage + 1)
            .append('/')
            .append(cardAdapter.itemCount)
            .append('）')
            .toString())
    }

    companion object {
        private fun ImgAddWatermarkActivity.startArchive(activity: ImgAddWatermarkActivity) {
            activity.showLoading("")
            ImgDisposeUtil.executeAsync(
                task = {
                    if (activity.watermarkData != null) {
                        BitmapGeneratorFactory.createBitmapGenerator(BitmapGeneratorFactory.CardType.DEFAULT_IMG)
                            .apply {
                                activity.pictureList.forEach { bean: PictureBean ->
                                    val bitmap = this.render(activity, arrayListOf(bean.originalPath), false, activity.watermarkData)
                                    // Each rendered image is written as a JPEG into the temp cache
                                    // directory, named by the current time in milliseconds.
                                    val savePath = DirsDefine.cacheTempDir + "/" + System.currentTimeMillis() + ".jpg"
                                    BitmapLoader.saveToFile(
                                        bitmap!!,
                                        savePath,
                                        Bitmap.CompressFormat.JPEG
                                    )
                                    // Updated in place so archivePictures below reads the
                                    // watermarked copy rather than the source file.
                                    bean.originalPath = savePath
                                }
                            }
                    }

                    ImgDisposeUtil.archivePictures(activity.pictureList, "", FileType.JUST_ARCHIVE, null)

                },
                success = {
                    activity.dismissLoading()
                    openArchive(activity, it)
                },
                error = {
                    activity.dismissLoading()
                    ToastUtil.show("save error")
                })
        }

        /**
         * Opens the archive screen with the first file of the response and its archive id in the
         * toolkit's picture mode, then finishes; both are asserted non-null, and first() throws on
         * an empty file list.
         */
        private fun openArchive(activity: ImgAddWatermarkActivity, result: ArchiveTask.ArchiveResult) {
            ArchiveActivity.launch(
                activity,
                result.response!!.files.first(),
                result.response.archiveId!!,
                GCoreWrapper.getIns().toolkit.pictureMode
            )
            activity.finish()
        }
    }
}
