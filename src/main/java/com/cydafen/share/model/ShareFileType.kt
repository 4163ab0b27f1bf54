package com.cydafen.share.model

/** Kind of a shared file, taken from its extension. */
enum class ShareFileType {
    PDF,
    WORD,
    PPT,
    EXCEL,
    TXT,
    APK,
    UNKNOWN,
}
