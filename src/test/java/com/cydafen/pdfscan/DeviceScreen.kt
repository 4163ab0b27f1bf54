package com.cydafen.pdfscan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.hardware.display.VirtualDisplay
import android.hardware.display.VirtualDisplayConfig
import android.media.Image
import android.media.ImageReader
import android.media.projection.IMediaProjection
import android.media.projection.IMediaProjectionCallback
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

/**
 * The device's screen capture (the system's MediaProjection service, which Robolectric lacks): the user's consent
 * ([grant], the answer of the system's capture prompt) carries a projection token; the app's MediaProjection and
 * virtual display are Android's own, and the display mirrors what the screen shows ([picture], a plain grey frame if
 * none) into the virtual display's surface once it is made: the ImageReader behind that surface ([Reader]) hears of it
 * and hands it out as its RGBA image. Stopping the projection
 * tells the app's callbacks, as the system does. In native graphics, with both shadows in @Config (AppLauncher, tests).
 */
@Implements(MediaProjection::class)
class DeviceScreen {
    @RealObject
    private lateinit var projection: MediaProjection

    @Implementation // all createVirtualDisplay forms come here
    fun createVirtualDisplay(builder: VirtualDisplayConfig.Builder, callback: VirtualDisplay.Callback?, handler: Handler?): VirtualDisplay? {
        // The direct call runs MediaProjection's own method rather than this override again. When
        // it gives no display, nothing is posted and null goes back.
        val display = reflector(Projection::class.java, projection).createVirtualDisplay(builder, callback, handler) ?: return null
        // A display without a surface gets no frame and is returned as it is.
        val surface = display.surface ?: return display
        // The frame takes the virtual display's full real size, and the picture is scaled to fit
        // it.
        val size = Point().also { display.display.getRealSize(it) }
        // Posted to the main looper, so the frame exists only once the test idles that looper,
        // after the caller has the display.
        Handler(Looper.getMainLooper()).post { // the compositor's first frame of the mirrored screen
            val frame = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888)
            val shown = picture?.let { BitmapFactory.decodeFile(it.path) }
            // A picture that fails to decode also gives grey. With a null source rect, the whole
            // picture is stretched over the frame and its aspect is not kept.
            if (shown == null) frame.eraseColor(Color.GRAY) else Canvas(frame).drawBitmap(shown, null, Rect(0, 0, size.x, size.y), null)
            // A newer frame replaces one not yet read. The weak keys drop a frame when its surface
            // is collected.
            frames[surface] = frame
            readers[surface]?.let { // the surface's consumer hears of the frame, as from its buffer queue
                // This runs only when a reader made the surface. The weak reference is what the
                // reader's event path expects, and its image-available listener is then told.
                ReflectionHelpers.callStaticMethod<Unit>(ImageReader::class.java, "postEventFromNative", ReflectionHelpers.ClassParameter.from(Any::class.java, WeakReference(it)))
            }
        }
        return display
    }

    @ForType(MediaProjection::class)
    private interface Projection {
        @Direct
        fun createVirtualDisplay(builder: VirtualDisplayConfig.Builder, callback: VirtualDisplay.Callback?, handler: Handler?): VirtualDisplay?
    }

    /** An ImageReader (Robolectric's native one takes no pixels from its surface): the image it gives is the frame a projection's display drew on its surface, once. */
    @Implements(ImageReader::class)
    class Reader {
        @RealObject
        private lateinit var reader: ImageReader

        @Implementation
        protected fun nativeGetSurface(): Surface = Surface().also { readers[it] = reader }

        /**
         * Removing the frame hands it out once; a second call gives null until another display
         * draws.
         */
        @Implementation
        fun acquireLatestImage(): Image? = frames.remove(reader.surface)?.let(::ScreenImage)

        /**
         * There is no queue of frames, so the next image is the latest one.
         */
        @Implementation
        fun acquireNextImage(): Image? = acquireLatestImage()
    }

    /** The frame as the reader gives it: one RGBA plane. */
    private class ScreenImage(private val screen: Bitmap) : Image() {
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getWidth() = screen.width
        override fun getHeight() = screen.height
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        /**
         * Nothing is released, and the bitmap stays usable.
         */
        override fun close() {}
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            // Rows carry no padding: 4 bytes a pixel, so a 1080-wide frame has 4320-byte rows.
            override fun getRowStride() = screen.width * 4
            override fun getPixelStride() = 4
            // Each call gives a fresh copy of the pixels, rewound so reading starts at the first
            // byte.
            override fun getBuffer(): ByteBuffer = ByteBuffer.allocate(screen.byteCount).also { screen.copyPixelsToBuffer(it); it.rewind() }
        })
    }

    companion object {
        /** What the phone's screen shows when the app captures it (launch.screen); null: a plain grey frame. */
        var picture: File? = null
        /**
         * Frames and readers are both keyed weakly by the surface they belong to.
         */
        private val frames = java.util.WeakHashMap<Surface, Bitmap>()
        private val readers = java.util.WeakHashMap<Surface, ImageReader>()
        /** The capture prompt's answer once the user accepts: the system's projection token; its stop tells the app. */
        fun grant(): Intent {
            // attachInterface makes the binder hand back the proxy locally, so the app's
            // MediaProjection talks to it without IPC.
            val binder = Binder()
            var callback: IMediaProjectionCallback? = null
            // Every IMediaProjection call lands here. start and registerCallback keep the app's
            // callback so stop can call onStop. Other boolean calls answer true, except
            // canProjectSecureVideo; int calls answer -1, and the rest null.
            val token = java.lang.reflect.Proxy.newProxyInstance(IMediaProjection::class.java.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, args ->
                when (method.name) {
                    "start", "registerCallback" -> { callback = args[0] as IMediaProjectionCallback; null }
                    "stop" -> { callback?.onStop(); null }
                    "asBinder" -> binder
                    "applyVirtualDisplayFlags" -> args[0]
                    else -> when (method.returnType) { java.lang.Boolean.TYPE -> method.name != "canProjectSecureVideo"; Integer.TYPE -> -1; else -> null }
                }
            } as IMediaProjection
            binder.attachInterface(token, IMediaProjection.Stub.DESCRIPTOR)
            // The binder sits under EXTRA_MEDIA_PROJECTION, where MediaProjectionManager reads the
            // token from the prompt's result.
            return Intent().putExtras(Bundle().apply { putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder) })
        }
    }
}
