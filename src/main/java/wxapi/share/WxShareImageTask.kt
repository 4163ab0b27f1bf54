/*
 * Builds the image share message from the local path in data.coverUrl. When WXApi reports
 * file-provider support, the file is exposed through this app's FileProvider and read access is
 * granted to the WeChat package, so the message carries a content URI string. Otherwise the bitmap
 * itself is loaded and embedded, with a 100x100 PNG thumbnail. A null or empty coverUrl ends in
 * IllegalArgumentException.
 */
package wxapi.share

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import app.util.AppInfo
import app.util.BitmapLoader
import com.cydafen.wxapi.WXApi
import com.cydafen.wxapi.share.WXShareTask
import com.cydafen.wxapi.share.WXShareTo
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.ByteArrayOutputStream
import java.io.File

class WxShareImageTask(api: IWXAPI, shareTo: WXShareTo, val data: WxShareData) :
    WXShareTask(api, shareTo) {

    override fun buildMessage(): WXMediaMessage {
        // takeIf maps an empty path to null, so missing and empty paths both reach the
        // IllegalArgumentException branch.
        return (data?.coverUrl?.takeIf { it.isNotEmpty() }?.let {
            var wxMsg: WXMediaMessage? = null
            if (WXApi.instance().isFileProviderSupported()) {
                val imgObj = WXImageObject()
                var filePath: String? = null

                val file = File(data.coverUrl!!)
                // If the file does not exist, filePath stays null and the message is still built
                // with no image path.
                if (file.exists()) {
                    val context = AppInfo.appContext!!
                    // The authority is the package name plus .fileprovider and must match a
                    // FileProvider declared for this app, or getUriForFile fails.
                    val uri = FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".fileprovider",
                        file
                    )
                    context.grantUriPermission(
                        "com.tencent.mm",
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    ) //赋予微信读取文件的权限
                    filePath = uri.toString()
                }

                imgObj.imagePath = filePath
                wxMsg = WXMediaMessage().apply {
                    mediaObject = imgObj
                    title = data.title
                    description = data.description
                }
            } else {
                val imgBmp = BitmapLoader.loadBitmap(data.coverUrl)
                // Scaling to a fixed 100x100 ignores the aspect ratio; if loading returned null,
                // thumbData stays null.
                val thumbBmp = imgBmp?.let { Bitmap.createScaledBitmap(it, 100, 100, true) }
                wxMsg = WXMediaMessage().apply {
                    mediaObject = WXImageObject(imgBmp)
                    title = data.title
                    description = data.description
                    thumbData = thumbBmp?.let {
                        val baos =
                            ByteArrayOutputStream()
                        it.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            baos
                        )
                        baos.toByteArray()
                    }
                }
                // Recycling runs only after the thumbnail has already been compressed into
                // thumbData.
                imgBmp?.recycle()
            }
            return@let wxMsg
        } ?: kotlin.run {
            throw IllegalArgumentException("Invalid image data")
        }) ?: run {
            throw NullPointerException()
        }
    }

    override fun taskName(): String {
        return "wxshare_image_" + System.currentTimeMillis()
    }
}
