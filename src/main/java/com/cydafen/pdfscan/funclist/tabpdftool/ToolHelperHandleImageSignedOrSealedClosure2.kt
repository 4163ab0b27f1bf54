/*
 * Supplies the image-editing callbacks for the sign-or-seal tool. showImagePicker shows an action
 * sheet with three options: the first picks one image and returns its path through finish, and the
 * other two hand the activity and finish to separate handlers. showGrantDialog runs a VIP
 * permission check for multi-image signing and leaves what happens next to the handler it passes
 * along.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.app.Activity
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.vippermission.VipPermission
import pdf.dialog.bottom.ActionSheetDialog
import editimage.listener.EditImageCallbacks

class ToolHelperHandleImageSignedOrSealedClosure2 : EditImageCallbacks {
    /**
     * A new sheet is built on every call, and its options appear in the order they are added
     * below.
     */
    override fun showImagePicker(activity: Activity, finish: (String) -> Unit) {

        ActionSheetDialog(activity).setData(
            ActionSheetDialog.ActionSheetData(
                title = activity.getString(R.string.image_signed_or_sealed),
                itemList = ArrayList<ActionSheetDialog.SignatureOptionItem>().apply {
                    add(
                        ActionSheetDialog.SignatureOptionItem(
                            R.drawable.ic_signature_option_one,
                            activity.getString(R.string.sign_and_seal),
                            {
                                // pick a single image and hand its path back
                                pickImages(activity, 1) { albumImages ->
                                    finish(albumImages[0].path)
                                }
                            }
                        )
                    )
                    // This option and the next pass finish on unchanged, so any path they produce
                    // reaches the same caller callback as the first option.
                    add(
                        ActionSheetDialog.SignatureOptionItem(
                            R.drawable.ic_signature_option_two,
                            activity.getString(R.string.draw_signature_your),
                            ToolHelperShowSignatureDialogItemDataListAlbumClosure(activity, finish)
                        )
                    )
                    add(
                        ActionSheetDialog.SignatureOptionItem(
                            R.drawable.ic_signature_option_three,
                            activity.getString(R.string.draw_signature_sample),
                            ToolHelperShowSignatureDialogItemDataListCameraClosure(activity, finish)
                        )
                    )
                }
            )
        ).show()
    }

    /**
     * oriFileSavePathList and finishCb are not used here; they are only forwarded to the handler
     * given to checkVipPermission.
     */
    override fun showGrantDialog(
        activity: BaseActivity,
        oriFileSavePathList: ArrayList<String>,
        finishCb: () -> Unit
    ) {
        VipPermission.checkVipPermission(
            activity,
            VipPermission.VipKey.MULTI_IMAGE_SIGNED_OR_SEALED,
            ToolHelperHandleImageSignedOrSealedOnSaveClosure2x1(activity, oriFileSavePathList, finishCb)
        )
    }
}
