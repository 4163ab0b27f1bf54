/*
 * Keeps the global screenshot-OCR switch in KeyValueStore and keeps a persistent notification in
 * step with it; it also grabs one screen frame through MediaProjection. start and stop flip the
 * flag and post or cancel the notification. startCapture builds an ImageReader and a mirroring
 * virtual display, hands the first frame to screenFinishCallback, then stops the projection, whose
 * stop callback frees everything. captureBitmap turns such a frame into a Bitmap.
 */
package com.cydafen.pdfscan.funclist.screenshotocr

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.cydafen.pdfscan.R
import g.modules.common.kv.KeyValueStore

/**
 * 全局截屏识字: 开关保存在本地, 应用启动时 init
 */
object ScreenshotManager {
    private const val KEY_GLOBAL_OCR_OPENED = "screenshot_ocr_global_opened"
    private const val CHANNEL_ID = "screenshot_ocr_entry"
    private const val NOTIFICATION_ID = 2

    var appContext: Context? = null

    // 截屏完成后在主线程收到屏幕画面
    var screenFinishCallback: ((Image) -> Unit)? = null

    /**
     * Resolved on the first read of value and then kept, so init must run before startCapture.
     */
    val mediaProjectionManager = lazy {
        appContext?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
    }

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * Off until start has been called once.
     */
    fun isEnabled(): Boolean = KeyValueStore.getDefault().getBoolean(KEY_GLOBAL_OCR_OPENED, false)

    fun isGlobalOcrOpened(): Boolean = isEnabled()

    /** 打开全局截屏识字: 常驻通知, 点击进入截屏识字 [ActivityScreenshotOcr2] */
    fun start(context: Context) {
        init(context)
        KeyValueStore.getDefault().putBoolean(KEY_GLOBAL_OCR_OPENED, true)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.electron_screenshot), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // NEW_TASK is needed because the notification starts the activity from outside any task.
        val intent = Intent(context, ActivityScreenshotOcr2::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.electron_screenshot))
            .setOngoing(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .build()
        // Reusing one id lets a second start replace the notification and lets stop cancel it.
        nm.notify(NOTIFICATION_ID, notification)
    }

    /** 关闭全局截屏识字 */
    fun stop(context: Context) {
        init(context)
        KeyValueStore.getDefault().putBoolean(KEY_GLOBAL_OCR_OPENED, false)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
    }

    /** 用录屏授权结果截一帧屏幕, 交给 [screenFinishCallback], 随后停止投屏 (停止后调 [onStopped]) */
    fun startCapture(data: Intent, onStopped: () -> Unit = {}) {
        // Without a projection, for example when the manager is unavailable, the capture is
        // dropped silently.
        val projection = mediaProjectionManager.value?.getMediaProjection(Activity.RESULT_OK, data) ?: return
        val metrics = Resources.getSystem().displayMetrics
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        val handler = Handler(Looper.getMainLooper())
        var display: VirtualDisplay? = null
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                display?.release()
                reader.close()
                onStopped()
            }
        }, handler)
        reader.setOnImageAvailableListener({ imageReader ->
            val image = imageReader.acquireLatestImage() ?: return@setOnImageAvailableListener
            // 只要一帧
            imageReader.setOnImageAvailableListener(null, null)
            // The image is closed right after this call, so the callback must copy what it needs,
            // for example with captureBitmap, before returning.
            screenFinishCallback?.invoke(image)
            image.close()
            // Stopping fires onStop above, which releases the display and reader and then calls
            // onStopped.
            projection.stop()
        }, handler)
        // display is assigned after the stop callback is registered; the callback reads it only
        // when it runs.
        display = projection.createVirtualDisplay(
            "screenshot_ocr", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, handler
        )
    }

    /** 屏幕画面转成 Bitmap (去掉每行末尾的对齐填充) */
    fun captureBitmap(image: Image): Bitmap {
        val plane = image.planes[0]
        // Example: width 1080 with pixelStride 4 and rowStride 4352 gives 32 padding bytes, so the
        // bitmap is 1088 wide and is then cropped back to 1080.
        val rowPadding = plane.rowStride - plane.pixelStride * image.width
        val bitmap = Bitmap.createBitmap(
            image.width + rowPadding / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888
        )
        bitmap.copyPixelsFromBuffer(plane.buffer)
        return Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height)
    }
}
