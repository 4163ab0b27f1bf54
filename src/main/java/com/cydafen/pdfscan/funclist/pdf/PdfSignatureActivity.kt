package com.cydafen.pdfscan.funclist.pdf

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import app.pdf.listeners.PdfSignatureCallable
import app.pdf.listeners.PdfSignatureErrorConsumer
import app.pdf.listeners.PdfSignatureSaveConsumer
import app.pdf.listeners.SignatureBackListener
import app.pdf.listeners.SignatureClearListener
import app.pdf.listeners.SignatureConfirmListener
import app.res2.ToastUtil
import app.util.BitmapLoader
import app.util.ScreenUtil
import com.cydafen.commonlib.BaseActivity
import com.cydafen.img.picker.ImagePickerRequest
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.SignatureActivityBinding
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.CutShapeEx
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lets the user pick a signature region from an image, given by path either directly or through a
 * single-image album picker. The caller's Bitmap callback is kept in the companion object, because
 * a callback cannot travel in an Intent. onCreate loads the image, places a centred crop box on it
 * and hands both to the clip view. Loading and saving run on an IO thread through
 * loadSignatureImage, with results back on the main thread. The callback and bitmap are released
 * only when the activity is finishing.
 */
class PdfSignatureActivity : BaseActivity() {

    companion object {
        /**
         * Shared across instances; it is set before the activity starts and cleared in onPause
         * once the activity is finishing.
         */
        var receiverCallback: ((Bitmap) -> Unit)? = null

        /**
         * Stores the callback, then opens a picker limited to exactly one image with no preview;
         * the first selected path starts this activity.
         */
        fun pickSignatureFromAlbum(activity: Activity, receiverCb: (Bitmap) -> Unit) {
            receiverCallback = receiverCb
            val builder = ImagePickerRequest.pickSingleImage(activity) { selectImages ->
                val intent = Intent(activity, PdfSignatureActivity::class.java)
                intent.putExtra("extra_ori_pic_path", selectImages[0].path)
                activity.startActivity(intent)
            }
            val config = builder.config
            config.showPreview = false
            config.showSelectedCount = false
            config.singleMode = true
            builder.setCountRange(1, 1)
            builder.onReady()
        }

        /**
         * Same as the picker path, but for an image path already known.
         */
        fun launch(activity: Activity, path: String, receiverCb: (Bitmap) -> Unit) {
            receiverCallback = receiverCb
            activity.startActivity(Intent(activity, PdfSignatureActivity::class.java).also {
                it.putExtra("extra_ori_pic_path", path)
            })
        }
    }

    lateinit var vBinding: SignatureActivityBinding

    var signatureBitmap: Bitmap? = null
    var imagePath = ""

    /**
     * Shows a loading dialog, runs PdfSignatureCallable on an IO thread, then delivers the value
     * to the save consumer or the error to the error consumer on the main thread.
     */
    internal fun loadSignatureImage() {
        showLoading(getString(R.string.pdf_sign_loading))
        Observable.fromCallable(PdfSignatureCallable(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PdfSignatureSaveConsumer(this), PdfSignatureErrorConsumer(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vBinding = SignatureActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(vBinding.root)

        val filePath = intent.getStringExtra("extra_ori_pic_path")
        // Null and empty paths both show a toast and close the screen.
        if (filePath.isNullOrEmpty()) {
            ToastUtil.show(R.string.basic_path_invalid)
            finish()
        } else {
            imagePath = filePath
            val screenSize = ScreenUtil.getScreenSize()
            // Loads the image, passing the screen width and height.
            signatureBitmap = BitmapLoader.loadBitmap(
                imagePath, screenSize.width, screenSize.height
            )

            // The crop and clip view are set up only when a bitmap was loaded; otherwise the clip
            // view gets nothing.
            signatureBitmap?.apply {

                val clip = CutShapeEx(width, height)
                val bitmapWidth = width.toFloat()
                val bitmapHeight = height.toFloat()
                // Centred crop box: half the image width, half as high as wide
                val cropWidth = bitmapWidth / 2
                val cropHeight = cropWidth / 2
                // For a 1000×800 bitmap: cropWidth 500, cropHeight 250, left 250, top 275, right
                // 750, bottom 525.
                val cropLeft = (bitmapWidth - cropWidth) / 2
                val cropTop = (bitmapHeight - cropHeight) / 2
                val cropRight = cropWidth + cropLeft
                val cropBottom = cropTop + cropHeight

                // Corners as x,y pairs in order top-left, top-right, bottom-left, bottom-right.
                val cropPoints = floatArrayOf(
                    cropLeft, cropTop,
                    cropRight, cropTop,
                    cropLeft, cropBottom,
                    cropRight, cropBottom
                )

                clip.setPoints(
                    cropPoints, width, height
                )
                // The rotation is read from the image at imagePath and goes to the clip view
                // together with the shape.
                clip.rotation = BitmapLoader.getRotation(imagePath)
                vBinding.signView.clipCanvasView.setShapeAndBitmap(
                    clip, this
                )
            }
        }

        vBinding.titleBar.apply {
            setBackButton(SignatureBackListener(this@PdfSignatureActivity))
            setTitle(R.string.pdf_signature_title)
        }
        vBinding.clearText.setOnClickListener(SignatureClearListener(this))
        // 完成
        vBinding.hintText.setOnClickListener(SignatureConfirmListener(this))
    }

    override fun onPause() {
        super.onPause()
        // Plain pauses keep the callback so a later save can still deliver; on a real exit both
        // references are dropped so the static field does not hold the caller or the bitmap.
        if (isFinishing) {
            receiverCallback = null
            signatureBitmap = null
        }
    }

}
