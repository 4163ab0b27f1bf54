/*
 * Draws an invite poster from a background drawable and the given QR code bitmap, saves it as a
 * JPEG in the temp cache directory and shows it above a row of four share actions. onCreate stores
 * the poster's file path in posterText before any action is wired up, and each action's listener
 * gets its index and this dialog.
 */
package com.cydafen.pdfscan.funclist.dravavia.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import app.util.BitmapLoader
import com.cydafen.commonlib.DirsDefine
import com.cydafen.pdfscan.R
import unnamed.PosterShareClickListener
import java.io.File

/**
 * 邀请海报: 海报图上画我的邀请二维码, 存成图片文件 [posterText], 可分享到微信、朋友圈、QQ 或更多
 */
class PosterInviteDialog(context: Context, private val qrCodeBitmap: Bitmap) : AppCompatDialog(context) {
    /** 海报图片的文件路径 */
    @JvmField
    var posterText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val poster = createPoster()
        // The file name is fixed, so each creation of the dialog overwrites the previous poster
        // file.
        posterText = File(DirsDefine.cacheTempDir, "invite_poster.jpg").absolutePath
        BitmapLoader.saveToFile(poster, posterText, Bitmap.CompressFormat.JPEG)

        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ImageView(context).apply { setImageBitmap(poster) })
        val actions = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Each action is added at width 0 with weight 1, so the four share the row equally.
        listOf(
            R.string.share_action_wechat, R.string.share_action_friend,
            R.string.share_action_qq, R.string.share_action_more
        ).forEachIndexed { index, textRes ->
            actions.addView(TextView(context).apply {
                setText(textRes)
                // The index follows the list order, 0 for the first action through 3 for the last.
                setOnClickListener(PosterShareClickListener(index, this@PosterInviteDialog))
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(actions)
        setContentView(root)
        setCanceledOnTouchOutside(true)
    }

    private fun createPoster(): Bitmap {
        val width = 720
        val height = 1280
        val poster = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(poster)
        canvas.drawColor(Color.WHITE)
        ContextCompat.getDrawable(context, R.drawable.invite_share_poster)?.run {
            setBounds(0, 0, width, height)
            draw(canvas)
        }
        // On the 720 by 1280 poster the code is a 240 pixel square drawn at x (720 - 240) / 2 =
        // 240 and y 1280 - 240 - 80 = 960, so it is centred and sits 80 pixels above the bottom
        // edge.
        val size = width / 3
        val qr = Bitmap.createScaledBitmap(qrCodeBitmap, size, size, true)
        canvas.drawBitmap(qr, (width - size) / 2f, height - size - 80f, null)
        return poster
    }
}
