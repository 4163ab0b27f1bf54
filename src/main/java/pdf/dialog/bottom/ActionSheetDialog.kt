/*
 * Builds a bottom-sheet dialog with one row per option item, each row showing an icon and text.
 * The constructor inflates the container layout once. createDialog, which setData also calls,
 * fills that container with rows, wraps it with BottomSheetBuilder and stores the dialog for show.
 * Clicking a row dismisses that dialog and then runs the item's action.
 */
package pdf.dialog.bottom

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.cydafen.pdfscan.R
import pdf.dialog.bottom.sheet.BottomSheetBuilder

class ActionSheetDialog(private val context: Context) {
    private lateinit var view: View
    private lateinit var itemContainer: LinearLayout
    /**
     * Null until createDialog runs, so calling show before then does nothing.
     */
    private var dialog: Dialog? = null

    data class ActionSheetData(var title: String,
                             var itemList: List<SignatureOptionItem>?)

    /**
     * Only an ivActionRes of -1 hides the icon; any other value, including the default 0, is
     * passed to setImageResource.
     */
    data class SignatureOptionItem(@DrawableRes var ivActionRes: Int = 0,
                                 var txtActionText: String? = null,
                                 var itemClick: (() -> Unit)? = null
    )

    init {
        view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_action, null, false)
        itemContainer = view.findViewById(R.id.item_container)
    }

    /**
     * Rows are appended to the same container, so calling this twice on one instance adds the
     * items again.
     */
    fun createDialog(data: ActionSheetData): Dialog {
        data.itemList?.forEachIndexed { index, signatureOptionItem ->
            val view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_action_item, null, false)
            val pdfItem: LinearLayout? = view.findViewById(R.id.pdf_item)
            val pdfIvAction: ImageView? = view.findViewById(R.id.pdf_iv_action)
            val pdfLine: View? = view.findViewById(R.id.pdf_line)
            val pdfTxtAction: TextView? = view.findViewById(R.id.pdf_txt_action)
            // If a child view is missing, the build stops with a NullPointerException naming the
            // first missing ID, checked in the order pdfItem, pdfIvAction, pdfLine, pdfTxtAction.
            if (pdfItem != null && pdfIvAction != null && pdfLine != null && pdfTxtAction != null) {
                // The cast needs the item layout's root to be a LinearLayout; otherwise it throws
                // ClassCastException.
                val rootView = view as LinearLayout
                // -1 means the item has no icon
                if (signatureOptionItem.ivActionRes == -1) {
                    pdfIvAction.visibility = View.GONE
                }else{
                    pdfIvAction.setImageResource(signatureOptionItem.ivActionRes)
                }
                pdfTxtAction.text = signatureOptionItem.txtActionText
                pdfItem.setOnClickListener(ItemClickListener(signatureOptionItem,this))
                itemContainer.addView(rootView)
            } else {
                val missingId: String = when {
                    pdfItem == null -> "pdfItem"
                    pdfIvAction == null -> "pdfIvAction"
                    pdfLine == null -> "pdfLine"
                    else -> "pdfTxtAction"
                }
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        }

        // The title and the filled container go to the builder, and the built dialog is kept for
        // show and for dismissal on item clicks.
        val builder = BottomSheetBuilder(context)
        builder.setTitle(data.title)
        builder.setContentView(view)
        this.dialog = builder.build()
        return this.dialog!!
    }

    fun setData(data: ActionSheetData): ActionSheetDialog {
        createDialog(data)
        return this
    }

    fun show() {
        dialog?.show()
    }

    class ItemClickListener(private val item: SignatureOptionItem,private val sheet:ActionSheetDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            // The sheet is dismissed first, so the item's action runs after it has closed.
            sheet.dialog?.dismiss()
            item.itemClick?.invoke()
        }
    }

}
