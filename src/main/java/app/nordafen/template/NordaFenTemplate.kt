package app.nordafen.template

import androidx.annotation.DrawableRes

/**
 * 拼图模板
 * @param patternId 模版id
 * @param name 模版名字
 * @param resId 模板资源
 */
internal data class NordaFenTemplate(
    val patternId: String,
    val name: String, @DrawableRes val resId: Int,
    val requireVip: Boolean
)
