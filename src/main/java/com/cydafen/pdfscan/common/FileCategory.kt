/*
 * Nine file groups: ALL, seven document kinds and Other.
 */
package com.cydafen.pdfscan.common

enum class FileCategory {
    ALL,
    PDF,
    Word,
    Excel,
    Ppt,
    Txt,
    Epub,
    HTML,
    Other
}
