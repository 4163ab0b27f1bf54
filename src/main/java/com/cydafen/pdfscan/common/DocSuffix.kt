/*
 * Lists document, drawing and image file types, each holding its extension text; JPG and JPEG are
 * separate constants.
 */
package com.cydafen.pdfscan.common

/**
 * 文档后缀, getString() 是不带点的小写后缀名
 */
enum class DocSuffix(private val suffix: String) {
    NONE(""),
    PDF("pdf"),
    DOC("doc"),
    DOCX("docx"),
    XLS("xls"),
    XLSX("xlsx"),
    PPT("ppt"),
    PPTX("pptx"),
    TXT("txt"),
    EPUB("epub"),
    HTML("html"),
    CAD("cad"),
    DWG("dwg"),
    DXF("dxf"),
    DWT("dwt"),
    SVG("svg"),
    JPG("jpg"),
    JPEG("jpeg"),
    PNG("png");

    fun getString(): String = suffix
}
