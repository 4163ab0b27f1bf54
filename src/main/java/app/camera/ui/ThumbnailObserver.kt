package app.camera.ui

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.cydafen.camera.CameraFragment

/** Shows the last picture's thumbnail in the preview image. */
class ThumbnailObserver(private val fragment: CameraFragment) : Observer<Bitmap?> {
    override fun onChanged(value: Bitmap?) {
        fragment.viewBinding.previewImage.setImageBitmap(value)
    }
}
