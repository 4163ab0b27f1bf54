/*
 * Binds one product row: title, selected-state backgrounds, discount label, prices, button text
 * and a header tip driven by a countdown. Each bind stops any timer left from the row's previous
 * product before it starts a new VipCountdownTimer, which gets this holder and the product.
 * updateHeader decides the header tip from headerRemainMillis, so that field must be set before
 * the call. Clicks go to a VipPayPositionClickListener built from this holder and the bound
 * position.
 */
package com.cydafen.pdfscan.funclist.vippay

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import app.util.AppInfo as AppUtil
import app.vippay.ui.VipCountdownTimer
import app.vippay.ui.VipPayPositionClickListener
import com.cydafen.adapter.BaseAdapter
import com.cydafen.cloudinterface.bean.vip.payproducts.ProductBean
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.VipPayListItemBinding

class VipPayViewHolder(
        val binding: VipPayListItemBinding,
        val itemClickListener: BaseAdapter.OnItemClickListener
    ) : BaseAdapter.BaseViewHolder(binding.root) {

        /**
         * Remaining header countdown in milliseconds, set from headerRemainSec on each bind.
         */
        var headerRemainMillis: Long = 0
        var countDownTimer: CountDownTimer? = null

        @SuppressLint("SetTextI18n")
        override fun bind(data: Any?, position: Int) {
            val productBean = data as ProductBean
            binding.itemTitle.text = productBean.title

            //设置背景
            binding.itemBg.setBackgroundResource(if (productBean.isSelect) R.drawable.bg_item_select else R.drawable.bg_item)
            binding.payItemBtn.setBackgroundResource(if (productBean.isSelect) R.drawable.bg_btn_pay else R.drawable.bg_btn_vip)

            // Takes the price ratio in tenths and truncates it. For example, currentPrice 1990
            // against originalPrice 2990 gives 0.665 × 10 = 6.65, so 6. At or below 8 the footer
            // image shows, and below 1 the default discount text is used instead.
            val discountNum = (productBean.currentPrice * 1.0f / productBean.originalPrice * 10).toInt()
            if (discountNum <= 8) {
                binding.footerImage.visibility = View.VISIBLE
            } else {
                binding.footerImage.visibility = View.GONE
            }

            if (discountNum < 1) {
                binding.vipDiscountText.text =
                    AppUtil.getContext().getString(R.string.vip_item_discount_default)
            } else {
                binding.vipDiscountText.text = AppUtil.getContext()
                    .getString(R.string.vip_item_discount, discountNum)
            }

            // Holders are reused, so the old timer is stopped here; otherwise it would keep
            // running against the product this row showed before.
            countDownTimer?.cancel()
            countDownTimer = null
            headerRemainMillis = productBean.headerRemainSec * 1000L
            updateHeader(productBean)

            if (headerRemainMillis > 0) {
                countDownTimer =
                    VipCountdownTimer(
                        this@VipPayViewHolder,
                        productBean,
                        headerRemainMillis,
                        1000
                    ).apply {
                        start()
                    }
            }

            //设置价格
            binding.payCurPrice.text = (productBean.currentPrice * 1.0f / 100).toString()
            // Prices are divided by 100 for display, so 1990 shows as 19.9. Equal prices hide the
            // struck-through original price.
            if (productBean.currentPrice == productBean.originalPrice) {
                binding.payOriPrice.visibility = View.GONE
            } else {
                binding.payOriPrice.visibility = View.VISIBLE
                val payOriPrice = (productBean.originalPrice * 1.0f / 100).toString()
                binding.payOriPrice.text =
                    AppUtil.getContext().getString(R.string.vip_item_ori_price_template, payOriPrice)
                binding.payOriPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            //设置按钮文案
            val footerText =
                productBean.footerText ?: AppUtil.getContext().getString(R.string.btn_continue)
            binding.payItemBtn.text = footerText

            binding.itemRoot.setOnClickListener(
                VipPayPositionClickListener(
                    this,
                    position
                )
            )
        }

        fun updateHeader(comdata: ProductBean) {
            // While time remains, the tip is only made visible and its text is left as it is.
            // Otherwise headerText is shown, and a null or empty text hides the tip.
            if (headerRemainMillis > 0) {
                binding.headerTip.visibility = View.VISIBLE
            } else {
                val headerText = comdata.headerText ?: ""

                binding.headerTip.text = headerText
                binding.headerTip.visibility = if (headerText.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
