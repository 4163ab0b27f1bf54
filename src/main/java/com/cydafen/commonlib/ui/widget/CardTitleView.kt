/*
 * A title row built from an inflated layout: the constructor inflates it into this view, reads the
 * card_title attribute, looks up the title text, more text and arrow views, and shows the title.
 */
package com.cydafen.commonlib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cydafen.commonlib.R.layout as AppLayouts
import com.cydafen.commonlib.R.styleable as AppStyleables
import app.res2.ViewIds

class CardTitleView : RelativeLayout {
    constructor(context: Context) : this(context, null)
    /**
     * Order matters: the lookups need the inflated layout, and setTitleText needs titleTv
     * assigned.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(AppLayouts.common_card_title, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, AppStyleables.CardTitleStyle)
        val title = typedArray.getString(AppStyleables.CardTitleStyle_card_title)
        typedArray.recycle()

        titleTv = findViewById(ViewIds.card_title_text)
        moreTv = findViewById(ViewIds.card_title_more)
        moreArrow = findViewById(ViewIds.card_title_more_icon)

        setTitleText(title)
    }

    /**
     * Secondary constructor bodies run after property initializers, so these null defaults do not
     * overwrite the lookups.
     */
    var titleTv: TextView? = null
    var moreTv: TextView? = null
    var moreArrow: ImageView? = null

    fun setTitleText(title: String?) {
        titleTv!!.text = title
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

}
