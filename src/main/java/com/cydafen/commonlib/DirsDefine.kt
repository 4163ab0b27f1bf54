/*
 * Computes the app's internal and external working directory paths once, in the object's
 * initializer, creates most of them, and logs the main roots. Internal paths sit under the app's
 * files and cache directories, and external paths sit under one named folder inside storageRoot.
 * The two buildPdfPath overloads compose timestamped PDF paths from these fields, sending Temp
 * files to cacheTempDir and the other types to pdfDir or internalPdfDir. Any first access to a
 * member runs the initializer, so AppInfo.appContext must already be set by then.
 */
package com.cydafen.commonlib

import android.os.Environment
import app.util.AppInfo
import app.util.TimeUtil
import app.storage.file.FileUtil
import app.log.LogUtils
import java.io.File

object DirsDefine {
    /**
     * Internal paths under the app's private files and cache directories; these have no trailing
     * separator unless shown otherwise.
     */
    lateinit var filesDir: String
    lateinit var cacheDir: String
    lateinit var cacheTempDir: String
    lateinit var previewCacheDir: String
    lateinit var filterImagesDir: String
    lateinit var signImageDir: String
    lateinit var ttfDir : String
    lateinit var internalPdfDir : String
    lateinit var internalConvertDir : String

    lateinit var externalStorageRoot: File
    ////外置 //////////////////////////////////////////////////////////////////////////////////////////////////////
    lateinit var storageRoot: File
    lateinit var tempDir: String
    lateinit var excelDir: String
    lateinit var wordDir: String
    lateinit var pptDir: String
    lateinit var txtDir: String
    lateinit var pdfDir: String
    lateinit var pdfRootDir: String
    lateinit var imagesDir: String
    lateinit var stickersDir: String
    lateinit var stickersSignedDir: String
    lateinit var ocrDir: String
    lateinit var translateDir: String
    lateinit var convertDir: String
    lateinit var externalConvertDir : String

    lateinit var excelOcrDir : String

    ////////////////////////////////////////////////////////////////////////////////////////////////////////
    //data/Mobile/Android/data
    lateinit var androidDataDir: String
    //外置 //////////////////////////////////////////////////////////////////////////////////////////////////////end

    fun buildPdfPath(type: PDFType, prefix: String = "", externalDir: Boolean = true): String {
        // Temp ignores externalDir and always uses the cache directory.
        if(PDFType.Temp == type) {
            // cacheTempDir has no trailing separator, so one is inserted.
            return "$cacheTempDir" + "${File.separator}" + "${prefix}" +"_" + TimeUtil.formatter.formatNow("MMdd_mm:ss") + "_${type.typeName}.pdf"
        }
        // pdfDir already ends with "/" but internalPdfDir does not, hence the appended separator.
        val dir = if (externalDir) pdfDir else internalPdfDir + File.separator
        val path = "${dir}" + "${prefix}" +"_" + TimeUtil.formatter.formatNow("MMdd_mm:ss") + "_${type.typeName}.pdf"
        return path
    }

    /**
     * A call such as buildPdfPath(type, true) resolves here, not to the prefix overload. Names
     * start with the type, so Compress gives "compress_<time>.pdf".
     */
    fun buildPdfPath(type: PDFType, externalDir: Boolean): String {
        if(PDFType.Temp == type) {
            return "$cacheTempDir" + "${File.separator}" + type.typeName + "_" + TimeUtil.formatter.formatNow("MMdd_mm:ss") + ".pdf"
        }
        val dir = if(externalDir) pdfDir else internalPdfDir + File.separator
        val path = "${dir}" + type.typeName + "_" + TimeUtil.formatter.formatNow("MMdd_mm:ss") + ".pdf"
        return path
    }

    /**
     * typeName is the text placed in generated file names.
     */
    enum class PDFType(val typeName: String) {
        Temp("temp"),
        Merge("merge"),
        Extra("extra"),
        Convert("convert"),
        Compress("compress"),
        Adjust("adjust"),
        Preview("preview"),
        Watermark("wm")
    }


    // Resolves and creates all directories when the object is first accessed
    init {

        // A null context throws here and fails the object's initialization, so later accesses fail
        // as well.
        val ctx = AppInfo.appContext!!
        storageRoot = ctx.getExternalFilesDir(null)
            ?: Environment.getExternalStorageDirectory()
        //需要申请读写sd卡权限
        externalStorageRoot = Environment.getExternalStorageDirectory()
        cacheDir = ctx.cacheDir.absolutePath
        //当apk被删除时，此目录下的文件会被删除
        filesDir = ctx.filesDir.absolutePath
        cacheTempDir = "${cacheDir}${File.separator}temp"
        previewCacheDir = "${cacheDir}${File.separator}preview"
        filterImagesDir = "$filesDir${File.separator}filterimages${File.separator}"
        ttfDir = "${filesDir}${File.separator}ttf"

        internalPdfDir = "${filesDir}${File.separator}pdf"
        internalConvertDir = "${filesDir}${File.separator}convert"

        // This path has no fallback; a null external files directory puts the text "null" into it.
        externalConvertDir = "${ctx.getExternalFilesDir(null)?.absolutePath}${File.separator}convert"
        signImageDir = "${filesDir}${File.separator}sign_image"

        // Creates the internal directories; externalConvertDir is not created here.
        FileUtil.makeDirs(cacheTempDir)
        FileUtil.makeDirs(previewCacheDir)
        FileUtil.makeDirs(ttfDir)
        FileUtil.makeDirs(signImageDir)
        FileUtil.makeDirs(filterImagesDir)
        FileUtil.makeDirs(internalPdfDir)
        FileUtil.makeDirs(internalConvertDir)

        //data/Mobile/Android/data
        androidDataDir = "${Environment.getExternalStorageDirectory()}/Android/data/"

        //外置 //////////////////////////////////////////////////////////////////////////////////////////////////////
        pdfRootDir = "${storageRoot}/Pdf扫描王/"

        // External paths end with "/" so that buildPdfPath can append file names directly.
        pdfDir = "${storageRoot}/Pdf扫描王/pdf/"

        txtDir = "${storageRoot}/Pdf扫描王/txt/"

        wordDir =  "${storageRoot}/Pdf扫描王/word/"

        pptDir =  "${storageRoot}/Pdf扫描王/ppt/"

        excelDir =  "${storageRoot}/Pdf扫描王/excel/"

        imagesDir = "${storageRoot}/Pdf扫描王/images/"

        stickersDir = "${storageRoot}/Pdf扫描王/stickers/"

        stickersSignedDir = "${storageRoot}/Pdf扫描王/stickerssigned/"

        ocrDir = "${storageRoot}/Pdf扫描王/ocr/"

        translateDir = "${storageRoot}/Pdf扫描王/translate/"

        convertDir = "${storageRoot}/Pdf扫描王/convert/"

        excelOcrDir = "${storageRoot}/Pdf扫描王/excelocr/"

        tempDir = "${storageRoot}/Pdf扫描王/temp/"
        //外置    --------end

        FileUtil.makeDirs(pdfRootDir)
        // Creates the external tree, which excludes convertDir.
        FileUtil.makeDirs(pdfDir)
        FileUtil.makeDirs(txtDir)
        FileUtil.makeDirs(wordDir)
        FileUtil.makeDirs(excelDir)
        FileUtil.makeDirs(pptDir)
        FileUtil.makeDirs(imagesDir)
        FileUtil.makeDirs(stickersDir)
        FileUtil.makeDirs(stickersSignedDir)
        FileUtil.makeDirs(ocrDir)
        FileUtil.makeDirs(translateDir)
        FileUtil.makeDirs(excelOcrDir)
        FileUtil.makeDirs(tempDir)

        // Logs the chosen roots once, when initialization finishes.
        val info = StringBuilder()
        info.append("sdDirFile:${storageRoot.absolutePath} ")
        info.append("ExternalStorageDirectory:${Environment.getExternalStorageDirectory()} ")
        info.append("innerFilePath：${filesDir} ")
        info.append("innerTempDir: ${cacheTempDir} ")

        LogUtils.debug("DirsDefine", "$info")
    }
}
