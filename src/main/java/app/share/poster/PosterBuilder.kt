/*
 * Draws share images on canvases. One function draws a 500x60 strip with the app icon and name;
 * the other draws a 1080x1920 poster that layers a background drawable, a QR code and an optional
 * logo strip, then saves it as a JPEG in the cache temp folder. The strip's size matches the
 * poster's 500x60 logo slot exactly, so it is drawn there without scaling. Java callers see both
 * functions as static methods of PosterBuilder.
 */
@file:JvmName("PosterBuilder")

package app.share.poster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import com.cydafen.pdfscan.R
import com.cydafen.commonlib.DirsDefine
import app.util.AppInfo
import app.util.BitmapLoader

fun createAppLogoBitmap(context: Context):Bitmap{
    val width = 500
    val height = 60
    val bitmap: Bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    val iconSize = 60
    var iconX = 0F
    var iconY = 0F
    val b: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.app_icon)
    val p2 = Paint()
    p2.isAntiAlias = true
    p2.isFilterBitmap = true
    // The icon is scaled to 60x60 at the left edge and fills the strip's full height.
    canvas.drawBitmap(b,null, RectF(iconX,iconY,iconX+iconSize,iconY+iconSize),p2)

    //绘制文字
    val p = Paint()
    p.color = Color.BLACK
    p.textSize = 40F
    val txt = context.getText(R.string.app_name) as String
    val x = 80F
    // The text starts at x=80, leaving a 20px gap after the icon, and y=45 is its baseline inside
    // the 60px strip.
    val y = 45F
    p.isAntiAlias = true
    p.isFilterBitmap = true

    canvas.drawText(txt, x,y,p)

    return bitmap
}

fun saveSharePoster(qrCodeBitmap: Bitmap, logoCode:Bitmap?): String {

    val bp = ResourcesCompat.getDrawable(AppInfo.appContext!!.resources, R.drawable.invite_share_poster, null)
    // The cast expects the drawable to be a bitmap, which is then stretched over the full
    // 1080x1920 poster.
    val sharePoster = (bp as BitmapDrawable).bitmap

    val sharePosterBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(sharePosterBitmap)
    val p = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
    }

    val rectPoster = RectF(0F,0F,1080F,1920F)
    canvas.drawBitmap(sharePoster,null,rectPoster,p)

    val leftQrCode = 96F
    val topQrCode = 1561F
    val rightQrCode = leftQrCode + 202.5F
    val bottomQrCode = topQrCode + 202.5F
    // The QR code is drawn as a 202.5px square spanning (96,1561) to (298.5,1763.5).
    val rectQrCode = RectF(leftQrCode,topQrCode,rightQrCode,bottomQrCode)
    canvas.drawBitmap(qrCodeBitmap,null,rectQrCode,p)

    if(logoCode != null){
        val logoLeft = 380F
        val logoTop = 40F
        val rightLogo = logoLeft + 500F
        val bottomLogo = logoTop + 60F
        val logoRectF = RectF(logoLeft,logoTop,rightLogo,bottomLogo)
        canvas.drawBitmap(logoCode,null,logoRectF,p)
    }

    // The file is named after the current millisecond, so posters saved at different milliseconds
    // don't overwrite each other; the path is returned to the caller.
    val bitmapSharePosterFile = "${DirsDefine.cacheTempDir}/${System.currentTimeMillis()}.jpg"
    BitmapLoader.saveBitmap(sharePosterBitmap, bitmapSharePosterFile, Bitmap.CompressFormat.JPEG)
    return bitmapSharePosterFile
}
