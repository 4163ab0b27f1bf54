/*
 * Holds the fixed catalog of tools for the PDF tool tab as six shared lists of ToolEntry values,
 * grouped as common, PDF export, conversion to PDF, image, PDF editing and printing. Each entry
 * pairs a label string, a ToolType and a list of ToolIcon drawables, and some entries also pass
 * trailing integer arguments. All lists live in the companion object, so they are built once, when
 * the class is first initialized, and every reader shares the same list objects. Labels are looked
 * up through AppUtil.getContext() during that build, so a context must be reachable before
 * anything touches these lists.
 */
package com.cydafen.pdfscan.funclist.tabpdftool.vm

import androidx.lifecycle.ViewModel
import app.util.AppInfo as AppUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolEntry
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolIcon
import com.cydafen.pdfscan.funclist.tabpdftool.bean.ToolType

/**
 * The ViewModel keeps no instance state. Every instance reads the same companion lists, so
 * creating or clearing one leaves the catalog untouched.
 */
class HomeToolViewModel : ViewModel() {

    /**
     * These properties are initialized in declaration order when HomeToolViewModel is first
     * initialized by the JVM. Each label is stored as a plain String resolved at that moment, so
     * it keeps that text even if resources or locale change later.
     */
    companion object {
        @JvmField
        val commonTools = mutableListOf(
            ToolEntry(
                AppUtil.getContext().getString(R.string.translate),
                ToolType.COMMON_TRANSLATE,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_tool_flag_new,
                        R.drawable.sel_mt_pdftool_img_translate,
                        R.color.mt_f4,
                    )
                ), 3
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.common_ocr),
                ToolType.COMMON_OCR,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_tool_flag_new,
                        R.drawable.sel_mt_pdftool_img_ocr,
                    )
                ), 3
            )
        )

        /**
         * Each export entry carries two icons, with the PDF icon first and the target format's
         * icon second. Each entry also passes 3, 2 as trailing arguments, and the second ToolIcon
         * argument is -1 throughout this group.
         */
        @JvmField
        val pdfExportTools = mutableListOf(
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_to_pic),
                ToolType.PDF2PIC,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_pdf_icon,
                        -1
                    ),
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_img_icon,
                        -1
                    )
                ), 3, 2
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_to_txt),
                ToolType.PDF2TXT,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_pdf_icon,
                        -1
                    ),
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_txt_icon,
                        -1
                    )
                ), 3, 2
            )
        )

        /**
         * These entries have the same shape as pdfExportTools but reverse the icon order: the
         * source format's icon comes first and the PDF icon second, following the conversion
         * direction in each ToolType name. The trailing 3, 2 arguments match the export group.
         */
        @JvmField
        val toPdfTools = mutableListOf(
            ToolEntry(
                AppUtil.getContext().getString(R.string.image_to_pdf),
                ToolType.ImageToPDF,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_img_icon,
                        -1
                    ),
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_pdf_icon,
                        -1
                    )
                ), 3, 2
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.txt_to_pdf),
                ToolType.Txt2PDF,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_txt_icon,
                        -1
                    ),
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_pdf_icon,
                        -1
                    )
                ), 3, 2
            ),
        )

        /**
         * All seven entries have a single icon and no trailing integers, so ToolEntry's defaults
         * fill those slots. Img2LongPic reuses the PDF splice drawable from pdfEditTools'
         * ToLongImage entry, and ExtractSignature reuses the signature drawable from the Signature
         * entry. Changing either drawable therefore changes the icon in both groups.
         */
        @JvmField
        val imageTools = mutableListOf(
            ToolEntry(
                AppUtil.getContext().getString(R.string.img_watermark),
                ToolType.ImgWaterMark,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_img_water_icon,
                        -1,
                    )
                )
            ),

            ToolEntry(
                AppUtil.getContext().getString(R.string.splice_pic),
                ToolType.Img2NordaFen,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_img_splice_icon,
                        -1,
                    )
                )
            ),

            ToolEntry(
                AppUtil.getContext().getString(R.string.img_2_long_pic),
                ToolType.Img2LongPic,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_pdf_splice_icon,
                        -1,
                    )
                )
            ),

            ToolEntry(
                AppUtil.getContext().getString(R.string.split_image),
                ToolType.ImageSplit,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_img_split_icon,
                        -1,
                    )
                )
            ),

            ToolEntry(
                AppUtil.getContext().getString(R.string.image_edit),
                ToolType.ImageEdit,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_img_edit_icon,
                        -1,
                    )
                )
            ),

            ToolEntry(
                AppUtil.getContext().getString(R.string.image_signed_or_sealed),
                ToolType.ImageSignedOrSealed,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_img_sign_icon,
                        -1,
                    )
                )
            ),

            ToolEntry(
                AppUtil.getContext().getString(R.string.image_extract_signature),
                ToolType.ExtractSignature,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_sign_icon,
                        -1,
                    )
                )
            ),
        )

        /**
         * All nine entries have one icon each. SPLIT is the only entry outside commonTools whose
         * second ToolIcon argument is a drawable rather than -1. Encrypt's trailing comma after
         * its icon list adds no extra argument, so it uses the same defaults as the other entries
         * here.
         */
        @JvmField
        val pdfEditTools = mutableListOf(
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_signature),
                ToolType.Signature,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_sign_icon,
                        -1
                    )
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_add_watermark),
                ToolType.Watermark,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_watermark_icon,
                        -1
                    )
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_to_one_imge),
                ToolType.ToLongImage,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_pdf_splice_icon,
                        -1
                    )
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_compress),
                ToolType.Compress,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_compress_icon,
                        -1
                    )
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_merge),
                ToolType.Merge,
                arrayListOf(
                    ToolIcon(R.drawable.sel_mt_pdftool_merge_icon, -1)
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_split),
                ToolType.SPLIT,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdf_tool_split,
                        R.drawable.sel_mt_pdftool_split_icon
                    )
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_extract),
                ToolType.Extract,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_extract_icon,
                        -1
                    )
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_adjust_page),
                ToolType.AdjustPage,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_adjust_icon,
                        -1
                    )
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.pdf_encrypt),
                ToolType.Encrypt,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_encrypt_icon,
                        -1
                    )
                ),
            )
        )

        /**
         * All three entries have a single icon, with -1 as the second ToolIcon argument and no
         * trailing integers, the same shape as the imageTools and pdfEditTools entries.
         */
        @JvmField
        val printTools = mutableListOf(
            ToolEntry(
                AppUtil.getContext().getString(R.string.common_pdf_print),
                ToolType.PrintPDF,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_print_pdf,
                        -1
                    )
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.common_pic_print),
                ToolType.PrintPic,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_print_img,
                        -1
                    )
                )
            ),
            ToolEntry(
                AppUtil.getContext().getString(R.string.access_from_pc),
                ToolType.AccessFromPC,
                arrayListOf(
                    ToolIcon(
                        R.drawable.sel_mt_pdftool_transfer,
                        -1
                    )
                )
            )
        )
    }
}
