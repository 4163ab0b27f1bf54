/*
 * Holds a card template's pixel size and physical size in millimetres, and D300 supplies lazily
 * created presets.
 */
package com.cydafen.pdfscan.common

/**
 * 卡片证件模板数据类
 */
data class CardModel(
    var width: Int = 0,
    var height: Int = 0,
    val physicalW: Float = 0f,
    val physicalH: Float = 0f
) {
    init {
        // With width 0, both pixel sizes come from millimetres at 300 dpi, rounded: 143 mm gives
        // 143/25.4*300+0.5 = 1689.48, so 1689. A passed height is overwritten.
        if (width == 0) {
            width = (physicalW / 25.4f * 300f + .5f).toInt()
            height = (physicalH / 25.4f * 300f + .5f).toInt()
        }
    }

    object D300 {
        val IDCard by lazy { CardModel(1011, 638, 85.6f, 53.98f) }
        val BankCard by lazy { CardModel(1011, 638, 85.6f, 53.98f) }
        val Single_Card by lazy { CardModel(1011, 638, 85.6f, 53.98f) }
        val AccountBookCard by lazy { CardModel(physicalW = 143f, physicalH = 105f) }  //户口本
        val StudentCard by lazy { CardModel(physicalW = 100f, physicalH = 70f) } //学生证
        val DriverCard by lazy { CardModel(physicalW = 88f, physicalH = 60f) }
        val PassportCard by lazy { CardModel(physicalW = 125f, physicalH = 88f) }  //护照
        /**
         * Pixels only, so physicalW and physicalH stay 0.
         */
        val DefaultCard by lazy { CardModel(1590, 2250) }
        val FangchanZheng by lazy { CardModel(physicalW = 167f, physicalH = 239f) }  //房产证
    }
}
