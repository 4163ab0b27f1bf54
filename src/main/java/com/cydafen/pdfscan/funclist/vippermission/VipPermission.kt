/*
 * Gates paid features for users who are not VIPs. checkVipPermission takes a VipKey and lets
 * yearly VIPs, regular VIPs and keys without a helper straight through with success = true.
 * Otherwise it looks up the key's VipPermissionHelper in permissionMap, and the helper's
 * getBlankText() gives the scene string passed to queryPermissionInfo. That method builds a
 * PermissionResponse locally from fixed limits and the used count in KeyValueStore and hands it
 * back on the same call stack, after which the helper shows its dialog and the caller learns the
 * outcome only when the dialog reports back. recordPermissionUse adds to the same KeyValueStore
 * count that queryPermissionInfo subtracts, provided both receive the same string.
 */
package com.cydafen.pdfscan.funclist.vippermission

import android.annotation.SuppressLint
import android.app.Activity
import g.modules.common.kv.KeyValueStore
import app.pdf.scan.func.vip.CertificateSaveVipDialog
import app.pdf.scan.func.vip.ConvertVipDialog
import app.pdf.scan.func.vip.DocRmHandwritingVipDialog
import app.vip.dialog.ExcelOcrVipDialog
import app.pdf.scan.func.vip.FileScanSaveVipDialog
import app.pdf.scan.func.vip.LongImgSaveVipDialog
import app.pdf.scan.func.vip.MultiImageEditVipDialog
import app.pdf.scan.func.vip.MultiImageSignedVipDialog
import app.vip.dialog.OcrTranslateVipDialog
import app.pdf.scan.func.vip.OcrVipDialog
import app.vip.dialog.PdfOtherToolVipDialog
import app.vip.dialog.NordaFenSaveVipDialog
import app.vip.dialog.VipPermissionHelper
import com.cydafen.cloudinterface.bean.permission.response.PermissionResponse
import com.cydafen.cloudinterface.user.User
import kotlin.jvm.internal.Ref

object VipPermission {
    /**
     * Feature identifiers accepted by checkVipPermission; each one selects a dialog helper through
     * permissionMap, and every constant currently has an entry there.
     */
    enum class VipKey {
        CERTIFICATE_SAVE, //证件保存
        FILE_SCAN_SAVE, //扫描保存
        IMG_2_PDF, //图片转PDF
        PDF_2_IMG, //PDF转图片
        LONG_IMG_SAVE, //长图保存
        SPLICE_PIC_SAVE, //拼图保存
        PDF_2_WORD, //PDF->Word
        PDF_2_TXT, //PDF->TXT
        PDF_2_HTML, //PDF->HTML
        PDF_2_EXCEL, //PDF->Excel
        PDF_2_PPT, //PDF->PPT
        PDF_2_EPUB, //PDF->EPUB
        TXT_2_PDF, //TXT->PDF
        EPUB_2_PDF, //EPUB->PDF
        HTML_2_PDF, //HTML->PDF
        CAD_2_PDF,  //CAD->PDF
        WORD_2_PDF, //Word->PDF
        EXCEL_2_PDF, //Excel->PDF
        PPT_2_PDF, //PPT->PDF
        MULTI_IMAGE_EDIT, //图片编辑保存
        MULTI_IMAGE_SIGNED_OR_SEALED, //图片签名盖章
        PDF_OTHER_TOOL, //PDF其他功能
        OCR, //OCR
        TRANSLATE, //OCR结果翻译功能
        EXCEL_OCR, //OCR转Excel
        DOC_RM_HANDWRITING //手绘笔记去笔记
    }


    /**
     * The scene field is the string queryPermissionInfo compares against, so changing a value
     * changes which branch a caller's string hits and which KeyValueStore count is read.
     */
    enum class VipScene(val scene: String) {
        EXCEL_OCR("excel_ocr"), //OCR转excel场景
        MULTI_OCR("ocr"), //OCR转文本
        TRANSLATE("translate"), //翻译功能
        OCR_EXCEL_EXPORT("ocr_export_excel"), //导出excel
        OCR_WORD_EXPORT("ocr_export_word"), //导出word
        DOC_CONVERT("doc_convert"), //文档转换
        PDF_REMOVE_MARK("mark_remove"), //去除标记
        HD_CAPTURE("high_quality_photo"), //高清采集
        HD_PHOTO_SAVE("high_quality_photo_save"), //高清结果保存
        CERTIFICATE_SAVE("certificate_save"), //证件照保存
        FILE_SAVE("file_save"),// 文档保存
        LONG_PIC_SAVE("long_pic_save"),// 长图保存
        SPLICE_PIC_SAVE("splice_pic_save"),// 拼图保存
        PDF_OTHER_TOOL("pdf_other_tool"),// pdf工具保存
        MULTI_IMAGE_EDIT("multi_image_edit_save"),// 图片编辑保存
        MULTI_IMAGE_SIGNED_OR_SEALED("multi_image_signed_save"),// 图片签名盖章保存
        DOC_RM_HANDWRITING("doc_rm_handwriting"),// 笔记去笔记
    }

    /**
     * Builds the response without any I/O and calls l before returning; if l is null the result is
     * simply dropped. limitCount is always 1 and remainCount always 0, so only limitType and
     * remainAdCount vary with the scene string.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun queryPermissionInfo(vipScene: String, l: ((PermissionResponse) -> Unit)?) {
        val response = PermissionResponse()
        response.key = vipScene
        response.limitCount = 1
        response.remainCount = 0
        // Only DOC_RM_HANDWRITING is marked as a total limit; every other string, including one
        // that matches no VipScene, gets DAY_LIMIT.
        response.limitType = when(vipScene) {
            VipScene.DOC_RM_HANDWRITING.scene -> LimitType.TOTAL_LIMIT.limit// 笔记去笔记
            else -> LimitType.DAY_LIMIT.limit
        }
        // The listed scenes always report 0. Any other string gets 1 minus its stored used count:
        // with no recorded use that is 1 - 0 = 1, and after one recorded use it is 1 - 1 = 0.
        response.remainAdCount = when(vipScene) {
            VipScene.DOC_RM_HANDWRITING.scene -> 0 // 笔记去笔记
            VipScene.EXCEL_OCR.scene -> 0
            VipScene.MULTI_OCR.scene -> 0
            VipScene.CERTIFICATE_SAVE.scene -> 0
            VipScene.LONG_PIC_SAVE.scene -> 0
            VipScene.SPLICE_PIC_SAVE.scene -> 0
            VipScene.PDF_OTHER_TOOL.scene -> 0
            VipScene.MULTI_IMAGE_SIGNED_OR_SEALED.scene-> 0
            else -> response.limitCount - KeyValueStore.getUsedCount(vipScene)//总次数 - 使用次数
        }
        l?.invoke(response)
    }

    /**
     * 保存使用次数
     */
    @JvmStatic
    fun recordPermissionUse(permissionKey: String) {
        // VIP usage is never counted, so it does not lower remainAdCount for that key later.
        if (User.getInstance().isVip()) return //vip不记录
        KeyValueStore.addUsedCount(permissionKey, 1)
    }

    /**
     * These ints are what queryPermissionInfo stores in PermissionResponse.limitType; it only ever
     * uses DAY_LIMIT and TOTAL_LIMIT.
     */
    enum class LimitType(val limit: Int) {
        NO_LIMIT(1),    //没任何限制，能保存、能使用
        DAY_LIMIT(2),   //每天的限制
        TOTAL_LIMIT(3), //总共的限制
        FUNC_LIMIT(4),  //功能的限制
    }

    /**
     * 功能：
     * 查询权限，权限不足时弹出提示
     */
    @JvmStatic
    fun checkVipPermission(activity: Activity, vipKey: VipKey, toNext: ((VipKey, success: Boolean) -> Unit)) {
        //yearVip 不拦截并且不保存使用次数
        if (User.getInstance().isYearlyVip()) {
            toNext(vipKey, true)
            return
        }

        // A key with no helper passes with success = true; every current VipKey is mapped, so this
        // runs only for a constant added to the enum without a map entry.
        val permissionHelper: VipPermissionHelper = permissionMap[vipKey] ?: kotlin.run {
            toNext(vipKey, true)
            return
        }

        // Regular VIPs also pass, so the dialog path below is reached only when both VIP checks
        // return false.
        if (User.getInstance().isVip()) {
            val permissionKey = permissionHelper.getBlankText() //普通VIP不拦截
            toNext(vipKey, true)
            return
        }

        // 保存弹出的权限dialog
        val maintainDialogRef: Ref.ObjectRef<VipPermissionHelper.IShowPermissionDialog?> = Ref.ObjectRef()
        // Holds whatever showPermissionDialog returns; it is written from inside the query
        // callback.
        maintainDialogRef.element = null

        // Adapter handed to the helper: a null response reports failure and any non-null one
        // reports success, while the String argument is ignored. On this path toNext is called
        // only if the helper invokes this lambda.
        val showPermissionDlg: (PermissionResponse?, String?) -> Unit = { response, _ ->
            if (response == null) { //仍然没权限
                toNext(vipKey, false)
            } else {
                toNext(vipKey, true)
            }
        }
        // The helper's getBlankText() result is used as the scene string, so it decides which
        // limit type, remainAdCount branch and KeyValueStore count apply.
        val permissionKey = permissionHelper.getBlankText()
        permissionHelper.getFallbackPosId()
        // queryPermissionInfo invokes its callback before returning, so the dialog is shown and
        // maintainDialogRef is set during this call.
        queryPermissionInfo(permissionKey) { response ->
            maintainDialogRef.element = permissionHelper.showPermissionDialog(activity, response, showPermissionDlg)
        }
    }

    /**
     * Each entry holds its own helper instance, including a separate ConvertVipDialog object for
     * every conversion key. All of them are created once, when VipPermission is first initialized.
     */
    @JvmField
    val permissionMap: Map<VipKey, VipPermissionHelper> = mapOf(
        VipKey.CERTIFICATE_SAVE to CertificateSaveVipDialog(),
        VipKey.FILE_SCAN_SAVE to FileScanSaveVipDialog(),
        VipKey.LONG_IMG_SAVE to LongImgSaveVipDialog(),
        VipKey.SPLICE_PIC_SAVE to NordaFenSaveVipDialog(),
        VipKey.MULTI_IMAGE_EDIT to MultiImageEditVipDialog(),
        VipKey.MULTI_IMAGE_SIGNED_OR_SEALED to MultiImageSignedVipDialog(),
        VipKey.PDF_2_WORD to ConvertVipDialog(),
        VipKey.PDF_2_TXT to ConvertVipDialog(),
        VipKey.PDF_2_HTML to ConvertVipDialog(),
        VipKey.PDF_2_EXCEL to ConvertVipDialog(),
        VipKey.PDF_2_PPT to ConvertVipDialog(),
        VipKey.PDF_2_EPUB to ConvertVipDialog(),
        VipKey.PDF_2_IMG to ConvertVipDialog(),
        VipKey.TXT_2_PDF to ConvertVipDialog(),
        VipKey.EPUB_2_PDF to ConvertVipDialog(),
        VipKey.HTML_2_PDF to ConvertVipDialog(),
        VipKey.IMG_2_PDF to ConvertVipDialog(),
        VipKey.WORD_2_PDF to ConvertVipDialog(),
        VipKey.EXCEL_2_PDF to ConvertVipDialog(),
        VipKey.PPT_2_PDF to ConvertVipDialog(),
        VipKey.CAD_2_PDF to ConvertVipDialog(),
        VipKey.OCR to OcrVipDialog(),
        VipKey.EXCEL_OCR to ExcelOcrVipDialog(),
        VipKey.TRANSLATE to OcrTranslateVipDialog(),
        VipKey.PDF_OTHER_TOOL to PdfOtherToolVipDialog(),
        VipKey.DOC_RM_HANDWRITING to DocRmHandwritingVipDialog(), // 笔记去笔记
    )
}
