/*
 * Chooses the watermark renderer and the CardModel for a captured card type. createBitmapGenerator
 * looks up the model through cardModelFor first and passes it only to the pair and paper
 * renderers, while the plain and single renderers take none. Both methods accept a null type and
 * fall back to a default for it.
 */
package com.cydafen.pdfscan.funclist.watermask.generator

import app.watermark.render.WatermarkRender
import app.watermark.render.card.PairCardRenderer
import app.watermark.render.card.PaperImageRenderer
import app.watermark.render.card.PlainImageRenderer
import app.watermark.render.card.SingleCardRenderer
import com.cydafen.pdfscan.common.CardModel

object BitmapGeneratorFactory {

    /**
     * Every constant is listed in createBitmapGenerator's when, so its else branch is reached only
     * by null.
     */
    enum class CardType {
        ID_CARD,            //身份证
        ACCOUNT_BOOK,       //户口本
        SINGLE_CARD,        // 单面证件
        BANK_CARD,          //银行卡
        DEFAULT,
        DEFAULT_IMG,        //文档矫正
        STUDENT_CARD,       //学生证
        DRIVER_LICENSE,     //驾驶证
        PASSPORT,           //护照
        FANGCHAN_ZHENG,     //房产证
    }

    /**
     * BANK_CARD, ID_CARD, ACCOUNT_BOOK, PASSPORT and DRIVER_LICENSE get PairCardRenderer.
     * SINGLE_CARD, STUDENT_CARD and FANGCHAN_ZHENG get PaperImageRenderer. DEFAULT_IMG gets
     * PlainImageRenderer, and DEFAULT and null get SingleCardRenderer.
     */
    @JvmStatic
    fun createBitmapGenerator(type: CardType?) : WatermarkRender {
        val model = cardModelFor(type)

        return when (type) {
            CardType.BANK_CARD -> PairCardRenderer(model)                                   //银行卡
            CardType.SINGLE_CARD -> PaperImageRenderer(model)                            //单页矫正
            CardType.DEFAULT_IMG -> PlainImageRenderer()                                       //普通拍照
            CardType.ID_CARD -> PairCardRenderer(model)                                    //身份证
            CardType.ACCOUNT_BOOK -> PairCardRenderer(model)                              //户口本
            CardType.DEFAULT -> SingleCardRenderer()                                //一寸照
            CardType.STUDENT_CARD -> PaperImageRenderer(model)                         //学生证
            CardType.PASSPORT -> PairCardRenderer(model)                                //护照
            CardType.DRIVER_LICENSE -> PairCardRenderer(model)                            //驾驶证
            // This is the only call that passes a second argument, false, to PaperImageRenderer;
            // the other paper cases use its one-argument form.
            CardType.FANGCHAN_ZHENG -> PaperImageRenderer(model, false)    //房产证
            else -> SingleCardRenderer()
        }
    }

    /**
     * Every type maps to a D300 model. DEFAULT, DEFAULT_IMG and null fall to IDCard, so
     * createBitmapGenerator computes a model for them even though their renderers take none.
     */
    @JvmStatic
    fun cardModelFor(type: CardType?): CardModel {
        return when(type) {
            CardType.ID_CARD -> CardModel.D300.IDCard
            CardType.ACCOUNT_BOOK -> CardModel.D300.AccountBookCard
            CardType.STUDENT_CARD -> CardModel.D300.StudentCard
            CardType.DRIVER_LICENSE -> CardModel.D300.DriverCard
            CardType.PASSPORT -> CardModel.D300.PassportCard
            CardType.FANGCHAN_ZHENG -> CardModel.D300.FangchanZheng
            CardType.BANK_CARD -> CardModel.D300.BankCard
            CardType.SINGLE_CARD -> CardModel.D300.Single_Card
            else -> CardModel.D300.IDCard
        }
    }
}
