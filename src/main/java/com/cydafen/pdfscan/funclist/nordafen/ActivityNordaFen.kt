/*
 * Opens a screen for a list of image paths. The companion start puts the paths and a file type
 * value into the launching Intent. onCreate reads them back into NordaFenViewModel, storing the
 * type value in selectedIndex, then builds the title bar and attaches NordaFenFragment to the
 * frame container. The activity runs only from a fresh launch: if it is recreated with saved
 * state, or the path array extra is missing, it finishes at once. Back presses go to the fragment
 * first.
 */
package com.cydafen.pdfscan.funclist.nordafen

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.NordaFenActivityBinding
import com.cydafen.pdfscan.datarepo.filecore.FileType

import unnamed.NordaFenClickListener

class ActivityNordaFen : BaseActivity() {
    lateinit var binding: NordaFenActivityBinding
    lateinit var nordaFenVM: NordaFenViewModel
    lateinit var nordaFenFragment: NordaFenFragment

    companion object {
        fun start(activity: Activity, filePathList: List<String>, fileType: FileType) {
            // An empty list returns without launching, so this entry point never sends an empty
            // path array.
            if(filePathList.isEmpty())return

            val intent = Intent(activity, ActivityNordaFen::class.java)
            // The list is sent as a String array because onCreate reads it with
            // getStringArrayExtra; the key must match on both sides.
            intent.putExtra("extra_file_path_list", filePathList.toTypedArray())
            intent.putExtra("extra_file_type", fileType.value)
            activity.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // True means the fragment handled the back press, so the activity stays open.
        if(nordaFenFragment.onBackPressed()) {
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.splice_pic_activity)

        nordaFenVM = ViewModelProviders.of(this).get(NordaFenViewModel::class.java)

        // invalid stays true unless a fresh launch carries the path array.
        var invalid = true
        if(savedInstanceState == null) {
            intent?.getStringArrayExtra("extra_file_path_list")?.let {
                // If the type extra is absent, it defaults to FileType.NORMAL.value.
                val intValue = intent.getIntExtra("extra_file_type", FileType.NORMAL.value)

                // Clearing before addAll leaves the view model holding only this launch's paths.
                nordaFenVM.imagePaths.clear()
                nordaFenVM.imagePaths.addAll(it.toList())
                nordaFenVM.selectedIndex = intValue

                invalid = false
            }
        }

        if(invalid || savedInstanceState != null) {
            finish()
            return
        }


        binding.titleBar.setBackButton(NordaFenClickListener(0, this))
        binding.titleBar.setTitle(R.string.numSplicing)
        binding.titleBar.setMoreButton(NordaFenClickListener(1, this), R.drawable.splice_pic_more_normal)

        nordaFenFragment = NordaFenFragment()
        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame, nordaFenFragment)
            .commitNow()
    }
}
