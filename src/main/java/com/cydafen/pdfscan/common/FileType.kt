/*
 * Tells a folder entry apart from a file entry.
 */
package com.cydafen.pdfscan.common

enum class FileType {
    FOLDER, FILE
}
