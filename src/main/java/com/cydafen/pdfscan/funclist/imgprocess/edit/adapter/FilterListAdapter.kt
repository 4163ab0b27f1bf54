/*
 * Shows a fixed row of six filter previews for one page and marks the selected one. Each bound
 * item looks up a thumbnail by page and filter in a small LRU cache. On a miss it shows a
 * placeholder, builds an 80dp filtered thumbnail through runAsync and caches it. It displays the
 * thumbnail only if the view still wants that key. Selection is stored as flags on the filter
 * beans, set by selectFilter, and it drives border and margin styling at bind time.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.adapter

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.util.LruCache
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.AppInfo as AppUtil
import app.util.BitmapLoader
import app.scan.ui.func.imgprocess.edit.filter.FilterItemClickListener
import app.scan.ui.func.imgprocess.edit.filter.FilterItemLongClickListener
import app.base.pdf.func.imgprocess.dispose.PictureProcessor
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.common.runAsync
import com.cydafen.pdfscan.databinding.ImgEditFilterItemBinding
import com.cydafen.pdfscan.funclist.imgprocess.edit.dataex.FilterBeanEx
import com.cydafen.scan.core.Scanner
import com.cydafen.scan.img.utils.ImageProcessUtils

class FilterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The order is fixed: position 0 is the unfiltered original, followed by the five Scanner
     * filter types. Each entry starts with no page attached, which binds as a placeholder.
     */
    val filters = ArrayList<FilterBeanEx>().apply {
        addAll(
            arrayOf(
                FilterBeanEx(
                    AppUtil.getContext().getString(R.string.img_filter_original),
                    Scanner.FilterType.FILTER_NONE,
                    null
                ),
                FilterBeanEx(
                    AppUtil.getContext().getString(R.string.img_filter_light_color),
                    Scanner.FilterType.FILTER_LIGHT_COLOR,
                    null
                ),
                FilterBeanEx(
                    AppUtil.getContext().getString(R.string.img_filter_doc_bw),
                    Scanner.FilterType.FILTER_DOC_BW,
                    null
                ),
                FilterBeanEx(
                    AppUtil.getContext().getString(R.string.img_filter_doc_economy_bw),
                    Scanner.FilterType.FILTER_DOC_ECONOMY_BW,
                    null
                ),
                FilterBeanEx(
                    AppUtil.getContext().getString(R.string.img_filter_enhance_gray),
                    Scanner.FilterType.FILTER_ENHANCE_GRAY,
                    null
                ),
                FilterBeanEx(
                    AppUtil.getContext().getString(R.string.img_filter_enhance_color),
                    Scanner.FilterType.FILTER_ENHANCE_COLOR,
                    null
                )
            )
        )
    }

    /**
     * Leaves exactly one filter flagged as selected; styling changes only on the next bind, so the
     * caller must notify the adapter. A negative index leaves the selection unchanged, while an
     * index of six or more throws.
     */
    fun selectFilter(index: Int) {
        if (index < 0) return
        filters.forEach { it.isSelected = false }
        filters[index].isSelected = true
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterViewHolder).apply {
            val filterData = filters[position]
            val pic = filterData.scanBean
            val filterType = filterData.filterType

            with(binding.filterImage) {
                // No page is attached yet, so the placeholder is shown instead of a preview.
                if (pic == null) {
                    setImageResource(R.drawable.loading_place_holder)
                } else {
                    // The key combines the page's debug string with the filter type value, so each
                    // page and filter pair is cached separately.
                    val cacheKey = "${pic.toDebugString()}${filterType.value}"
                    val cacheFilterImage = thumbnailCache[cacheKey]

                    if (cacheFilterImage != null) {
                        setImageBitmap(cacheFilterImage)
                    } else {
                        tag = cacheKey//每次更新时设置tag
                        setImageResource(R.drawable.loading_place_holder)

                        // The first lambda produces the thumbnail. The second receives it, caches
                        // it under the key captured here, and applies it.
                        runAsync({
                            // The size passed to scaleBitmap is 80dp on each side, for example
                            // 240x240px at density 3.
                            val density = Resources.getSystem().displayMetrics.density

                            var bitmap = ImageProcessUtils.scaleBitmap(
                                PictureProcessor.getInstance().loadBitmap(pic),
                                (density * 80).toInt(), (density * 80).toInt()
                            )

                            val rot = pic.cutShape.rotation
                            // Only whole quarter turns are rotated: 90 or 450 pass, while 0, 360
                            // and 45 do not. Because Kotlin's % keeps the sign, -90 does not pass
                            // either. The full stored angle is passed to rotate, not the reduced
                            // one.
                            if (rot % 360 > 0 && rot % 90f == 0f) {
                                bitmap = BitmapLoader.rotate(bitmap, pic.cutShape.rotation, bitmap.width / 2f, bitmap.height / 2f)
                            }
                            Scanner.filter(bitmap, filterType)
                        }, {
                            thumbnailCache.put(cacheKey, it)
                            // A recycled holder may have been rebound to another key before this
                            // finishes. The tag check stops a stale thumbnail from replacing the
                            // current one, though the stale thumbnail is still cached.
                            if (cacheKey == tag) {
                                setImageBitmap(it)
                            }
                        })
                    }
                }
            }

            binding.filterName.text = filterData.name
            binding.executePendingBindings()
            // Listeners are rebuilt on every bind so that they carry this item's bean and bound
            // position.
            binding.root.setOnLongClickListener(FilterItemLongClickListener(this, filterData, position))
            binding.root.setOnClickListener(FilterItemClickListener(this, filterData))

            //设置选中状态
            if (filters[position].isSelected) {
                //调整文字位置
                val margin = DensityUtil.dpToPx(3f)
                (binding.filterName.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Selected items use 3dp margins and a 3dp border in the primary color. The
                    // other branch resets all of these values, because a recycled holder keeps the
                    // previous item's styling.
                    leftMargin = margin
                    rightMargin = margin
                    bottomMargin = margin
                    // Reassigning the params is what makes the view pick up the new margins.
                    binding.filterName.layoutParams = this
                }

                //调整图片边框和圆角半径
                with(binding.filterImage) {
                    val borderWidth = DensityUtil.dpToPx(3f)
                    val borderRadius = DensityUtil.dpToPx(4f)
                    val borderColor = context.resources.getColor(R.color.primary)
                    setRadius(borderRadius)
                    setBorderWidth(borderWidth)
                    setBorderColor(borderColor)
                    invalidate()
                }
            } else {
                //调整文字位置
                val margin = DensityUtil.dpToPx(1f)
                (binding.filterName.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = margin
                    rightMargin = margin
                    bottomMargin = margin
                    binding.filterName.layoutParams = this
                }

                //调整图片边框和圆角半径
                with(binding.filterImage) {
                    val borderWidth = DensityUtil.dpToPx(1f)
                    val borderRadius = DensityUtil.dpToPx(4f)
                    // Unselected items get a 1dp light gray border with the same 4dp radius.
                    val borderColor = Color.parseColor("#E1E1E1")

                    setRadius(borderRadius)
                    setBorderWidth(borderWidth)
                    setBorderColor(borderColor)
                    invalidate()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ImgEditFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    /**
     * Holds at most six thumbnails, each counted as one entry, and evicts the least recently used.
     * It must stay declared after filters, whose size is read during construction.
     */
    val thumbnailCache = LruCache<String, Bitmap>(filters.size)

    inner class FilterViewHolder(val binding: ImgEditFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var clickListener: OnFilterClickListener? = null
    var longClickListener: OnFilterLongClickListener? = null

    fun interface OnFilterClickListener {
        fun onFilterClick(filter: FilterBeanEx): Boolean
    }

    fun interface OnFilterLongClickListener {
        fun onFilterLongClick(filter: FilterBeanEx, position: Int): Boolean
    }
}
