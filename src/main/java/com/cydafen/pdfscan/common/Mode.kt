/*
 * Translates between camera capture modes, the app's picture modes, stored file types and
 * watermark card types through fixed lookup tables in one singleton. Forward lookups read
 * immutable maps and fall back to a default enum when a key is absent, so callers never get null.
 * The two reverse lookups fill a mutable ArrayMap on first call by inverting a forward map, and
 * later calls reuse it. The boolean helpers group modes or card types into families by plain
 * equality checks.
 */
package com.cydafen.pdfscan.common

import android.util.ArrayMap
import com.cydafen.camera.bean.CameraPicMode
import com.cydafen.pdfscan.datarepo.filecore.FileType
import com.cydafen.pdfscan.funclist.watermask.generator.BitmapGeneratorFactory.CardType

/**
 * A singleton, so the lazily built reverse tables are shared by every caller.
 */
object Mode {

    enum class PictureFrom { HOME_TAB, DOC_EDIT }

    enum class PictureGetType {
        PHOTO_ALBUM, CAMERA, FILE_SYS
    } // 文档照片获取来源：系统相册，照相机，系统文件选择器

    /**
     * NONE, ID_CARD_FRONT, ID_CARD_BACK and BOOK_SCAN appear in none of the tables below, so every
     * lookup keyed on them returns that lookup's fallback.
     */
    enum class PictureMode {
        NONE,
        DEFAULT,//默认模式，自动分类
        CATEGORY_CERTIFICATE_SCAN,// 证件扫描（模式分类专用），用于区分模式分类tab与文件直接扫描tab
        CATEGORY_FILE_SCAN,// 文件扫描（模式分类专用），用于区分模式分类tab与文件直接扫描tab,
        ID_CARD,//身份证
        ACCOUNT_BOOK,//账本、簿
        FILE_SCAN,//文件扫描
        BANK_CARD,//银行卡
        SINGLE_CARD,//单卡、证件照带个人信息
        PASSPORT,//护照
        BUSINESS_LICENSE,//营业执照
        OCR,//识别文档
        DRIVER_LICENSE,//驾驶证
        RECEIPT,//收据
        PHOTO_MOVIE_TICKET,//照片、电影票
        BUSINESS_CARD,//名片
        MATERIALS,//资料
        CONTRACT,//合同
        DESIGN,//设计
        BRAINSTORMING,//头脑风暴
        TEACHING,//教学资料
        NOTES,//笔记
        BLACKBOARD,//板书
        CERTIFICATE,//证书、奖状
        CLASS_SCHEDULE,//课程表
        ART_PAINTING,//美术、绘画
        DIARY_DRAFT,//日记、草稿
        TRANSLATE_OCR,//查外文
        EXCEL_OCR,//识别表格、发票
        ONLY_TAKE_PIC_ONE,//仅拍照（单张），不进入编辑页
        ONLY_TAKE_PIC_MULTI,//仅拍照（多张），不进入编辑页
        ADD_SIGN,//添加盖章
        PDF_MERGE,// 文件合并
        PDF_EXTRACT,// 文件提取
        STUDENT_CARD,// 学生证
        FANGCHAN_ZHENG,// 房产证
        FILE_SCAN_OTHER, // 文件扫描，相册导入导入等
        DOC_RM_HANDWRITING, // 去手写
        ID_CARD_FRONT,
        ID_CARD_BACK,
        BOOK_SCAN,

    }

    /**
     * Keys and values share names one for one; this table also feeds the reverse lookup in
     * pictureModeToCameraMode, and a CameraPicMode left out here becomes FILE_SCAN in
     * cameraPicModeToPictureMode.
     */
    val cameraToPictureModes = mapOf<CameraPicMode, PictureMode>(
        CameraPicMode.DEFAULT to PictureMode.DEFAULT,
        CameraPicMode.CATEGORY_CERTIFICATE_SCAN to PictureMode.CATEGORY_CERTIFICATE_SCAN,
        CameraPicMode.CATEGORY_FILE_SCAN to PictureMode.CATEGORY_FILE_SCAN,

        CameraPicMode.ID_CARD to PictureMode.ID_CARD,
        CameraPicMode.ACCOUNT_BOOK to PictureMode.ACCOUNT_BOOK,
        CameraPicMode.BANK_CARD to PictureMode.BANK_CARD,
        CameraPicMode.SINGLE_CARD to PictureMode.SINGLE_CARD,
        CameraPicMode.PASSPORT to PictureMode.PASSPORT,
        CameraPicMode.FILE_SCAN to PictureMode.FILE_SCAN,
        CameraPicMode.BUSINESS_LICENSE to PictureMode.BUSINESS_LICENSE,
        CameraPicMode.OCR to PictureMode.OCR,
        CameraPicMode.DRIVER_LICENSE to PictureMode.DRIVER_LICENSE,
        CameraPicMode.RECEIPT to PictureMode.RECEIPT,
        CameraPicMode.PHOTO_MOVIE_TICKET to PictureMode.PHOTO_MOVIE_TICKET,
        CameraPicMode.BUSINESS_CARD to PictureMode.BUSINESS_CARD,
        CameraPicMode.MATERIALS to PictureMode.MATERIALS,
        CameraPicMode.CONTRACT to PictureMode.CONTRACT,
        CameraPicMode.DESIGN to PictureMode.DESIGN,
        CameraPicMode.BRAINSTORMING to PictureMode.BRAINSTORMING,
        CameraPicMode.TEACHING to PictureMode.TEACHING,
        CameraPicMode.NOTES to PictureMode.NOTES,
        CameraPicMode.BLACKBOARD to PictureMode.BLACKBOARD,
        CameraPicMode.CERTIFICATE to PictureMode.CERTIFICATE,
        CameraPicMode.CLASS_SCHEDULE to PictureMode.CLASS_SCHEDULE,
        CameraPicMode.ART_PAINTING to PictureMode.ART_PAINTING,
        CameraPicMode.DIARY_DRAFT to PictureMode.DIARY_DRAFT,
        CameraPicMode.TRANSLATE_OCR to PictureMode.TRANSLATE_OCR,
        CameraPicMode.EXCEL_OCR to PictureMode.EXCEL_OCR,
        CameraPicMode.ONLY_TAKE_PIC_ONE to PictureMode.ONLY_TAKE_PIC_ONE,
        CameraPicMode.ADD_SIGN to PictureMode.ADD_SIGN,
        CameraPicMode.ONLY_TAKE_PIC_MULTI to PictureMode.ONLY_TAKE_PIC_MULTI,
        CameraPicMode.PDF_MERGE to PictureMode.PDF_MERGE,
        CameraPicMode.PDF_EXTRACT to PictureMode.PDF_EXTRACT,
        CameraPicMode.STUDENT_CARD to PictureMode.STUDENT_CARD,
        CameraPicMode.FANGCHAN_ZHENG to PictureMode.FANGCHAN_ZHENG,
        CameraPicMode.FILE_SCAN_OTHER to PictureMode.FILE_SCAN_OTHER,
        CameraPicMode.DOC_RM_HANDWRITING to PictureMode.DOC_RM_HANDWRITING
    )

    /**
     * Names differ between the enums, e.g. ACCOUNT_BOOK is stored as HOUSEHOLD and BANK_CARD as
     * CREDIT_CARD. Modes left out, such as DEFAULT, the CATEGORY_ modes, ADD_SIGN and the
     * ONLY_TAKE_PIC modes, fall back to JUST_ARCHIVE, the same type FILE_SCAN maps to.
     */
    val pictureToFileTypes = mapOf<PictureMode, FileType>(
        PictureMode.ID_CARD to FileType.ID_CARD,
        PictureMode.ACCOUNT_BOOK to FileType.HOUSEHOLD,
        PictureMode.BANK_CARD to FileType.CREDIT_CARD,
        PictureMode.SINGLE_CARD to FileType.SINGLE_CARD,
        PictureMode.PASSPORT to FileType.PASSPORT,
        PictureMode.FILE_SCAN to FileType.JUST_ARCHIVE,
        PictureMode.BUSINESS_LICENSE to FileType.BUSINESS_LICENSE,
        PictureMode.OCR to FileType.OCR,
        PictureMode.DRIVER_LICENSE to FileType.DRIVER_ID,
        PictureMode.RECEIPT to FileType.RECEIPT,
        PictureMode.PHOTO_MOVIE_TICKET to FileType.PHOTO,
        PictureMode.BUSINESS_CARD to FileType.BUSINESS_CARD,
        PictureMode.MATERIALS to FileType.MATERIALS,
        PictureMode.CONTRACT to FileType.CONTRACT,
        PictureMode.DESIGN to FileType.MANUSCRIPTS,
        PictureMode.BRAINSTORMING to FileType.WHITE_BOARD,
        PictureMode.TEACHING to FileType.TEXTBOOK,
        PictureMode.NOTES to FileType.NOTE,
        PictureMode.BLACKBOARD to FileType.BLACK_BOARD,
        PictureMode.CERTIFICATE to FileType.AWARD_PAPER,
        PictureMode.CLASS_SCHEDULE to FileType.CLASS_SCHEDULE,
        PictureMode.ART_PAINTING to FileType.FINE_ARTS,
        PictureMode.DIARY_DRAFT to FileType.DAILY_NOTE,
        PictureMode.TRANSLATE_OCR to FileType.TRANSLATE_OCR,
        PictureMode.EXCEL_OCR to FileType.EXCEL_OCR,
        PictureMode.PDF_MERGE to FileType.PDF_MERGE,
        PictureMode.PDF_EXTRACT to FileType.PDF_EXTRACT,
        PictureMode.STUDENT_CARD to FileType.STUDENT_CARD,
        PictureMode.FANGCHAN_ZHENG to FileType.FANGCHAN_ZHENG,
        PictureMode.FILE_SCAN_OTHER to FileType.FILE_SCAN_OTHER,
        PictureMode.DOC_RM_HANDWRITING to FileType.DOC_RM_HANDWRITING
    )

    /**
     * Only card-like modes are listed; every other mode resolves to CardType.DEFAULT in
     * pictureModeToCardType.
     */
    val pictureToCardTypes = mapOf<PictureMode, CardType>(
        PictureMode.ID_CARD to CardType.ID_CARD,
        PictureMode.BANK_CARD to CardType.BANK_CARD,
        PictureMode.SINGLE_CARD to CardType.SINGLE_CARD,
        PictureMode.ACCOUNT_BOOK to CardType.ACCOUNT_BOOK,
        PictureMode.STUDENT_CARD to CardType.STUDENT_CARD,
        PictureMode.FANGCHAN_ZHENG to CardType.FANGCHAN_ZHENG,
        PictureMode.DRIVER_LICENSE to CardType.DRIVER_LICENSE,
        PictureMode.PASSPORT to CardType.PASSPORT
    )

    /**
     * Example: ONLY_TAKE_PIC_ONE has no entry, so it yields JUST_ARCHIVE; reading that back
     * through fileTypeToPictureMode gives FILE_SCAN, so the round trip does not return the
     * starting mode.
     */
    fun pictureModeToFileType(pictureMode: PictureMode) =
        pictureToFileTypes[pictureMode] ?: FileType.JUST_ARCHIVE

    // 反向映射，首次使用时填充
    val pictureToCameraModes = ArrayMap<PictureMode, CameraPicMode>()
    fun pictureModeToCameraMode(pictureMode: PictureMode): CameraPicMode {
        // The fill runs only while the map is empty, so the first call inverts
        // cameraToPictureModes and later calls are plain lookups; any entry already present skips
        // the fill.
        if (pictureToCameraModes.isEmpty()) {
            for (it in cameraToPictureModes) {
                pictureToCameraModes[it.value] = it.key
            }
        }
        // Picture modes with no camera counterpart, e.g. NONE or BOOK_SCAN, come back as
        // CameraPicMode.FILE_SCAN.
        return pictureToCameraModes[pictureMode] ?: CameraPicMode.FILE_SCAN
    }

    fun pictureModeToCardType(pictureMode: PictureMode): CardType =
        pictureToCardTypes[pictureMode] ?: CardType.DEFAULT

    /**
     * Of the eight card types listed in pictureToCardTypes, five count here; SINGLE_CARD,
     * STUDENT_CARD and FANGCHAN_ZHENG do not.
     */
    fun isIdLikeCardType(cardType: CardType): Boolean {
        return cardType == CardType.ID_CARD
                || cardType == CardType.BANK_CARD
                || cardType == CardType.ACCOUNT_BOOK
                || cardType == CardType.DRIVER_LICENSE
                || cardType == CardType.PASSPORT
    }

    // 反向映射，首次使用时填充
    val fileTypeToPictureModes = ArrayMap<FileType, PictureMode>()
    fun fileTypeToPictureMode(fileType: FileType): PictureMode {
        // Inverts pictureToFileTypes in insertion order; if two modes ever shared a file type the
        // later one would win, so the FileType values there must stay distinct for the reverse to
        // be exact.
        if (fileTypeToPictureModes.isEmpty()) {
            for (it in pictureToFileTypes) {
                fileTypeToPictureModes[it.value] = it.key
            }
        }
        // File types absent from the forward table resolve to FILE_SCAN, the same mode
        // JUST_ARCHIVE maps back to.
        return fileTypeToPictureModes[fileType] ?: PictureMode.FILE_SCAN
    }

    /**
     * ADD_SIGN counts as an only-take-picture mode alongside the single and multi shot modes.
     */
    fun isOnlyTakePicMode(cameraPicMode: CameraPicMode) =
        cameraPicMode == CameraPicMode.ONLY_TAKE_PIC_MULTI
                || cameraPicMode == CameraPicMode.ONLY_TAKE_PIC_ONE
                || cameraPicMode == CameraPicMode.ADD_SIGN

    /**
     * Unlisted camera modes become FILE_SCAN, matching the fallback in fileTypeToPictureMode.
     */
    fun cameraPicModeToPictureMode(cameraPicMode: CameraPicMode) =
        cameraToPictureModes[cameraPicMode] ?: PictureMode.FILE_SCAN

}
