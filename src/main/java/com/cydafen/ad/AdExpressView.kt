/*
 * Shows a template native-express ad inside a vertical LinearLayout, with loading driven by
 * measurement. The placement id comes from the pos_id XML attribute or from setAdPosId. The first
 * measure at a new width with no ad data passes that width in dp as the accepted size and requests
 * ads. The listener then calls showExpressAd to render nativeAdData into this view.
 */
package com.cydafen.ad

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ad.express.AdExpressListener
import app.ad.express.template.KsExpressTemplate
import app.util.AppInfo
import com.cydafen.pdfscan.R
import com.ifmvo.valvano.core.helper.AdHelperNativeExpress
import com.ifmvo.valvano.core.utils.logi
import com.ifmvo.valvano.ks.provider.KsProvider
import com.cydafen.commonlib.util.DensityUtil

class AdExpressView@JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    LinearLayout(context,
        attr) {

    private var lastWidth = 0
    internal var nativeAdData: Any? = null
    private var adPosId = ""

    private val adHelper by lazy {
        // Built on first access, so it keeps whatever adPosId holds at that moment; calling
        // setAdPosId afterwards does not change an existing helper.
        AdHelperNativeExpress(context as Activity, adPosId, AdUtil.buildProviderRatio(), 1)
    }

    internal val logTag = "AdExpressView"

    init {
        orientation = LinearLayout.VERTICAL

        context.obtainStyledAttributes(attr, R.styleable.AdExpressStyle).run {

            val posId =
                this.getString(R.styleable.AdExpressStyle_pos_id)
                    ?: ""


            recycle()
            adPosId = posId
        }
    }


    fun showExpressAd(){
        if (!AdUtil.adEnabled || !AdUtil.interAdEnabled)return
        // Zero means no measure pass has happened yet, so there is no width to lay the ad out in.
        if (lastWidth == 0)return
        removeAllViews()
        AdHelperNativeExpress.show(nativeAdData, this, KsExpressTemplate())
        logi("模板信息流卡片广告展示", logTag)
        requestLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Acts only when the width changes: after a measure at 1080 px, later measures at 1080 px
        // do nothing, so nothing is reloaded or re-rendered until the width changes.
        if (lastWidth != width){
            lastWidth = width
            if (nativeAdData != null){
                //只需要在宽度有变化的时候更新广告布局即可
                showExpressAd()
            }else{
                val width2Height = 0
                if (AdUtil.adEnabled && AdUtil.interAdEnabled) {
                    var px = width
                    if (width2Height > 0){
                        px = width2Height
                    } else {
                        // 以 dp 为单位的可用宽度
                        px = DensityUtil.pxToDp(width.toFloat())
                    }

                    if (AppInfo.isKsEnabled()){
                        KsProvider.NativeExpress.setExpressViewAcceptedSize(px.toFloat(), 0f)
                    }

                    adHelper.getExpressList(AdExpressListener(this){
                        showExpressAd()
                    })
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setAdPosId(posId: String){
        adPosId = posId
    }

}
