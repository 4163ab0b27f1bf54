/*
 * Maps share items to content URIs under the app's file provider authority (package name plus
 * ".fileprovider"), keeping list order. An empty list gives an empty list.
 */
package app.share.export

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import io.reactivex.functions.Function
import java.io.File

/** Turns the files to share into content URIs of the app's file provider. */
class ShareListMapper<T : ResponseFileInfo>(private val share: AndroidShare, private val context: Context) :
    Function<List<T>, ArrayList<Uri>> {
    override fun apply(files: List<T>): ArrayList<Uri> {
        val authority = context.applicationContext.packageName + ".fileprovider"
        // FileProvider throws for a path outside its configured roots; in AndroidShare's chain
        // that error reaches ShareErrorHandler.
        return files.mapTo(ArrayList()) { FileProvider.getUriForFile(context, authority, File(it.path)) }
    }
}
