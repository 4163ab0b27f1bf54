/*
 * Five kinds of content a share request can carry, from files to a URL.
 */
package com.cydafen.share.model

enum class ShareType {
    IMAGE_ARCHIVE,
    FILE,
    OCR_FILE,
    OCR_RESULT,
    URL
}
