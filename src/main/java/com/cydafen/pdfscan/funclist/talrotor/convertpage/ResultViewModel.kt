/*
 * Holds the state behind a conversion result page: the chosen files, a target suffix and a
 * conversion kind, which it turns into bound display text and a single converter call.
 * updateFileNames builds a short multi-line list of names and a display name for the output file.
 * startConvert resets convertState, registers a ResultRecordListener for the first file in the
 * shared convert manager, then calls the DocConverter function that matches convertType. Both
 * methods read fileBeans[0], so the list must hold at least one file before either is called.
 */
package com.cydafen.pdfscan.funclist.talrotor.convertpage

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.convert.result.ResultRecordListener
import app.util.TimeUtil
import com.cydafen.commonlib.DirsDefine
import com.cydafen.talrotor.DocConverter
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.DocSuffix
import com.cydafen.pdfscan.common.ui.basebinding.BaseViewModel
import com.cydafen.pdfscan.funclist.common.GCoreWrapper
import com.cydafen.pdfscan.funclist.talrotor.ConvertDataMgrDoConvertConvertListenerClosure
import com.cydafen.pdfscan.funclist.filebrowser.datamgr.bean.FileItemBean
import java.lang.ref.SoftReference

class ResultViewModel : BaseViewModel() {

    var pageIndex = 0
    /**
     * startConvert posts 0 before each run; no other value is posted in this class.
     */
    val convertState = MutableLiveData<Int>(0)
    var fileBeans = arrayListOf<FileItemBean>()
    var targetType = DocSuffix.PDF
    var convertType:ConvertType = ConvertType.NONE


    val fileNamesText = ObservableField("")
    val fileDisplayName = ObservableField("")
    var pendingPath = ""

    init {
        TimeUtil.formatter.formatNow("yyyyMMdd_hh.mm.ss")
    }

    /**
     * 更新需要转换的文件名显示列表
     */
    fun updateFileNames() {
        val stringBuffer = StringBuffer()


        // Up to three files are all listed, joined by newlines with no trailing newline, e.g. [a,
        // b] gives "a\nb".
        if (fileBeans.size <= 3) {
            for (i in 0 until fileBeans.size) {
                val file = fileBeans[i]
                stringBuffer.append(file.fileFullName)
                if (i < fileBeans.size - 1) {
                    stringBuffer.append("\n")
                }
            }
        } else {
            // With four or more files only the first two, a ".." line and the last file are shown;
            // e.g. files a to e give "a\nb\n..\ne", and d is dropped.
            for (i in 0 until fileBeans.size) {
                if (i < 2) {
                    stringBuffer.append(fileBeans[i].fileFullName)
                    stringBuffer.append("\n")
                } else if (i == 2) {
                    stringBuffer.append("..")
                    stringBuffer.append("\n")
                } else if (i == fileBeans.size - 1) {
                    stringBuffer.append(fileBeans[i].fileFullName)
                }
            }
        }
        fileNamesText.set(stringBuffer.toString())

        // The display name is the first file's fileName plus "." and the target suffix, e.g.
        // "report" with PDF gives "report." followed by the PDF suffix string.
        fileDisplayName.set(fileBeans[0].fileName.plus(".${targetType.getString()}"))
    }


    fun startConvert() {
        // The property is read once into a local, so the branch chosen below does not change if
        // convertType is reassigned during the call.
        val convertType = this.convertType

        //开始转换
        convertState.postValue(0)
        val gmgr = GCoreWrapper.getIns().convertMgr
        // Only the first selected file is converted, even when several files are in the list.
        val fileBean = fileBeans[0]
        val targetFileType = targetType
//缓存每个监听器
        gmgr.listeners[fileBean.filePath] = SoftReference(ResultRecordListener(this))
        // One callback, built from the manager, the file and the target type, is handed to
        // whichever converter runs below.
        val iConvCallback = ConvertDataMgrDoConvertConvertListenerClosure(gmgr, fileBean, targetFileType)
        // Every branch writes into DirsDefine.internalConvertDir and passes false as the third
        // argument, except the two TXT conversions, which pass true.
        when (convertType) {
            ConvertType.PDF_2_WORD -> {
                DocConverter.pdf2Word(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.PDF_2_EXCEL -> {
                DocConverter.pdf2Excel(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.PDF_2_PPT -> {
                DocConverter.pdf2Ppt(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.PDF_2_HTML -> {
                DocConverter.pdf2Html(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.PDF_2_EPUB -> {
                DocConverter.pdf2Epub(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.PDF_2_TXT -> {
                DocConverter.pdf2Txt(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    true,
                    iConvCallback
                )
            }
            ConvertType.WORD_2_PDF -> {
                DocConverter.word2Pdf(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.EXCEL_2_PDF -> {
                DocConverter.excel2Pdf(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.PPT_2_PDF -> {
                DocConverter.ppt2Pdf(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.EPUB_2_PDF -> {
                DocConverter.epub2Pdf(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.HTML_2_PDF -> {
                DocConverter.html2Pdf(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            ConvertType.CAD_2_PDF -> {
                DocConverter.cad2Pdf(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    false,
                    iConvCallback
                )
            }
            // A type not listed here, such as NONE, falls to the empty branch, so no conversion
            // starts even though the listener above was already registered.
            ConvertType.TXT_2_PDF -> {
                DocConverter.txt2Pdf(
                    fileBean.filePath,
                    DirsDefine.internalConvertDir,
                    true,
                    iConvCallback
                )
            }
            else -> {
            }
        }
    }
}
