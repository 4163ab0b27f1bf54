// Stand-in for com.ifmvo.valvano.core.custom.native_.imageloader.AdImageLoader (ValvaNo ad aggregator;
// not served): the image loader the app lends to native ads.
package com.ifmvo.valvano.core.custom.native_.imageloader

import android.content.Context
import android.widget.ImageView

interface AdImageLoader {
    fun loadImage(context: Context, imageView: ImageView, imgUrl: String)
}
