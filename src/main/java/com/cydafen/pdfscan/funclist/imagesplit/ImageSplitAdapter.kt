/*
 * Shows a list of Bitmaps in RecyclerView rows, one ImageView per row, inflated from the
 * image_split_item layout; each holder's bind puts the item's bitmap into its ImageView.
 */
package com.cydafen.pdfscan.funclist.imagesplit

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cydafen.adapter.BaseAdapter
import com.cydafen.pdfscan.R

class ImageSplitAdapter constructor(
    context: Context,
) : BaseAdapter<Bitmap, ImageSplitAdapter.ImageViewHolder>(context) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ImageViewHolder(
        LayoutInflater.from(mContext).inflate(
            R.layout.image_split_item, parent, false
        )
    )
  }

  inner class ImageViewHolder(itemView: View) : BaseAdapter.BaseViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.iv_image)

    override fun bind(data: Any?, position: Int) {
      // The cast throws if the item is null or is not a Bitmap.
      val bitmap = data as Bitmap
      imageView.setImageBitmap(bitmap)
    }
  }
}
