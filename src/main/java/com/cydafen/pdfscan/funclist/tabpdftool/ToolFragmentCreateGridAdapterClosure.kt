/*
 * Looks up the clicked entry in the adapter and branches on its ToolType. Tools with a
 * ToolFragment entry point are handed to it. Picture tools call pickImages with a count and a
 * handler object built on the activity. Every remaining type opens SelectFileActivity with the
 * type from convertTypeOf and returns the chosen paths to ToolFragment.handleToolClick with the
 * same ToolType.
 */
package com.cydafen.pdfscan.funclist.tabpdftool

import android.view.View
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.BaseActivity
import com.cydafen.pdfscan.common.ConvertType
import com.cydafen.pdfscan.common.Mode
import com.cydafen.pdfscan.funclist.filebrowser.selectfile.SelectFileActivity
import com.cydafen.pdfscan.funclist.photograph.CameraActivity
import com.cydafen.pdfscan.funclist.tabpdftool.adapter.ToolGridAdapter
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolType
import com.cydafen.pdfscan.funclist.talrotor.record.RecordActivity

/**
 * A click on a tool of a grid: picture, camera, OCR and translate tools start at once (pictures are picked
 * first), the PDF and file tools first let the user choose the file(s), then run through handleToolClick.
 */
internal class ToolFragmentCreateGridAdapterClosure(
    val fragment: ToolFragment,
    val adapter: ToolGridAdapter
) : BaseAdapter.OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        val entry = adapter.items[position]
        // A disabled entry swallows the click.
        if (!entry.enabled) return
        // requireActivity throws if the fragment is no longer attached when the click lands.
        val activity = fragment.requireActivity()
        when (entry.type) {
            ToolType.COMMON_TRANSLATE -> ToolFragment.startTranslate(fragment)
            ToolType.COMMON_OCR -> ToolFragment.startCommonOcr(fragment)
            ToolType.COMMON_EXCEL_OCR -> ToolFragment.startExcelOcr(fragment)
            ToolType.FileScan -> ToolFragment.startFileScan(fragment)
            ToolType.CertificateScan -> ToolFragment.openCertificateScan(fragment)
            ToolType.Img2LongPic -> ToolFragment.startImg2LongPic(fragment)
            ToolType.ImageSplit -> ToolFragment.startImgSplit(fragment)
            ToolType.ImgWaterMark -> ToolFragment.startImgWaterMark(fragment)
            ToolType.PrintPic -> ToolFragment.startPrintPic(fragment)
            // pickImages gets a count for each tool: 50 for ImageToPDF and ImageEdit, 20 for
            // Img2NordaFen and 1 for ImageSignedOrSealed. The cast requires the host to be a
            // BaseActivity.
            ToolType.ImageToPDF -> pickImages(activity, 50, ToolHelperHandleImage2PdfClosure(activity as BaseActivity))
            ToolType.Img2NordaFen -> pickImages(activity, 20, ToolHelperHandleNordaFenClosure(activity))
            ToolType.ImageEdit -> pickImages(activity, 50, ToolHelperHandleImageEditClosure(activity))
            ToolType.ImageSignedOrSealed -> pickImages(activity, 1, ToolHelperHandleImageSignedOrSealedClosure(activity))
            // Extracting a signature takes one new photo instead of picking one. The handler gets
            // an empty string and null beside the activity.
            ToolType.ExtractSignature -> CameraActivity.launch(
                activity, Mode.PictureMode.ONLY_TAKE_PIC_ONE,
                takePicResult = ToolHelperHandleExtractSignatureClosure(activity as BaseActivity, "", null)
            )
            ToolType.ConvertRecord -> RecordActivity.start(activity)
            ToolType.MORE_TOOL -> ToolActivity.launch(activity, 0)
            else -> SelectFileActivity.startActivity(activity, convertTypeOf(entry.type), null) { paths ->
                ToolFragment.handleToolClick(fragment, entry.type, paths)
            }
        }
    }

    /**
     * Maps a file tool to the selector's ConvertType. PDF2PIC and ToMultiImage both give
     * PDF_2_PIC, and any type not listed falls to PDF_FILE_OPERATE. For example, a Word2PDF click
     * opens the selector with WORD_2_PDF, and the chosen paths then go to handleToolClick with
     * Word2PDF.
     */
    private fun convertTypeOf(type: ToolType): ConvertType = when (type) {
        ToolType.Merge -> ConvertType.PDF_MERGE
        ToolType.Extract -> ConvertType.PDF_EXTRACT
        ToolType.PDF2Word -> ConvertType.PDF_2_WORD
        ToolType.PDF2Html -> ConvertType.PDF_2_HTML
        ToolType.PDF2TXT -> ConvertType.PDF_2_TXT
        ToolType.PDF2PPT -> ConvertType.PDF_2_PPT
        ToolType.PDF2Excel -> ConvertType.PDF_2_EXCEL
        ToolType.PDF2PIC, ToolType.ToMultiImage -> ConvertType.PDF_2_PIC
        ToolType.PDF2Epub -> ConvertType.PDF_2_EPUB
        ToolType.Word2PDF -> ConvertType.WORD_2_PDF
        ToolType.Txt2PDF -> ConvertType.TXT_2_PDF
        ToolType.Ppt2PDF -> ConvertType.PPT_2_PDF
        ToolType.Excel2PDF -> ConvertType.EXCEL_2_PDF
        ToolType.Html2PDF -> ConvertType.HTML_2_PDF
        ToolType.Epub2PDF -> ConvertType.EPUB_2_PDF
        ToolType.CAD2PDF -> ConvertType.CAD_2_PDF
        else -> ConvertType.PDF_FILE_OPERATE
    }
}
