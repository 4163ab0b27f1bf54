/*
 * Loads the image whose path arrives as an intent extra, cuts it into pieces on a background
 * thread and shows the pieces in a vertical list. The mode menu runs the cut again with a fixed or
 * typed grid, and each run replaces the shared splitBitmaps list that the adapter shows. The split
 * button, once the permission check passes, writes every piece as a JPEG to the temp cache dir and
 * archives those paths. It then opens the archive screen, finishes, and deletes the temp files in
 * the background.
 */
package com.cydafen.pdfscan.funclist.imagesplit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.res2.ToastUtil
import app.popup.PopupMenu
import app.util.BitmapLoader
import app.util.ThreadUtils
import app.storage.file.FileUtil
import app.archive.task.ArchiveTask
import app.bitmap.splitIntoGrid
import app.bitmap.splitIntoStrips
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.commonlib.BaseActivity
import com.cydafen.commonlib.DirsDefine
import com.cydafen.commonlib.ui.dialog.DialogHelper
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.ActivityImageSplitBinding
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.archive.ArchiveActivity
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import java.io.File
import unnamed.ImageSplitClickListener

class ImageSplitActivity: BaseActivity() {
    private val viewBinding by lazy {
        ActivityImageSplitBinding.inflate(LayoutInflater.from(this))
    }
    private val adapter by lazy { ImageSplitAdapter(this) }

    /**
     * Falls back to an empty string when the extra is missing, which onCreate treats as an error
     * and closes the screen.
     */
    private val imgPath by lazy {
        intent?.getStringExtra(EXTRA_TARGET_DATA) ?: ""
    }

    /**
     * Null until the first updateData run succeeds; written on a background thread and read on the
     * main thread and inside imageArchive's async block, where null means nothing is saved and an
     * empty path list is archived.
     */
    private var splitBitmaps:List<Bitmap>? = null

    companion object {
        const val EXTRA_TARGET_DATA = "extra_image_path"
        fun start(activity: Context, imagePath: String) {
            val bundle = Intent(activity, ImageSplitActivity::class.java).apply {
                putExtra(EXTRA_TARGET_DATA, imagePath)
            }
            activity.startActivity(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        try {
            if (imgPath.isEmpty()) {
                ToastUtil.show(R.string.string_msg_error)
                finish()
            } else {
                viewBinding.imageList.adapter = adapter
                viewBinding.imageList.layoutManager = LinearLayoutManager(this)

                // Row and column 0 select the automatic strip split, because updateData only uses
                // the grid when both values are above zero.
                updateData(0, 0)
            }
        } catch (e: Exception) {
            ToastUtil.show(R.string.string_msg_error)
            finish()
        }

        // The hint starts on the automatic label to match the updateData(0, 0) call above.
        viewBinding.hintText.text = getString(R.string.image_split_tips) + "(${getString(R.string.button_auto)})"
        // Both panels share one listener type and are told apart only by the index 0 or 1.
        viewBinding.leftPanel.setOnClickListener(ImageSplitClickListener(0, this))
        viewBinding.rightPanel.setOnClickListener(ImageSplitClickListener(1, this))
        viewBinding.splitButton.setOnClickListener {
            // The callback can arrive after the screen has closed, so archiving runs only when
            // permitted and the activity is still alive.
            VipPermission.checkVipPermission(this, VipPermission.VipKey.MULTI_IMAGE_EDIT) { _, permit ->
                if(permit && !isFinishing && !isDestroyed) {
                    imageArchive()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * A null result closes the screen without opening anything; otherwise the response and
     * archiveId are force-unwrapped and only the first file info is passed on.
     */
    private fun handleArchiveResult(archiveResult: ArchiveTask.ArchiveResult?) {
        if (archiveResult == null) {
            finish()
            return
        }

        val source = archiveResult.let {
            it.response!!.fileInfos.first()
        }
        val filePath = archiveResult.let {
            it.response!!.archiveId!!
        }
        ArchiveActivity.launch(this, source, filePath, GCoreWrapper.getIns().toolkit.pictureMode)
        finish()
    }

    private fun imageArchive() {
        showLoading("")

        // The same list is filled in the background block and read again in the success callback
        // to delete the files.
        val pathList = arrayListOf<String>()
        runAsync({
            splitBitmaps?.forEachIndexed { index, bitmap ->
                val path = "${DirsDefine.cacheTempDir}${File.separator}${System.currentTimeMillis()}_$index.jpg"
                pathList.add(path)
                BitmapLoader.saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG)
            }

            return@runAsync ImgDisposeUtil.archivePaths(FileType.JUST_ARCHIVE, "", pathList)
        }, {
            // save 结束
            dismissLoading()
            // handleArchiveResult finishes the activity, and the temp files are deleted only after
            // that.
            handleArchiveResult(it)

            // the temporary images are no longer needed once archived
            ThreadUtils.runInBackground {
                pathList.forEach { path ->
                    FileUtil.deleteFile(path)
                }
            }
        }, {
            // On failure the temp files written so far are not deleted.
            dismissLoading()
            ToastUtil.show("save error")
        })
    }

    fun showSplitModeMenu(v: View) {
        val popupMenu = PopupMenu()
        popupMenu.addItem(R.string.button_auto) {
            viewBinding.hintText.text = getString(R.string.image_split_tips) + "(${getString(R.string.button_auto)})"
            updateData(0, 0)
        }
        // Each preset sets the hint label first and then reruns the split with its rows and
        // columns.
        popupMenu.addItem("2x2") {
            viewBinding.hintText.text = getString(R.string.image_split_tips) + "(2x2)"
            updateData(2, 2)
        }
        popupMenu.addItem("3x3") {
            viewBinding.hintText.text = getString(R.string.image_split_tips) + "(3x3)"
            updateData(3, 3)
        }
        popupMenu.addItem("2x1") {
            viewBinding.hintText.text = getString(R.string.image_split_tips) + "(2x1)"
            updateData(2, 1)
        }
        popupMenu.addItem("4x1") {
            viewBinding.hintText.text = getString(R.string.image_split_tips) + "(4x1)"
            updateData(4, 1)
        }
        popupMenu.addItem(R.string.button_clear_custom) {
            DialogHelper.showGeneralInputDialogById(
                this,
                R.string.button_clear_custom,
                "",
                R.string.text_ok
            ) {
                // Input "3 4" gives rows 3 and cols 4, while tokens after the second are ignored.
                // Splitting on a single space means "3  4" yields ["3", "", "4"], so the empty
                // second token fails toIntOrNull and the dialog does nothing.
                if(it.isNullOrEmpty()) {
                    return@showGeneralInputDialogById
                }

                val args = it.split(" ")
                if(args.size < 2) {
                    return@showGeneralInputDialogById
                }

                val row = args[0].trim()
                val col = args[1].trim()
                val rows = row.toIntOrNull() ?: return@showGeneralInputDialogById
                val cols = col.toIntOrNull() ?: return@showGeneralInputDialogById

                // Zero or negative values pass the parsing, so the hint shows e.g. "(0x0)" while
                // updateData falls back to strips.
                viewBinding.hintText.text = getString(R.string.image_split_tips) + "(${rows}x${cols})"
                updateData(rows, cols)
            }
        }
        popupMenu.widthDp = 80
        // Shifts the popup 14dp to the left of the anchor view.
        val xoff = -DensityUtil.dpToPx(14f)
        popupMenu.show(v, xoff, 0)
    }

    private fun updateData(row: Int, col: Int) {
        showLoading()

        ThreadUtils.runInBackground {
            try {
                // Grid mode needs both counts above zero; any other pair uses splitIntoStrips.
                splitBitmaps = if(row > 0 && col > 0) {
                    splitIntoGrid(imgPath, row, col)
                } else {
                    splitIntoStrips(imgPath)
                }
                ThreadUtils.runOnMainThread {
                    adapter.setItems(splitBitmaps!!)
                    dismissLoading()
                }
            } catch (e: Exception) {
                ThreadUtils.runOnMainThread {
                    dismissLoading()
                    ToastUtil.show(R.string.string_msg_error)
                }
                e.printStackTrace()
            }
        }
    }
}
