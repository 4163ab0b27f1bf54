/*
 * A dialog with no layout resource. Its only content is a padded TextView, built in onCreate and
 * filled with the text given to the constructor.
 */
package com.cydafen.pdfscan.funclist.dravavia.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.cydafen.commonlib.util.DensityUtil

/** 邀请活动规则: 显示规则文字, 点外面关闭 */
class ActivityRuleDialog(context: Context, private val ruleText: String) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same 20dp value is converted to pixels once and applied to all four sides.
        val padding = DensityUtil.dpToPx(20f)
        setContentView(TextView(context).apply {
            text = ruleText
            setPadding(padding, padding, padding, padding)
        })
        setCanceledOnTouchOutside(true)
    }
}
