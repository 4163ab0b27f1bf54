/*
 * Lets the user pick a certificate type for shared images from a two-column grid inside a dialog,
 * then sends the images to ActivityCertificatePreview through ActivityMain. openTarget builds the
 * dialog and a CardDataAdapter that holds the intent, the paths and the callback. Tapping a card
 * sets the picture mode on the shared GCoreWrapper toolkit, attaches up to 50 pictures and invokes
 * the callback. Dismissing the dialog in any way finishes this activity.
 */
package com.cydafen.pdfscan.funclist.fileshare

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import camera.scan.filescan.PicModeConfig
import app.res2.ToastUtil
import app.analytics.ExternalFileTracker
import com.cydafen.camera.bean.CameraPicMode
import com.cydafen.camera.databinding.CategoryItemCardBinding
import com.cydafen.commonlib.ui.dialog.CommonDialog
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.imgprocess.preview.ActivityCertificatePreview
import com.cydafen.pdfscan.funclist.photograph.PictureBean

class Images2CertificateActivity: AcceptFileBaseActivity() {
    /**
     * Kept in a field so the adapter's click handler can dismiss the dialog once a card is chosen.
     */
    private var dialog: Dialog? = null

    override fun openTarget(
        intent: Intent, pathList: ArrayList<String>,
        intentCallBack: (intent: Intent) -> Unit
    ) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.category_grid_item, null, false)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.categoryRecyclerview)
            ?: throw NullPointerException("Missing required view with ID: categoryRecyclerview")

        val dataList = arrayListOf(
            PicModeConfig(CameraPicMode.BANK_CARD, R.drawable.ic_bankcard, getString(R.string.common_bank_card)),
            PicModeConfig(CameraPicMode.BUSINESS_LICENSE, R.drawable.ic_business_license, getString(R.string.common_business_license)),
            PicModeConfig(CameraPicMode.ACCOUNT_BOOK, R.drawable.ic_account_book, getString(R.string.common_account_book)),
        )

        // The ID card option goes first and appears only when more than one path was shared; with
        // a single path the grid shows three cards.
        if (pathList.size > 1) {
            dataList.add(0, PicModeConfig(CameraPicMode.ID_CARD, R.drawable.ic_idcard, getString(R.string.common_id_card)))
        }
        val adapter = CardDataAdapter(dataList, intent, pathList, intentCallBack)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(this, 2)

        val builder = CommonDialog.CustomViewBuilder(this)
        builder.setContentView(dialogView!!)
        dialog = builder.build()

        // Closing the dialog without making a choice also ends the activity.
        dialog?.setOnDismissListener(object: DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                finish()
            }
        })

        dialog?.show()
    }

    override fun getTargetClassName(): String {
        return ActivityCertificatePreview::class.java.name
    }

    /**
     * Declared inner so that onClick can reach getString and the outer dialog. The intent, paths
     * and callback are passed on unchanged when a card is chosen.
     */
    inner class CardDataAdapter(private var itemList: List<PicModeConfig>, private val intent: Intent, private val pathList: ArrayList<String>,
                                private val intentCallBack: (intent: Intent) -> Unit
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as CardViewHolder).run {
                val item = itemList[position]
                binding.item = item
                binding.root.setOnClickListener(this@CardDataAdapter)
                // The tag carries the card's CameraPicMode, which onClick reads back to tell which
                // card was tapped.
                binding.root.tag = item.picMode
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = CategoryItemCardBinding.inflate(LayoutInflater.from(parent.context))
            return CardViewHolder(view)
        }

        override fun onClick(view: View) {
            val mode = view.tag as CameraPicMode
            GCoreWrapper.getIns().toolkit.apply {
                setPictureFrom(Mode.PictureFrom.HOME_TAB)
                // A mode missing from Mode.cameraToPictureModes falls back to PictureMode.DEFAULT.
                setPictureMode(Mode.cameraToPictureModes[mode] ?: Mode.PictureMode.DEFAULT)
                setPictureGetType(Mode.PictureGetType.PHOTO_ALBUM)
            }
            val pictures = ArrayList<PictureBean>().apply {
                pathList.forEach { path ->
                    add(PictureBean().apply {
                        originalPath = path
                    })
                }
            }
            var targetSize = pictures
            // Caps the list at 50. For example, with 60 shared paths the first 50 go into
            // "extra_pictures" and a toast shows the limit, while tracking still reports 60.
            if (pictures.size > 50) {
                targetSize = ArrayList(pictures.subList(0, 50))
                val format = getString(R.string.file_share_dispose_limited)
                ToastUtil.show(String.format(format, 50))
            }
            intent.putParcelableArrayListExtra(
                "extra_pictures",
                targetSize,
            )
            // The callback starts ActivityMain and finishes the activity first; dismissing the
            // dialog afterwards also fires the dismiss listener's finish.
            intentCallBack.invoke(intent)
            dialog?.dismiss()
            ExternalFileTracker.trackExternalFileSupport("pic", pathList.size, "证件合成", mode.name)
        }

    }

    class CardViewHolder(itemBinding: CategoryItemCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var binding = itemBinding
    }
}
