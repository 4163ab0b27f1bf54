/*
 * Picks images from the system's content chooser and hands them over as files. onReady adds a
 * headless ImagePickerResultFragment that holds this request. The fragment opens the chooser with
 * buildIntent, collects the returned uris and passes them to deliver. deliver copies each uri into
 * the cache, keeps at most config.maxCount images and calls the callback only when at least
 * config.minCount are left. The request reaches the fragment only through its in-memory field.
 */
package com.cydafen.img.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cydafen.img.picker.model.AlbumImage
import imagepicker.ui.ImagePickerActivityBase
import java.io.File

/**
 * One image-picker request: [config] says what to offer, [onReady] opens the album and the picked
 * images (as files this app can read) go to the callback.
 */
class ImagePickerRequest(
    private val activity: Activity,
    private val callback: (ArrayList<AlbumImage>) -> Unit
) : ImagePickerActivityBase(activity) {

    override fun onReady() {
        // The cast throws ClassCastException if the activity is not a FragmentActivity.
        val host = activity as FragmentActivity
        val fragment = ImagePickerResultFragment()
        // The field is set before the transaction because the fragment reads it in onCreate.
        fragment.request = this
        // commitAllowingStateLoss lets the fragment be added even after the host has saved its
        // state.
        host.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    internal fun buildIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Allowing multiple selection does not cap the count; deliver trims to maxCount.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect)
        return intent
    }

    internal fun deliver(uris: List<Uri>) {
        val images = ArrayList<AlbumImage>()
        for (uri in uris) {
            // Example: maxCount 9 and 12 uris copies the first 9; the rest are never read.
            if (images.size >= config.maxCount) break
            images.add(AlbumImage(toFile(uri).absolutePath))
        }
        // Below minCount neither selectedImages nor the callback is touched. With
        // pickSingleImage's range of 1 to 1, no uri means no callback.
        if (images.size >= config.minCount) {
            config.selectedImages = images
            callback(images)
        }
    }

    private fun toFile(uri: Uri): File {
        // A file uri is used in place without copying, and its path must not be null.
        if (uri.scheme == "file") return File(uri.path!!)
        val dir = File(activity.cacheDir, "picked")
        dir.mkdirs()
        // The last segment is kept as the name only if it has a dot, e.g. "photo.png"; otherwise a
        // time-and-hash ".jpg" name is made. A repeated name overwrites the earlier copy.
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') }
            ?: "${System.currentTimeMillis()}_${uri.hashCode()}.jpg"
        val file = File(dir, name)
        // openInputStream must return a stream, or the !! throws.
        activity.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    companion object {
        const val TAG = "image_picker2"
        /**
         * The request code is matched in onActivityResult to pick out this chooser's result.
         */
        const val REQUEST_PICK = 0x1a2

        fun create(activity: Activity, callback: (ArrayList<AlbumImage>) -> Unit): ImagePickerRequest =
            ImagePickerRequest(activity, callback)

        fun pickSingleImage(activity: Activity, callback: (ArrayList<AlbumImage>) -> Unit): ImagePickerRequest =
            create(activity, callback).apply {
                config.multiSelect = false
                setCountRange(1, 1)
            }
    }
}

/** Headless fragment that opens the album for one [ImagePickerRequest] and hands the result back. */
class ImagePickerResultFragment : Fragment() {
    /**
     * The field is not saved, so a fragment the system recreates has no request.
     */
    var request: ImagePickerRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val req = request
        // Without a request there is nothing to deliver to, so the fragment removes itself at
        // once.
        if (req == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        // The chooser opens only on first creation, not again when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            startActivityForResult(req.buildIntent(), ImagePickerRequest.REQUEST_PICK)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != ImagePickerRequest.REQUEST_PICK) return
        // The fragment removes itself before the result code is checked, so a cancelled pick tears
        // it down too.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (resultCode != Activity.RESULT_OK || data == null) return
        val uris = ArrayList<Uri>()
        val clip = data.clipData
        // Several picks come back in clipData and a single pick in data, so both places are read.
        if (clip != null) {
            for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        } else {
            data.data?.let { uris.add(it) }
        }
        request?.deliver(uris)
    }
}
