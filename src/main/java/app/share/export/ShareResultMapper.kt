/*
 * Stateless builder of a send-multiple image intent, shared as one instance. The read-URI grant
 * lets the receiving app open the provider URIs. AndroidShare's chain and ShareSuccessConsumer
 * both use it.
 */
package app.share.export

import android.content.Intent
import android.net.Uri
import io.reactivex.functions.Function

/** Builds the intent that sends several images at once. */
class ShareResultMapper private constructor() : Function<ArrayList<Uri>, Intent> {
    override fun apply(uris: ArrayList<Uri>): Intent {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "image/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    companion object {
        @JvmField
        val instance = ShareResultMapper()
    }
}
