/*
 * Shares a single image path directly on the calling thread, with no Rx chain and no loading
 * dialog. The file is checked, wrapped in a provider content URI and sent with a read grant
 * through the chooser.
 */
package app.share.export

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.cydafen.pdfscan.R
import java.io.File

/** Shares one image file through the system chooser ("more" share). */
class MoreShareAction : AndroidShare() {

    fun share(context: Context, path: String) {
        val file = File(path)
        // A missing file shows the failure tip and nothing else.
        if (!file.exists()) {
            showTips(context, context.getString(R.string.share_fail_tip))
            return
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_to)))
    }
}
