/*
 * Lists the three scaling modes a caller can choose for an image.
 */
package com.cydafen.commonlib.imgloader

enum class ScaleType {
    NONE,
    CENTER_CROP,
    FIT_CENTER,
}
