/*
 * Gson model of the conversion settings: free and vip sizes, the app list, the converter name, and
 * the picture-to-PDF and PDF-to-picture counts. Each field keeps its initializer value when its
 * key is absent.
 */
package com.cydafen.pdfscan.funclist.cloudcfg.beans.convert

import com.google.gson.annotations.SerializedName

class TalroTorBean {

    @SerializedName(value = "free")
    var convertSize = 10

    @SerializedName(value = "vip")
    var convertVIPSize = 100

    @SerializedName("app_list")
    var appItemList: List<AppItemBean> = ArrayList()

    /**
     * 指定pdf转换工具，默认用pdfTron
     */
    @SerializedName(value = "pdf_converter")
    var pdfConverter = "pdfTron"

    @SerializedName(value = "pic_2_pdf_count")
    var pic2pdfCount = 20

    @SerializedName(value = "pdf_2_pic_page")
    var pdf2picPage = 20
}
