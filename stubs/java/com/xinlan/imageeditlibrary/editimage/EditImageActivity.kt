// Stand-in for the xinlan image editor's EditImageActivity (com.xinlan.imageeditlibrary.editimage;
// not served): shows the pictures it is given (extra "file_path") and, on Save, hands them back unedited:
// through the app's callbacks Q (their save and VIP check), then as the result (RESULT_OK, "file_path").
package com.xinlan.imageeditlibrary.editimage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cydafen.commonlib.BaseActivity
import editimage.listener.EditImageCallbacks

class EditImageActivity : BaseActivity() {
    companion object {
        /** the app's callbacks for the editor started next */
        @JvmField
        var Q: EditImageCallbacks? = null

        /** starts the editor on the pictures at paths; stickerSigned: opened for signing/sealing */
        @JvmStatic
        fun a(activity: Activity, paths: ArrayList<String>, stickerSigned: Boolean, callbacks: EditImageCallbacks?) {
            Q = callbacks
            activity.startActivity(
                Intent(activity, EditImageActivity::class.java)
                    .putStringArrayListExtra("file_path", paths)
                    .putExtra("sticker_signed", stickerSigned)
            )
        }
    }

    /** the text input panel; the stand-in never shows it */
    var addTextFragment: AddTextFragment? = AddTextFragment()

    private var paths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paths = intent.getStringArrayListExtra("file_path") ?: ArrayList()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Button(this).apply {
            text = getString(android.R.string.ok)
            setOnClickListener { save() }
        })
        for (path in paths) {
            root.addView(ImageView(this).apply {
                adjustViewBounds = true
                setImageBitmap(BitmapFactory.decodeFile(path))
            })
        }
        setContentView(root)
    }

    private fun save() {
        val done = {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("file_path", paths))
            finish()
        }
        val callbacks = Q
        if (callbacks != null) callbacks.showGrantDialog(this, paths, done) else done()
    }

    class AddTextFragment : Fragment() {
        fun hideInput() {
            val view = activity?.currentFocus ?: return
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
