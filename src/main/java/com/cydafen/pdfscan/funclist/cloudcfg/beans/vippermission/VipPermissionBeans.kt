/*
 * Gson model that maps each feature key inside vip_permissions to its own VipPermissionDlgBean.
 * The keys cover doc_convert, three ocr_ keys, saving with and without a certificate, and Word and
 * Excel export. A feature whose key is missing stays null, so readers must null-check before using
 * it.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans.vippermission

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VipPermissionBeans {

    @SerializedName("doc_convert")
    var talroTor: VipPermissionDlgBean? = null

    @SerializedName("ocr_default")
    var ocrDefault: VipPermissionDlgBean? = null

    @SerializedName("ocr_excel")
    var ocrExcel: VipPermissionDlgBean? = null

    @SerializedName("ocr_translate")
    var ocrTranslate: VipPermissionDlgBean? = null

    @SerializedName("certificate_save")
    var saveCertificate: VipPermissionDlgBean? = null

    @SerializedName("no_certificate_save")
    var saveNoCertificate: VipPermissionDlgBean? = null

    @SerializedName("export_word") var exportWord: VipPermissionDlgBean? = null
    @SerializedName("export_excel") var exportExcel: VipPermissionDlgBean? = null
}
