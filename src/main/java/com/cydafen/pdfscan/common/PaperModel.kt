/*
 * Describes a page size in pixels at a given dpi, with A3 and A4 presets at 300 dpi that are built
 * on first use.
 */
package com.cydafen.pdfscan.common

data class PaperModel(val width: Int, val height: Int, val dpi: Int) {

    object D300 {
        val A3 by lazy { PaperModel(3506, 4959, 300) }

        val A4 by lazy {
            PaperModel(2479, 3508, 300) //A4200dpi约1654/2339，300dpi约2479/3508
        }
    }

}
