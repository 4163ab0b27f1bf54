/*
 * Lists the document types, each with an integer code, as two parallel groups: CATEGORY_ entries
 * and plain entries that mostly pair with them by name. categoryType maps an entry to its category
 * by name, and findByValue maps a code back to an entry.
 */
package com.cydafen.pdfscan.datarepo.filecore

enum class FileType(val value: Int) {
    /**
     * Category entries use the even codes 2 to 72.
     */
    CATEGORY_NORMAL(2),
    CATEGORY_ID_CARD(4),
    CATEGORY_HOUSEHOLD(6),
    CATEGORY_PHOTO(8),
    CATEGORY_RECEIPT(10),
    CATEGORY_MATERIALS(12),
    CATEGORY_CONTRACT(14),
    CATEGORY_MANUSCRIPTS(16),
    CATEGORY_WHITE_BOARD(18),
    CATEGORY_CREDIT_CARD(20),
    CATEGORY_DRIVER_ID(22),
    CATEGORY_TEXTBOOK(24),
    CATEGORY_AWARD_PAPER(26),
    CATEGORY_DAILY_NOTE(28),
    CATEGORY_NOTE(30),
    CATEGORY_BLACK_BOARD(32),
    CATEGORY_FINE_ARTS(34),
    CATEGORY_BUSINESS_LICENSE(36),
    CATEGORY_OCR(38),
    CATEGORY_BUSINESS_CARD(40),
    CATEGORY_TRANSLATE_OCR(42),
    CATEGORY_EXCEL_OCR(44),
    CATEGORY_PDF_2_PIC(46),
    CATEGORY_PDF_MERGE(48),
    CATEGORY_PDF_EXTRACT(50),
    CATEGORY_PDF_2_LONG_PIC(52),
    CATEGORY_SINGLE_CARD(54),
    CATEGORY_PASSPORT(56),
    CATEGORY_STUDENT_CARD(58),
    CATEGORY_IMAGE_EDIT(60),
    CATEGORY_IMAGE_SIGNED(62),
    CATEGORY_EXTRACT_SIGNATURE(64),
    CATEGORY_CLASS_SCHEDULE(66),
    CATEGORY_FANGCHAN_ZHENG(68),
    CATEGORY_FILE_SCAN_OTHER(70),
    CATEGORY_DOC_RM_HANDWRITING(72),

    /**
     * Plain entries use the odd codes 1 to 73, so no two entries share a code. JUST_ARCHIVE has no
     * CATEGORY_ counterpart, so its categoryType is CATEGORY_NORMAL.
     */
    NORMAL(1),
    ID_CARD(3),
    HOUSEHOLD(5),
    JUST_ARCHIVE(7),
    PHOTO(9),
    RECEIPT(11),
    MATERIALS(13),
    CONTRACT(15),
    MANUSCRIPTS(17),
    WHITE_BOARD(19),
    CREDIT_CARD(21),
    DRIVER_ID(23),
    TEXTBOOK(25),
    AWARD_PAPER(27),
    DAILY_NOTE(29),
    NOTE(31),
    BLACK_BOARD(33),
    FINE_ARTS(35),
    BUSINESS_LICENSE(37),
    OCR(39),
    BUSINESS_CARD(41),
    TRANSLATE_OCR(43),
    EXCEL_OCR(45),
    PDF_2_PIC(47),
    PDF_MERGE(49),
    PDF_EXTRACT(51),
    PDF_2_LONG_PIC(53),
    SINGLE_CARD(55),
    PASSPORT(57),
    STUDENT_CARD(59),
    IMAGE_EDIT(61),
    IMAGE_SIGNED(63),
    EXTRACT_SIGNATURE(65),
    CLASS_SCHEDULE(67),
    FANGCHAN_ZHENG(69),
    FILE_SCAN_OTHER(71),
    DOC_RM_HANDWRITING(73);

    /**
     * categoryType is declared inside the companion, so callers need the companion in scope to use
     * it. TEXTBOOK gives CATEGORY_TEXTBOOK, and a CATEGORY_ entry such as CATEGORY_OCR gives
     * itself.
     */
    companion object {
        // the category (directory) type that holds files of this type; CATEGORY_NORMAL when there is none
        val FileType.categoryType: FileType
            get() = if (name.startsWith("CATEGORY_")) this else values().find { it.name == "CATEGORY_$name" } ?: CATEGORY_NORMAL

        /**
         * Uses a linear scan over all entries. Codes are unique, so the first match is the only
         * one, and a code such as 0 or 74 returns null.
         */
        fun findByValue(fileValue: Int): FileType? {
            for (type in values()) {
                if (fileValue == type.value) {
                    return type
                }
            }
            return null
        }
    }
}
