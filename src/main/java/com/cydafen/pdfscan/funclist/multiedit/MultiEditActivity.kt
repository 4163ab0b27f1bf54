/*
 * Shows a MultiEditFragment for one archive, named by its id in the launching intent. The
 * companion's start and launch put the archive id and a source code into intent extras; start can
 * also pass a picture mode, both as an extra and on the shared GCoreWrapper toolkit. loadFragment
 * reads these extras, looks up the archive through IODispatcher with a DirectoryInfoTask, and then
 * either finishes or puts a new fragment in place with the extras as its arguments. Once that
 * fragment exists, back presses go to it.
 */
package com.cydafen.pdfscan.funclist.multiedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.archive.task.DirectoryInfoTask
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.databinding.MultiEditActivityBinding
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.file.IODispatcher
import com.cydafen.pdfscan.funclist.file.data.ArchiveResponse

class MultiEditActivity : BaseActivity() {

    companion object Launcher {
        fun start(
            activity: Activity,
            fileArchive: ArchiveResponse,
            srcCode: Int = 0,
            mode: Mode.PictureMode? = null
        ) {
            val intent = Intent(activity, MultiEditActivity::class.java)
            intent.putExtra("extra_archive_target_bean", fileArchive.archiveId)
            intent.putExtra("extra_src_code", srcCode)
            // With no mode, neither the extra nor the toolkit is touched, so the fragment gets no
            // "extra_pic_code" argument.
            mode?.let { pictureMode ->
                intent.putExtra("extra_pic_code", pictureMode)
                // The toolkit is set before startActivity, so its picture source and mode are
                // already in place when the new screen loads.
                GCoreWrapper.getIns().toolkit.also {
                    it.setPictureFrom(Mode.PictureFrom.DOC_EDIT)
                    it.setPictureMode(pictureMode)
                }
            }
            activity.startActivity(intent)
        }

        /** 从文件页打开 (srcCode 3): 返回时不再回首页, fragment 在 onActivityResult(101) 里刷新列表 */
        fun launch(activity: Activity, fragment: Fragment, fileArchive: ArchiveResponse) {
            val intent = Intent(activity, MultiEditActivity::class.java)
            intent.putExtra("extra_archive_target_bean", fileArchive.archiveId)
            intent.putExtra("extra_src_code", 3)
            fragment.startActivityForResult(intent, 101)
        }
    }
    lateinit var binding: MultiEditActivityBinding
    /**
     * Stays null until the first lookup returns, and is replaced on every loadFragment.
     */
    var fragment: MultiEditFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MultiEditActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        loadFragment()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, loadFragment would keep reading the extras of the first intent.
        setIntent(intent)
        loadFragment()
    }

    fun loadFragment() {
        // The mode is read before the async lookup, but the source code is read inside the
        // callback from whatever intent is current then.
        val mode = intent.getSerializableExtra("extra_pic_code") as Mode.PictureMode?
        intent.getStringExtra("extra_archive_target_bean")?.also { targetBeanData ->
            IODispatcher.submit(DirectoryInfoTask(targetBeanData)) { fileArchive ->
                if (fileArchive == null) finish()
                else {
                    fragment = MultiEditFragment().also {
                        val srcCode = intent.getIntExtra("extra_src_code", 0)
                        it.arguments = Bundle().apply {
                            this.putParcelable("extra_archive_target_bean", fileArchive)
                            this.putInt("extra_src_code", srcCode)
                            mode?.let { enumMode ->
                                this.putSerializable("extra_pic_code", enumMode)
                            }
                        }
                    }
                    supportFragmentManager.beginTransaction().apply {
                        this.replace(R.id.fragmentContainer, fragment!!)
                        // Allowing state loss lets the replace run even when the callback arrives
                        // after the activity has saved its state.
                        this.commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Once a fragment is set, it handles back and super is skipped, so closing the screen is
        // left to the fragment.
        fragment?.let {
            it.onBackPressed()
            return
        }
        super.onBackPressed()
    }
}
