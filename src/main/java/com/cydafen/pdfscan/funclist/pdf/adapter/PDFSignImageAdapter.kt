package com.cydafen.pdfscan.funclist.pdf.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.main.scan.func.pdf.sign.SignImage
import com.cydafen.adapter.BaseAdapter
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R

/** The saved signatures in a row; a tap places one on the page, the corner button deletes it. */
class PDFSignImageAdapter(context: Context) : BaseAdapter<SignImage, PDFSignImageAdapter.SignImageViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = DensityUtil.dpToPx(72f)
        val item = FrameLayout(mContext).apply {
            layoutParams = RecyclerView.LayoutParams(size * 2, size)
        }
        val image = ImageView(mContext).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        item.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val delete = ImageView(mContext).apply { setImageResource(R.drawable.icon_sticker_delete) }
        val iconSize = DensityUtil.dpToPx(20f)
        item.addView(delete, FrameLayout.LayoutParams(iconSize, iconSize, Gravity.END or Gravity.TOP))
        return SignImageViewHolder(item, image, delete)
    }

    inner class SignImageViewHolder(itemView: FrameLayout, private val image: ImageView, private val delete: ImageView) :
        BaseViewHolder(itemView) {

        override fun bind(data: Any?, position: Int) {
            val sign = data as SignImage
            val options = BitmapFactory.Options().apply { inSampleSize = 4 }
            image.setImageBitmap(BitmapFactory.decodeFile(sign.pageUri, options))
            delete.setOnClickListener { v -> onItemDeleteListener?.onItemDelete(v, bindingAdapterPosition) }
        }
    }
}
