package com.cydafen.pdfscan.funclist.talrotor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cydafen.cloudinterface.bean.vip.VipProductsResponse
import com.cydafen.cloudinterface.bean.vip.payproducts.ProductBean
import com.cydafen.pdfscan.R
import com.cydafen.pdfscan.databinding.VipDlgContentViewBinding
import com.cydafen.pdfscan.funclist.cloudcfg.CloudCfgMgr
import com.cydafen.pdfscan.funclist.vippay.VipPayListAdapter

class VipDlgContentView : FrameLayout {

    var binding: VipDlgContentViewBinding
    lateinit var vipPayListAdapter: VipPayListAdapter
    interface ContentCallback {
        fun close()
        fun onCheckedChange(checked: Boolean)
        fun onAction()
    }

    var callBack: ContentCallback? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.vip_dlg_content_view, null)
        binding = VipDlgContentViewBinding.bind(view)
        addView(binding.root)
    }

    internal fun updateSavingTip() {
        val selectProduct = vipPayListAdapter.getSelectedProduct()
        selectProduct?.let {
            val savedMoney = (it.originalPrice - it.currentPrice) / 100f
            binding.tvVipSavingTip.text = context.getString(
                R.string.vip_dlg_saving_tip, "${savedMoney}"
            )

            if (!CloudCfgMgr.globalCfg.isAliPayEnable) {
                binding.payZfb.isEnabled = false
                binding.payZfbRoot.visibility = View.GONE
            }
        }
    }

    internal fun bindProducts(products: VipProductsResponse) {
        val dataList = mutableListOf<ProductBean>()
        dataList.addAll(products.paySettingsSelected)
        if (dataList.isEmpty()) {
            return
        }

        val selectedIndex = dataList.indexOfFirst {
            it.isSelect
        }.run {
            if (this == -1 && dataList.size > 1) {
                // 没有选中项时默认选中标题含“买一年”的商品，否则选第一个
                val default = dataList.indexOfFirst { it.headerText.contains("买一年") }.let {
                    if (it == -1) 0 else it
                }
                dataList[default].isSelect = true
                return@run default
            }
            this
        }

        vipPayListAdapter.let {
            it.selectedPosition = selectedIndex
            it.items.clear()
            it.items.addAll(dataList)
            it.notifyDataSetChanged()
        }

        updateSavingTip()
    }

    class DialogData(
        val msg: String,
        val title: String?,
        val subtitle: String?,
        val source: String,
        val dialogText1: String,
        val dialogText2: String,
        val dialogText3: String,
        val dialogText4: String,
        val autoSelect: Boolean,
        val showClose: Boolean
    )

    fun getPayType(): Int {
        return if (binding.payWxCheckbox.isChecked) 1 else 2
    }

    fun toVisibility(visible: Boolean) = if (visible) GONE else VISIBLE

}
