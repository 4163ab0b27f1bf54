package app.share.export

import android.content.Context
import app.core.common.util.ShareUtils
import app.share.action.ShareActionBase
import app.share.model.ShareModel4OCR

/** Shares a text (an OCR result, an invite text) through the system share sheet. */
class AndroidShareAction : ShareActionBase<ShareModel4OCR>() {
    override fun share(context: Context, data: ShareModel4OCR) {
        ShareUtils.shareText(context, data.ocrText)
    }
}
