/*
 * Routes one share request, set through its mutable properties, to a handler chosen by share type
 * and action. Archive shares look up the action in the archive handler map and pass the file list.
 * File and OCR-file shares look up a separate file handler map and pass the data string. Callers
 * get an instance from create, set shareType, action and the matching payload, then call dispatch.
 * A combination with no handler or no payload ends without sharing, and some of these log an
 * error.
 */
package app.share

import android.content.Context
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.share.action.ArchiveShare2QQ
import com.cydafen.share.model.ActionName
import com.cydafen.share.model.ShareType
import app.log.LogUtils
import app.share.export.AlbumSaveShare
import app.share.export.AndroidShare
import app.share.export.ArchiveShareHandler
import app.share.export.ExternalSaveHandler
import app.share.export.FileShareBase
import app.share.export.PdfExportShare
import app.share.export.QQShare
import app.share.export.SystemShareHandler
import app.share.export.WeChatShareHandler
import app.share.export.WechatFileShare

class ShareDispatcher private constructor(
    private val context: Context,
    shareCount: Int) {
    var shareType = ShareType.IMAGE_ARCHIVE
    var action = ActionName.SHARE_BY_WECHAT
    var archiveFiles:List<ResponseFileInfo>? = null
    var shareData:String?= null
    /**
     * Archive handlers keyed by action. SAVE_TO_EXTERNAL has no entry, and the album handler is
     * built with shareCount, so the count is fixed when the dispatcher is created.
     */
    private val handlers:MutableMap<ActionName, ArchiveShareHandler> =
        mutableMapOf<ActionName, ArchiveShareHandler>().apply {
            put(ActionName.SHARE_BY_WECHAT, WeChatShareHandler())
            put(ActionName.SHARE_BY_QQ, ArchiveShare2QQ())
            put(ActionName.SHARE_BY_ANDROID, AndroidShare())
            put(ActionName.SAVE_TO_ALBUM, AlbumSaveShare(shareCount))
            put(ActionName.EXPORT_AS_PDF, PdfExportShare())
        }
    /**
     * File handlers keyed by action. There are no entries for EXPORT_AS_PDF or SAVE_TO_ALBUM,
     * which dispatch rejects with a log, or for EXPORT_AS_TXT.
     */
    private val fileHandlers:MutableMap<ActionName, FileShareBase> =
        mutableMapOf<ActionName, FileShareBase>().apply {
            put(ActionName.SHARE_BY_WECHAT, WechatFileShare())
            put(ActionName.SHARE_BY_QQ, QQShare())
            put(ActionName.SHARE_BY_ANDROID, SystemShareHandler())
            put(ActionName.SAVE_TO_EXTERNAL, ExternalSaveHandler())
        }

    private val sortOrders = mutableMapOf<ActionName, Int>(
            ActionName.SHARE_BY_WECHAT to 1,
            ActionName.SHARE_BY_QQ to 2,
            ActionName.SAVE_TO_EXTERNAL to 3,
            ActionName.SHARE_BY_ANDROID to 4
        )

    fun dispatch(){
        when(shareType) {
            ShareType.FILE, ShareType.OCR_FILE -> {
                when(action) {
                    ActionName.EXPORT_AS_PDF,
                    ActionName.SAVE_TO_ALBUM -> {
                        LogUtils.e(TAG, "unsupported action for file share")
                    }
                    else -> {
                        // A null shareData returns from dispatch without sharing. An action
                        // missing from fileHandlers, such as EXPORT_AS_TXT, looks up null, so the
                        // safe call does nothing and logs nothing.
                        val sData = shareData?:return
                        fileHandlers[action]?.share(context, sData)
                    }
                }
            }
            ShareType.OCR_RESULT -> {
                // OCR results are not dispatched to any handler
            }
            ShareType.URL -> {
                when(action) {
                    ActionName.SHARE_BY_WECHAT -> {
                    }
                    ActionName.SHARE_BY_ANDROID ->{
                    }
                    else -> {
                        LogUtils.e(TAG, "unsupported action for url share")
                    }
                }
            }
            ShareType.IMAGE_ARCHIVE -> {
                when(action) {
                    ActionName.SAVE_TO_EXTERNAL -> {
                        LogUtils.e(TAG, "unsupported action for archive share")
                    }
                    else ->{
                        // The property is copied to a local so the null check holds for the call.
                        // A null list, or an action missing from handlers, shares nothing.
                        val aFiles = archiveFiles
                        if (aFiles!= null) {
                            handlers[action]?.share(context, aFiles)
                        }
                    }
                }
            }
            else -> {
                // plain image share
                if (action == ActionName.SAVE_TO_EXTERNAL) {
                    LogUtils.e(TAG, "unsupported action for image share")
                }
            }
        }

    }

    companion object {
        private const val TAG = "ShareDispatcher"
        private var instance: ShareDispatcher? = null
        /**
         * Each call builds a fresh dispatcher and stores it in instance, replacing any earlier
         * one.
         */
        fun create(context:Context,shareCount: Int):ShareDispatcher{
            return ShareDispatcher(context, shareCount).apply {
                instance = this
            }
        }
    }
}
