/*
 * Hosts the archive result screen. `launch` packs a file record, an archive id and a picture mode
 * into the intent, and `onCreate` unpacks them into an activity-scoped `ArchiveViewModel` that the
 * screen's fragment also reads. The archive itself is fetched by a task submitted to
 * `IODispatcher` and posted to the view model. Back navigation depends on whether that fetch has
 * delivered a result.
 */
package com.cydafen.pdfscan.funclist.archive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProviders
import app.analytics.ResultPageTracker
import app.archive.task.ArchiveQueryTask
import app.log.LogUtils
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.databinding.ArchiveActivityBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.multiedit.MultiEditActivity

class ArchiveActivity : BaseActivity() {
    companion object {
        /**
         * These are the intent extra keys; `launch` writes them and `onCreate` reads them back, so
         * both must keep using the same constants.
         */
        private const val EXTRA_ARCHIVE_TARGET_ID = "extra_archive_target_id"
        private const val EXTRA_ARCHIVE_TARGET_BEAN_ID = "extra_archive_target_bean_id"
        private const val EXTRA_PIC_MODE = "extra_pic_mode"

        fun launch(activity: Activity, fileInfo: ResponseFileInfo, archiveId: String, pictureMode: Mode.PictureMode) {
            val intent = Intent(activity, ArchiveActivity::class.java)
            intent.putExtra(EXTRA_ARCHIVE_TARGET_ID, archiveId)
            intent.putExtra(EXTRA_ARCHIVE_TARGET_BEAN_ID, fileInfo)
            intent.putExtra(EXTRA_PIC_MODE, pictureMode)
            activity.startActivity(intent)
        }
    }

    /**
     * This is obtained in `onCreate` from this activity's ViewModelProvider, so anything asking
     * that provider for `ArchiveViewModel` with this activity gets the same instance.
     */
    lateinit var viewModel: ArchiveViewModel
    var pictureMode: Mode.PictureMode? = null

    override fun onBackPressed() {
        // Once the archive query has posted a result, back opens `MultiEditActivity` with that
        // archive, 2 and the picture mode, then closes this screen and logs the action; before a
        // result arrives, the default back behaviour runs.
        viewModel.archiveData.value?.run {
            MultiEditActivity.start(this@ArchiveActivity, this, 2, pictureMode)
            finish()
            ResultPageTracker.trackResultPageAction("返回键返回")
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ArchiveActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        viewModel = ViewModelProviders.of(this).get(ArchiveViewModel::class.java)

        // The file record and the archive lookup both depend on the bean extra; without it nothing
        // is posted and the view model's LiveData stay empty.
        if (intent.hasExtra(EXTRA_ARCHIVE_TARGET_BEAN_ID)) {
            intent.getParcelableExtra<ResponseFileInfo?>(EXTRA_ARCHIVE_TARGET_BEAN_ID)?.run {
                viewModel.fileInfoData.postValue(this)
                viewModel.displayNameData.postValue(GCoreWrapper.getIns().engine.getDocDisplayName(this))
            }

            intent.getStringExtra(EXTRA_ARCHIVE_TARGET_ID)?.run {
                viewModel.archiveId = this
                // The query is handed to `IODispatcher`, and `postValue` accepts values from any
                // thread; a null result leaves `archiveData` unset, so back keeps its default
                // behaviour.
                IODispatcher.submit(ArchiveQueryTask(this)) {
                    it?.run {
                        viewModel.archiveData.postValue(this)
                    }
                }
            }
        } else {
            LogUtils.warn("ArchiveActivity", "invalid file info")
        }

        // The picture mode is read whether or not the bean extra was present; it is kept here for
        // `onBackPressed` and in the view model for other readers.
        val mode = intent.getSerializableExtra(EXTRA_PIC_MODE) as Mode.PictureMode?
        pictureMode = mode
        viewModel.pictureMode = mode
    }
}
