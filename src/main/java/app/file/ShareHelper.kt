/*
 * Opens the share sheet for one file path or for a list of archive files, choosing which actions
 * to offer. WeChat and QQ are left out when AppUtil.isChannel12() is true, and the system share
 * action is always added last.
 */
package app.file

import android.content.Context
import app.share.ShareSheet
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.share.model.ActionName
import com.cydafen.share.model.ShareType
import app.util.AppInfo as AppUtil

class ShareHelper {

    fun shareFile(context: Context, filePath: String, shareCount: Int) {
        ShareSheet.Builder(context).run {
            // Share count and target go straight onto the builder's sheet. A plain file share
            // offers no save-to-album action.
            sheet.shareCount = shareCount
            setShareType(ShareType.FILE)
            sheet.shareTarget = filePath
            if (!AppUtil.isChannel12()) {
                addAction(ActionName.SHARE_BY_WECHAT)
                addAction(ActionName.SHARE_BY_QQ)
            }
            addAction(ActionName.SHARE_BY_ANDROID)
            show()
        }
    }

    fun shareFiles(context: Context, fileInfoList: List<ResponseFileInfo>, shareCount: Int) {
        // An empty list throws IllegalArgumentException rather than opening an empty sheet.
        if (fileInfoList.isEmpty()) {
            throw IllegalArgumentException("ShareWrapper file info list empty")
        }

        // After the empty check, this branch means exactly one file. A one-item list and a longer
        // list both get the image-archive type, the full list and the save-to-album action.
        if (fileInfoList.size <= 1) {

            ShareSheet.Builder(context).run {
                sheet.shareCount = shareCount
                setShareType(ShareType.IMAGE_ARCHIVE)
                setArchiveFiles(fileInfoList)
                if (!AppUtil.isChannel12()) {
                    addAction(ActionName.SHARE_BY_WECHAT)
                    addAction(ActionName.SHARE_BY_QQ)
                }
                addAction(ActionName.SAVE_TO_ALBUM)
                addAction(ActionName.SHARE_BY_ANDROID)
                show()
            }

        } else {

            ShareSheet.Builder(context).run {
                sheet.shareCount = shareCount
                setShareType(ShareType.IMAGE_ARCHIVE)
                setArchiveFiles(fileInfoList)
                if (!AppUtil.isChannel12()) {
                    addAction(ActionName.SHARE_BY_WECHAT)
                    addAction(ActionName.SHARE_BY_QQ)
                }
                addAction(ActionName.SAVE_TO_ALBUM)
                addAction(ActionName.SHARE_BY_ANDROID)
                show()
            }

        }

    }
}
