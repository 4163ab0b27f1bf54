package app.camera.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.cydafen.camera.R
import com.cydafen.camera.bean.CameraPicMode
import com.cydafen.camera.databinding.CameraScanTabItemBinding

/**
 * The camera's mode tabs: certificates, document scan, OCR, table, translate, handwriting removal.
 * [pictureMode] is the mode being shot; the tab view shows its name below the tabs when it is a sub-mode.
 */
class CameraTabAdapter(private val context: Context, var pictureMode: CameraPicMode) : BaseAdapter() {
    class TabItem(val name: String, val pictureMode: CameraPicMode)

    val tabItems = listOf(
        TabItem(context.getString(R.string.camera_tab_certificate), CameraPicMode.CATEGORY_CERTIFICATE_SCAN),
        TabItem(context.getString(R.string.camera_tab_doc_scan), CameraPicMode.CATEGORY_FILE_SCAN),
        TabItem(context.getString(R.string.common_ocr), CameraPicMode.OCR),
        TabItem(context.getString(R.string.camera_tab_excel), CameraPicMode.EXCEL_OCR),
        TabItem(context.getString(R.string.common_translate_ocr), CameraPicMode.TRANSLATE_OCR),
        TabItem(context.getString(R.string.rm_handwriting_title), CameraPicMode.DOC_RM_HANDWRITING)
    )

    /** Names shown for a mode in place of its own name. */
    val extraPicModeNames = HashMap<CameraPicMode, String>()

    /** Names of the certificate sub-modes, shown under the tabs while one of them is shot. */
    val picModeNames: Map<CameraPicMode, String> = mapOf(
        CameraPicMode.ID_CARD to context.getString(R.string.common_id_card),
        CameraPicMode.BANK_CARD to context.getString(R.string.common_bank_card),
        CameraPicMode.BUSINESS_LICENSE to context.getString(R.string.common_business_license),
        CameraPicMode.ACCOUNT_BOOK to context.getString(R.string.common_account_book),
        CameraPicMode.SINGLE_CARD to context.getString(R.string.common_single_card),
        CameraPicMode.PASSPORT to context.getString(R.string.common_passport),
        CameraPicMode.DRIVER_LICENSE to context.getString(R.string.common_driver_license),
        CameraPicMode.STUDENT_CARD to context.getString(R.string.common_student_card)
    )

    override fun getCount(): Int = tabItems.size

    override fun getItem(position: Int): TabItem = tabItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView as? TextView ?: CameraScanTabItemBinding.inflate(LayoutInflater.from(context)).rootView
        view.text = tabItems[position].name
        return view
    }

    companion object {
        /** Modes shot under the certificate tab. */
        @JvmStatic
        fun isCardMode(mode: CameraPicMode): Boolean = when (mode) {
            CameraPicMode.ID_CARD, CameraPicMode.BANK_CARD, CameraPicMode.BUSINESS_LICENSE,
            CameraPicMode.ACCOUNT_BOOK, CameraPicMode.SINGLE_CARD, CameraPicMode.PASSPORT,
            CameraPicMode.DRIVER_LICENSE, CameraPicMode.STUDENT_CARD, CameraPicMode.FANGCHAN_ZHENG -> true
            else -> false
        }

        /** Modes shot under the handwriting-removal tab. */
        @JvmStatic
        fun isDocMode(mode: CameraPicMode): Boolean = mode == CameraPicMode.DOC_RM_HANDWRITING
    }
}
