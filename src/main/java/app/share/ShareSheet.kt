/*
 * Builds and shows a grid bottom sheet of share actions, and holds the data a tapped action will
 * share. Builder creates the sheet, takes the share type, the archive files and a list of actions,
 * and show turns each action into a grid item. Icons and labels come from two maps filled in init,
 * with one entry per known ActionName. A tap goes to ShareSheetItemListener, which reads the
 * sheet's type, action list, count and payload.
 */
package app.share

import android.content.Context
import com.cydafen.commonlib.ui.dialog.CommonDialog as BSDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.file.data.ResponseFileInfo
import com.cydafen.pdfscan.funclist.share.AwesomeShareShareActionsEmptyListClosure
import com.cydafen.pdfscan.funclist.share.AwesomeShareShareDescMappingEmptyMapClosure
import com.cydafen.pdfscan.funclist.share.AwesomeShareShareResMappingEmptyMapClosure
import com.cydafen.share.model.ActionName
import com.cydafen.share.model.ShareType
import app.sheet.model.ActionItemModel
import app.share.model.ActionModel
import app.share.model.ShareModel4OCR

class ShareSheet private constructor(val context:Context) {
    var shareType: ShareType = ShareType.IMAGE_ARCHIVE
    /**
     * Builder sets only shareArchive. shareTarget and shareOCRResult must be assigned on sheet
     * directly before the listener reads them for their share types, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareArchive:List<ResponseFileInfo>
    lateinit var shareTarget:String
    lateinit var shareOCRResult:ShareModel4OCR
    /**
     * Order matters: the grid position of each item equals its index here, and the click listener
     * relies on that.
     */
    internal val actions: ArrayList<ActionModel> by lazy(AwesomeShareShareActionsEmptyListClosure)

    val iconResources: MutableMap<ActionName, Int> by lazy(AwesomeShareShareResMappingEmptyMapClosure)
    val descriptions: MutableMap<ActionName, String> by lazy(AwesomeShareShareDescMappingEmptyMapClosure)
    var title:String = context.resources.getString(R.string.share_title)
    var cancelText = context.resources.getString(R.string.share_cancel)
    /**
     * Passed to each dispatcher, which hands it to the album handler. It stays 0 unless set on the
     * sheet directly, because Builder has no setter for it.
     */
    var shareCount = 0
    class Builder(context:Context) {
        val sheet = ShareSheet(context)
        fun setShareType(type:ShareType): Builder {
            sheet.shareType = type
            return this
        }

        fun setArchiveFiles(data:List<ResponseFileInfo>): Builder {
            // The check uses the current type, so setShareType must come first. Because the type
            // starts as IMAGE_ARCHIVE, calling setArchiveFiles without setShareType also passes.
            if (sheet.shareType!= ShareType.IMAGE_ARCHIVE){
                throw IllegalArgumentException("You can't set Archive data for non-ARCHIVE share type")
            }
            sheet.shareArchive = data
            return this
        }


        fun addAction(actionName:ActionName): Builder {
            // Icon and label are copied from the maps when the action is added. An ActionName with
            // no map entry gets null for both.
            val action = ActionModel(actionName).apply {
                iconRes = sheet.iconResources[actionName]
                label = sheet.descriptions[actionName]
            }
            sheet.actions.add(action)
            return this
        }

        fun show() {
            // An empty sheet is rejected before any dialog is built.
            if (sheet.actions.isEmpty()){
                throw IllegalStateException("You must add at least one Action")
            }
            BSDialog.ActionGridBuilder(sheet.context).apply {
                title = sheet.title
                showHeader = false
                cancelText = sheet.cancelText
                itemClickListener = ShareSheetItemListener(sheet)
                for(action in sheet.actions){
                    // The label fills both of the first two item arguments. A null label becomes
                    // an empty string and a null icon becomes 0.
                    items.add(ActionItemModel(action.label?:"", action.label?: "", action.iconRes?:0))
                }
            }.build().show()
        }
    }

    /**
     * init runs after the property initializers above. Its map writes are the first access to the
     * lazy maps, so the maps are filled before any Builder call reads them.
     */
    init {
        iconResources[ActionName.SHARE_BY_WECHAT] = R.drawable.share_wechat
        iconResources[ActionName.SHARE_BY_QQ] = R.drawable.share_qq
        iconResources[ActionName.SHARE_BY_ANDROID] = R.drawable.share_more
        iconResources[ActionName.SAVE_TO_ALBUM] = R.drawable.save_to_album
        iconResources[ActionName.SAVE_TO_EXTERNAL] = R.drawable.save_to_album
        iconResources[ActionName.EXPORT_AS_PDF] = R.drawable.export_as_pdf
        iconResources[ActionName.EXPORT_AS_TXT] = R.drawable.save_file_2_txt_64


        descriptions[ActionName.SHARE_BY_WECHAT] = context.resources.getString(R.string.share_action_wechat)
        descriptions[ActionName.SHARE_BY_QQ] = context.resources.getString(R.string.share_action_qq)
        descriptions[ActionName.SHARE_BY_ANDROID] = context.resources.getString(R.string.share_action_more)
        descriptions[ActionName.SAVE_TO_ALBUM] = context.resources.getString(R.string.share_action_save2album)
        descriptions[ActionName.SAVE_TO_EXTERNAL] = context.resources.getString(R.string.share_action_save)
        descriptions[ActionName.EXPORT_AS_PDF] = context.resources.getString(R.string.pdf_preview)
        descriptions[ActionName.EXPORT_AS_TXT] = context.resources.getString(R.string.share_action_txt)
    }
}
