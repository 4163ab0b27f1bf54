// Stand-in for the xinlan image editor's EditImageActivity (com.xinlan.imageeditlibrary.editimage;
// not served): shows the pictures it is given (extra "file_path") and, on Save, hands them back unedited:
// through the app's callbacks Q (their save and VIP check), then as the result (RESULT_OK, "file_path").
// In sticker mode ("sticker_signed", opened for signing or sealing) it first asks the callbacks for a sticker
// (Q.showImagePicker: a seal picture or a drawn signature) and draws it onto each picture at the bottom right,
// a quarter of the picture wide (pixel by pixel, blended by the sticker's alpha); the stickered copies are what
// Save hands back.
package com.xinlan.imageeditlibrary.editimage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cydafen.commonlib.BaseActivity
import editimage.listener.EditImageCallbacks
import java.io.File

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
    private lateinit var root: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paths = intent.getStringArrayListExtra("file_path") ?: ArrayList()
        root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(root)
        showPictures()
        if (savedInstanceState == null && intent.getBooleanExtra("sticker_signed", false)) {
            Q?.showImagePicker(this) { sticker -> addSticker(sticker) }
        }
    }

    private fun showPictures() {
        root.removeAllViews()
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
    }

    /** draws the sticker onto a copy of each picture, bottom right, a quarter of the picture wide */
    private fun addSticker(stickerPath: String) {
        val sticker = BitmapFactory.decodeFile(stickerPath) ?: return
        val dir = File(cacheDir, "edit_image").apply { mkdirs() }
        paths = ArrayList(paths.mapIndexed { i, path ->
            val picture = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true)
            val file = File(dir, "${System.currentTimeMillis()}_$i.jpg")
            drawSticker(picture, sticker).let { out -> file.outputStream().use { out.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
            file.path
        })
        showPictures()
    }

    /** the sticker scaled (nearest pixel) and blended by its alpha over the picture's bottom-right corner */
    private fun drawSticker(picture: Bitmap, sticker: Bitmap): Bitmap {
        val w = maxOf(1, picture.width / 4)
        val h = maxOf(1, w * sticker.height / sticker.width)
        val margin = picture.width / 20
        val left = maxOf(0, picture.width - margin - w)
        val top = maxOf(0, picture.height - margin - h)
        val dst = IntArray(w * h)
        picture.getPixels(dst, 0, w, left, top, minOf(w, picture.width - left), minOf(h, picture.height - top))
        val src = IntArray(sticker.width * sticker.height)
        sticker.getPixels(src, 0, sticker.width, 0, 0, sticker.width, sticker.height)
        for (y in 0 until h) for (x in 0 until w) {
            val s = src[(y * sticker.height / h) * sticker.width + x * sticker.width / w]
            val a = s ushr 24
            val d = dst[y * w + x]
            fun mix(shift: Int) = (((s shr shift) and 0xff) * a + ((d shr shift) and 0xff) * (255 - a)) / 255 shl shift
            dst[y * w + x] = (0xff shl 24) or mix(16) or mix(8) or mix(0)
        }
        picture.setPixels(dst, 0, w, left, top, minOf(w, picture.width - left), minOf(h, picture.height - top))
        return picture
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
