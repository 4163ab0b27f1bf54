/*
 * Maps each FileType to a fixed set of settings: a flags bitmask, whether the type is visible,
 * whether it is editable, optional drawable and string resources, and whether it is marked recent.
 * A read-only table in the companion holds one prepared entry per registered type, and forType is
 * the only reader of that table. When a type is missing from the table, forType builds a default
 * instead, choosing one of two presets by whether the type's numeric value is even or odd. Nothing
 * changes once the table is built, so lookups can happen in any order and from any caller.
 */
package app.file.io

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.datarepo.filecore.FileType

/**
 * Holds the settings for one type; every stored field is a val, so an instance never changes after
 * construction. visible and editable must be passed explicitly. labelRes is null for types without
 * a label, and recent defaults to false, so leaving it out means the type is not marked recent.
 * The flags value is a plain Int used as a bitmask; its bit meanings are not defined here, and the
 * table below uses only the patterns 14, 65535 and 1.
 */
class FileTypeConfig(
        type: FileType,
        val flags: Int, // 拥有的功能
        val visible: Boolean, // 是否显示
        val editable: Boolean,
        @DrawableRes placeholderRes: Int? = null, // 占位符用的drawable
        @StringRes val labelRes: Int? = null,
        val recent: Boolean = false // 是否参与自选菜单
) {
    /**
     * The companion is the only place in this file that creates FileTypeConfig instances. Callers
     * reach the settings as FileTypeConfig.forType(type) without needing an instance. The table is
     * built once, when the companion is first initialized, and is shared by every later call.
     * Because mapOf builds a read-only map and each value is immutable, callers that receive a
     * registered config cannot change the settings other callers see.
     */
    companion object {


        /**
         * The table holds 40 entries. In flags, 8 or 4 or 2 evaluates to 14 (binary 1110, bit 0
         * clear) and 0xFFFF to 65535 (low 16 bits set); only CATEGORY_ID_CARD uses 1. Every entry
         * with visible = true also has flags 14, editable = true and recent = true. Each entry
         * passes the same FileType as map key and as type argument, so keep the two in step when
         * adding one. mapOf keeps the last value for a repeated key, so a second entry for an
         * existing type would replace the earlier one without any error.
         */
        private val configByType = mapOf(

                FileType.NORMAL to FileTypeConfig(
                        type = FileType.NORMAL,
                        flags = 0xFFFF,
                        visible = false,
                        editable = false,
                        placeholderRes = R.drawable.file_icon
                ),
                // 证件照
                FileType.ID_CARD to FileTypeConfig(
                        type = FileType.ID_CARD,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module3
                ),
                // 户口页
                FileType.HOUSEHOLD to FileTypeConfig(
                        type = FileType.HOUSEHOLD,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module5
                ),

                FileType.CATEGORY_NORMAL to FileTypeConfig(
                        type = FileType.CATEGORY_NORMAL,
                        flags = 0xFFFF,
                        visible = false,
                        editable = false,
                        placeholderRes = R.drawable.file_icon,
                        recent = false
                ),
                FileType.CATEGORY_HOUSEHOLD to FileTypeConfig(
                        type = FileType.CATEGORY_HOUSEHOLD,
                        flags = 0xFFFF,
                        visible = false,
                        editable = false,
                        recent = false,
                        labelRes = R.string.creator_module5,
                        placeholderRes = R.drawable.file_icon
                ),
                FileType.CATEGORY_ID_CARD to FileTypeConfig(
                        type = FileType.CATEGORY_ID_CARD,
                        flags = 1,
                        visible = false,
                        editable = false,
                        recent = false,
                        labelRes = R.string.creator_module3,
                        placeholderRes = R.drawable.file_icon
                ),
                FileType.JUST_ARCHIVE to FileTypeConfig(
                        type = FileType.JUST_ARCHIVE,
                        flags = 8 or 4 or 2,
                        visible = false,
                        editable = true,
                        recent = true,
                        placeholderRes = R.drawable.file_icon
                ),
                // 我的相册
                FileType.PHOTO to FileTypeConfig(
                        type = FileType.PHOTO,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module8,
                        placeholderRes = R.drawable.file_icon
                ),
                // 发票
                FileType.RECEIPT to FileTypeConfig(
                        type = FileType.RECEIPT,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module12,
                        placeholderRes = R.drawable.file_icon
                ),
                // 合同
                FileType.CONTRACT to FileTypeConfig(
                        type = FileType.CONTRACT,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module14,
                        placeholderRes = R.drawable.file_icon
                ),
                // 书籍古籍
                FileType.MANUSCRIPTS to FileTypeConfig(
                        type = FileType.MANUSCRIPTS,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module15,
                        placeholderRes = R.drawable.file_icon
                ),
                // 相片白板
                FileType.WHITE_BOARD to FileTypeConfig(
                        type = FileType.WHITE_BOARD,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module25,
                        placeholderRes = R.drawable.file_icon
                ),
                // 信用卡
                FileType.CREDIT_CARD to FileTypeConfig(
                        type = FileType.CREDIT_CARD,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module16,
                        placeholderRes = R.drawable.file_icon
                ),
                // 单证
                FileType.SINGLE_CARD to FileTypeConfig(
                        type = FileType.SINGLE_CARD,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module34,
                        placeholderRes = R.drawable.file_icon
                ),
                // 驾驶证
                FileType.DRIVER_ID to FileTypeConfig(
                        type = FileType.DRIVER_ID,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module17,
                        placeholderRes = R.drawable.file_icon
                ),
                // 教材
                FileType.TEXTBOOK to FileTypeConfig(
                        type = FileType.TEXTBOOK,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module40,
                        placeholderRes = R.drawable.file_icon
                ),
                // 获奖证书
                FileType.AWARD_PAPER to FileTypeConfig(
                        type = FileType.AWARD_PAPER,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module10,
                        placeholderRes = R.drawable.file_icon
                ),
                // 笔记
                FileType.DAILY_NOTE to FileTypeConfig(
                        type = FileType.DAILY_NOTE,
                        flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module6,
                        placeholderRes = R.drawable.file_icon
                ),
                FileType.NOTE to FileTypeConfig(
                        type = FileType.NOTE, flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module38,
                        placeholderRes = R.drawable.file_icon
                ),
                // 黑板
                FileType.BLACK_BOARD to FileTypeConfig(
                        type = FileType.BLACK_BOARD, flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module9,
                        placeholderRes = R.drawable.file_icon
                ),
                // 美术作品
                FileType.FINE_ARTS to FileTypeConfig(
                        type = FileType.FINE_ARTS, flags = 8 or 4 or 2,
                        visible = true,
                        editable = true,
                        recent = true,
                        labelRes = R.string.creator_module18,
                        placeholderRes = R.drawable.file_icon
                ),
                // 营业执照
                FileType.BUSINESS_LICENSE to FileTypeConfig(
                        type = FileType.BUSINESS_LICENSE, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module19,
                        placeholderRes = R.drawable.file_icon
                ),
                // 名片
                FileType.BUSINESS_CARD to FileTypeConfig(
                        type = FileType.BUSINESS_CARD, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module7,
                        placeholderRes = R.drawable.file_icon),
                // 素材
                FileType.MATERIALS to FileTypeConfig(
                        type = FileType.MATERIALS, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module43,
                        placeholderRes = R.drawable.file_icon),
                // 翻译
                FileType.TRANSLATE_OCR to FileTypeConfig(
                        type = FileType.TRANSLATE_OCR, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module44,
                        placeholderRes = R.drawable.file_icon),
                // 表格
                FileType.EXCEL_OCR to FileTypeConfig(
                        type = FileType.EXCEL_OCR, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module45,
                        placeholderRes = R.drawable.file_icon),
                // PDF转图片
                FileType.PDF_2_PIC to FileTypeConfig(
                        type = FileType.PDF_2_PIC, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.doc_2_pic,
                        placeholderRes = R.drawable.file_icon),
                // PDF转长图
                FileType.PDF_2_LONG_PIC to FileTypeConfig(
                        type = FileType.PDF_2_LONG_PIC, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.doc_2_long_pic,
                        placeholderRes = R.drawable.file_icon),
                // OCR
                FileType.OCR to FileTypeConfig(
                        type = FileType.OCR, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module46,
                        placeholderRes = R.drawable.file_icon),
                // 合并PDF
                FileType.PDF_MERGE to FileTypeConfig(
                        type = FileType.PDF_MERGE, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.pdf_merge_xxx,
                        placeholderRes = R.drawable.file_icon),
                // 拆分pdf
                FileType.PDF_EXTRACT to FileTypeConfig(
                        type = FileType.PDF_EXTRACT, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.pdf_extract_xxx,
                        placeholderRes = R.drawable.file_icon),
                // 学生证
                FileType.STUDENT_CARD to FileTypeConfig(
                        type = FileType.STUDENT_CARD, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module36,
                        placeholderRes = R.drawable.file_icon),

                // 护照
                FileType.PASSPORT to FileTypeConfig(
                        type = FileType.PASSPORT, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module33,
                        placeholderRes = R.drawable.file_icon),
                // 图片编辑
                FileType.IMAGE_EDIT to FileTypeConfig(
                        type = FileType.IMAGE_EDIT, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.image_edit_text,
                        placeholderRes = R.drawable.file_icon),
                // 签名取材 - 签名制作
                FileType.IMAGE_SIGNED to FileTypeConfig(
                        type = FileType.IMAGE_SIGNED, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.sign_manage_signed_text,
                        placeholderRes = R.drawable.file_icon),
                // 签名取材 - 签名抠图
                FileType.EXTRACT_SIGNATURE to FileTypeConfig(
                        type = FileType.EXTRACT_SIGNATURE, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.sign_manage_ex_img_text,
                        placeholderRes = R.drawable.file_icon),
                // 班级课程表
                FileType.CLASS_SCHEDULE to FileTypeConfig(
                        type = FileType.CLASS_SCHEDULE, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true, labelRes = R.string.creator_module6, placeholderRes = R.drawable.file_icon),
                // 房产证
                FileType.FANGCHAN_ZHENG to FileTypeConfig(
                        type = FileType.FANGCHAN_ZHENG, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module42,
                        placeholderRes = R.drawable.file_icon),
                // 其他
                FileType.FILE_SCAN_OTHER to FileTypeConfig(
                        type = FileType.FILE_SCAN_OTHER, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.creator_module22,
                        placeholderRes = R.drawable.file_icon),

                // pdf去手写
                FileType.DOC_RM_HANDWRITING to FileTypeConfig(
                        type = FileType.DOC_RM_HANDWRITING, flags = 8 or 4 or 2,
                        visible = true, editable = true, recent = true,
                        labelRes = R.string.rm_handwriting_title,
                        placeholderRes = R.drawable.file_icon)
        )


        /**
         * A registered type returns its shared instance from the table, so repeated calls give the
         * same object. An unregistered type gets a new instance on every call, and because this is
         * a plain class rather than a data class, two such results are not equal even for the same
         * type. The parity test uses Kotlin's %, whose result takes the sign of the left operand.
         * For example, 6 gives 0 and takes the even branch, while 7 gives 1, -3 gives -1 and -4
         * gives 0. This means negative odd values still fall to the odd branch.
         */
        fun forType(type: FileType): FileTypeConfig {
            // 未登记的类型：偶数值为分类
            return configByType[type] ?: if (type.value % 2 == 0) {
                // The even preset has the same values as the NORMAL and CATEGORY_NORMAL entries:
                // flags 65535, not visible, not editable, not recent, the file_icon placeholder
                // and a null labelRes. CATEGORY_HOUSEHOLD differs from it only by having a label.
                // For example, an unregistered type with value 10 gets this preset because 10 % 2
                // == 0.
                FileTypeConfig(type = type, flags = 0xFFFF, visible = false, editable = false,
                        recent = false, placeholderRes = R.drawable.file_icon)
            } else {
                // The odd preset has the same values as the JUST_ARCHIVE entry: flags 14, not
                // visible but editable and recent, with the file_icon placeholder. Its labelRes is
                // null, so any caller that shows the label must handle a missing string resource.
                // For example, an unregistered type with value 11 gets this preset because 11 % 2
                // is 1.
                FileTypeConfig(type = type, flags = 8 or 4 or 2, visible = false, editable = true,
                        recent = true, placeholderRes = R.drawable.file_icon)
            }
        }
    }
}
